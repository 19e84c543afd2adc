/*
 * Fills the six view fields of ActivityCsdkCompassTabbarWalletBinding from an inflated root. The
 * id table gives the five children slots 1 to 5, and mapBindings fills a 6-slot array. The private
 * constructor then casts each slot into its field. Nothing is observed or bound, so the rebinding
 * hooks are empty or return constants.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCsdkCompassTabbarWalletBindingImpl extends ActivityCsdkCompassTabbarWalletBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids plus slot 0 for the root give the array length 6 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivLogo, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvStopOrigin, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvStopDestination, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tabLayout, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewPager, 5);
    }

    public ActivityCsdkCompassTabbarWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCsdkCompassTabbarWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clRoot is read from slot 0, which holds the root view itself. tvStopDestination comes
        // from slot 3 and tvStopOrigin from slot 2, so constructor order and table order differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the root's tag before setRootTag ties the root to this binding.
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
