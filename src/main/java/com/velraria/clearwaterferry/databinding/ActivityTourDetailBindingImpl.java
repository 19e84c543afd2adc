/*
 * Binds the tour detail layout. mapBindings finds seven views by resource id, and the private
 * constructor casts them into the fields of ActivityTourDetailBinding. Afterwards the root's tag
 * is swapped for this binding. There are no variables or observed fields, so invalidation, change
 * tracking and executeBindings are all empty.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTourDetailBindingImpl extends ActivityTourDetailBinding  {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so the seven ids occupy slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.iv_img, 1);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_title, 2);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_description, 3);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_what_you_get, 4);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_where_to_meet, 5);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_dress_code, 6);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_book_now, 7);
    }

    public ActivityTourDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityTourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base parameter order. tv_book_now sits in slot 7 but is
        // passed second as tvBookNow, and tv_title sits in slot 2 but is passed fifth. A missing
        // id leaves a null in a @NonNull field, and a wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the inflater's tag only after the tree has been mapped, then registers this
        // binding on the root.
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
        // Accepts every variable id by returning true, yet keeps nothing.
        return true;
    }
}
