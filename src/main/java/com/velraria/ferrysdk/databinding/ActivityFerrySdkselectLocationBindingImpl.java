/*
 * Wires the location selection layout to its abstract binding. A static table maps five view ids
 * to slots, and the constructor fills a six-slot array from the view tree, then hands each slot to
 * the matching field. The layout has no variables, so invalidation, change tracking and binding
 * execution all do nothing.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerrySdkselectLocationBindingImpl extends ActivityFerrySdkselectLocationBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the ids below. For example, etSearch is slot 2, so bindings[2]
        // becomes the etSearch field.
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvDestination, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.etSearch, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.lvStops, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvInfo, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvRoutes, 5);
    }

    public ActivityFerrySdkselectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFerrySdkselectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. If the layout changes a type and this
        // cast is not updated, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's lookup tag, then links the root to this binding.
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
        // Claims to have set any variable id even though no variable exists.
        return true;
    }
}
