/*
 * Builds the booking content binding from an inflated root view. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 13-slot array, placing each view whose id
 * appears in sViewsWithIds at its listed index. The private constructor then casts those slots
 * into the base class fields. With no variables and no observed fields, the binding hooks do
 * nothing and report nothing pending.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCsdkBookingContentBindingImpl extends LayoutCsdkBookingContentBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root,
     * which is why indices start at 1 and the array size is 13 for 12 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvName, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBookingId, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llSecondaryInfo, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPurchaseDate, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvExpiresOn, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llFourthInfo, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvSailingDateTime, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvRemainingUse, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTickets, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTicketNotes, 10);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivQRCode, 11);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnViewThisReservation, 12);
    }

    public LayoutCsdkBookingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutCsdkBookingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by index, not by position: tvName has index 1 in sViewsWithIds, so
        // bindings[1] is cast to TextView and fills the seventh view parameter, and a layout view
        // of another type at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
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
