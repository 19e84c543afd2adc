/*
 * Fills a nine-slot array with one mapBindings pass and casts the eight id-bearing slots into the
 * parent's fields. With nothing bound or observed, the rebind hooks are empty and report no
 * pending work.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCsdkBarcodeTitleBindingImpl extends LayoutCsdkBarcodeTitleBinding  {

    /**
     * The id order and slots 1 to 8 match the first eight entries of the barcode content table.
     * Here there is no ivQRCode or button, so slots end at 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.header, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.headerLogo, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvName, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBookingId, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPurchaseDate, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llSecondaryInfo, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvRemainingUse, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvExpiresOn, 8);
    }

    public LayoutCsdkBarcodeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Arguments are taken in parameter order. For example, llSecondaryInfo comes from slot 6
     * before tvBookingId from slot 4; the root in slot 0 is unused.
     */
    private LayoutCsdkBarcodeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag read by mapBindings and records this binding on the root view.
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
     * No variables are declared, so true is returned for any id and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
