/*
 * Binds the splash layout by finding six views by resource id and passing them as typed references
 * to ActivitySplashBinding. The public constructor runs mapBindings over the inflated tree. The
 * private constructor then casts each array slot, hands the views up, and moves the root's tag
 * over to this binding. With no variables or observed fields, every update hook does nothing.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.iv_bg, 1);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.constraint_first_animation, 2);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.iv_logo, 3);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.constraint_second_animation, 4);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_long_description, 5);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.fab_next, 6);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The slots go in the base constructor's parameter order, not
        // slot order; for example, fab_next from slot 6 goes third. Each id must exist in the
        // layout and have the cast type, or the cast fails or a null reaches a @NonNull field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root's inflater tag is cleared only after mapBindings has walked the tree.
        // setRootTag then ties the root to this binding.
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
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
