/*
 * Builds the navbar binding from an inflated root. mapBindings gathers five id-mapped views into
 * slots 1 to 5 of a 6-slot array, and each slot is then cast into the base fields. With no
 * variables or observed fields, the later binding hooks do nothing.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFerryNavbarBindingImpl extends LayoutFerryNavbarBinding  {

    /**
     * clMain is absent from this map because it is the root itself, which mapBindings stores at
     * slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivClose, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTitle, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivFavorite, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivAdd, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewLine, 5);
    }

    public LayoutFerryNavbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutFerryNavbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to RelativeLayout, so this layout's root must be a RelativeLayout or
        // construction throws ClassCastException; the other slots follow the map, for example
        // ivAdd at index 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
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
        return true;
    }
}
