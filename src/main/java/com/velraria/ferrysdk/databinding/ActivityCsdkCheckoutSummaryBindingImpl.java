/*
 * Fills the ten view fields of ActivityCsdkCheckoutSummaryBinding from an inflated root. A static
 * table gives each view id a slot, mapBindings walks the view tree once into an 11-slot array, and
 * the private constructor casts each slot into its field. There are no variables or observed
 * fields, so the rebinding methods do nothing and setVariable accepts any id.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCsdkCheckoutSummaryBindingImpl extends ActivityCsdkCheckoutSummaryBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array. Ids take slots 1 to 10 and slot 0 is left for
        // the root, which gives the length 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvCart, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvCoupons, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvApplyCoupon, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTotalTitle, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTotal, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llSelectPaymentMethod, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPaymentMethod, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rlGoogle, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPurchaseNotes, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnPurchaseTicket, 10);
    }

    public ActivityCsdkCheckoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before super() can receive the views, so the public
        // constructor builds the array and delegates through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCsdkCheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the fields, not the slots. For example, btnPurchaseTicket comes
        // first and is read from slot 10 because its id was put at 10. A view of some other type
        // under that id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag records this binding on the root.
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
        // Reports true for any variable id while storing nothing.
        return true;
    }
}
