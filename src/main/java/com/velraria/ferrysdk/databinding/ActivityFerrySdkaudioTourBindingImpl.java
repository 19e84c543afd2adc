/*
 * Binds the audio tour screen's view hierarchy to the fields of its abstract parent. The public
 * constructor scans the root with mapBindings and uses the static id-to-slot table to place each
 * view in a five-slot array. The private constructor then casts slots 1 to 4 into the parent's
 * fields. No variables or observables are bound, so the rebind hooks do nothing.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerrySdkaudioTourBindingImpl extends ActivityFerrySdkaudioTourBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root; each view is found by its resource id and stored at the
        // paired index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llTop, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTitle, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvChapter, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnPlay, 4);
    }

    public ActivityFerrySdkaudioTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFerrySdkaudioTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's plain tag is cleared after mapping, and setRootTag then links the root view
        // to this binding object.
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

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
