/*
 * Fills the two fields of ActivityFerryImageViewerBinding. The id table gives ivBackground slot 1
 * and mBigImage slot 2, mapBindings fills a 3-slot array from the root, and the private
 * constructor casts both slots. Nothing is observed, so the rebinding hooks return constants.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerryImageViewerBindingImpl extends ActivityFerryImageViewerBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivBackground, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.mBigImage, 2);
    }

    public ActivityFerryImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityFerryImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not kept; only the two children become fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.piasy.biv.view.BigImageView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding there.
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
        // Returns true for any id while storing nothing.
        return true;
    }
}
