/*
 * Builds the pass activation history binding by walking the inflated layout once. After that every
 * update hook does nothing, because the layout binds no variables or expressions.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerrySdkpassActivationHistoryBindingImpl extends ActivityFerrySdkpassActivationHistoryBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the list's view id to slot 1 in the array that mapBindings fills. The root takes
        // slot 0, so it needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvPassActivationHistory, 1);
    }

    public ActivityFerrySdkpassActivationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the RecyclerView. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFerrySdkpassActivationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is itself the StatefulLayout, so slot 0 is cast to it.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gturedi.views.StatefulLayout) bindings[0]
            );
        // Clears the tag used to find the root, then attaches this binding to the root so it can
        // be looked up from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since there are no variables to store.
        return true;
    }
}
