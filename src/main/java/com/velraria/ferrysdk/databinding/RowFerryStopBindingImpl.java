/*
 * Builds the stop row binding: mapBindings fills slot 0 with the root and slots 1 to 4 with four
 * id-matched views, which the constructor casts and passes on before registering the binding on
 * the root. No variables or observed fields exist, so the update methods do nothing.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowFerryStopBindingImpl extends RowFerryStopBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clMain has no entry here; it comes from slot 0, so the root view itself must be a
        // LinearLayout or the cast fails.
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.customLayout, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvDistance, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivFavorite, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvFilter, 4);
    }

    public RowFerryStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RowFerryStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is outer layout, custom layout, favorite, RecyclerView, distance, so the
        // slots read are 0, 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.velraria.ferrysdk.widgets.FerrySDKCustomLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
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
