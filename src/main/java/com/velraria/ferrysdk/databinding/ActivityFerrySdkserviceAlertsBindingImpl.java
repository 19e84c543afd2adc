/*
 * Finds the service alerts views by id in a single pass over the root and stores them in the
 * parent's fields. Afterwards the binding stays idle, as there are no variables, observables or
 * expressions to update.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerrySdkserviceAlertsBindingImpl extends ActivityFerrySdkserviceAlertsBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, tabs and pager take slots 1, 2 and 3, and mapBindings fills each slot with
        // the view whose id matches.
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTitle, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tabLayout, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.viewPager, 3);
    }

    public ActivityFerrySdkserviceAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the unmapped root at 0 and the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityFerrySdkserviceAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the tabs) goes first and slot 1 (the title) second, because the parent
        // constructor takes its views in field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root's tag is cleared after lookup and replaced by a link to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, since nothing here can become dirty.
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
