/*
 * Fills the six view fields of ActivityCsdkCompassWalletBinding from an inflated root. The id
 * table puts the children in slots 1 to 6, mapBindings fills a 7-slot array, and the private
 * constructor casts each slot into place. There are no variables or observed fields, so every
 * rebinding hook is empty or returns a constant.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCsdkCompassWalletBindingImpl extends ActivityCsdkCompassWalletBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so six ids give the array length 7 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTitle, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.cvSearch, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tabLayout, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.stateful, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvTickets, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvUsedTicket, 6);
    }

    public ActivityCsdkCompassWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCsdkCompassWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cvSearch, the first argument, is read from slot 2 because R.id.cvSearch was
        // put at 2. Slot 0 is never read here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.gturedi.views.StatefulLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag so that setRootTag can record this binding on it.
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
