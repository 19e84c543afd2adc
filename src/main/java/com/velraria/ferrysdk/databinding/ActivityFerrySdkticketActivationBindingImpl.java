/*
 * Binds the ticket activation layout, resolving twenty slots in one walk over the root: the root
 * at 0, the navbar include at 1, the container at 2 and seventeen id-mapped views at 3 to 19. The
 * navbar is the single observed local field, and invalidation, pending checks, lifecycle owner
 * changes and execution are all forwarded to it. This class itself only tracks a dirty bitmask:
 * 0x1 for a navbar change and 0x2 for a full invalidation.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdkticketActivationBindingImpl extends ActivityFerrySdkticketActivationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at slot 2, the container, rather than in the root, and
        // its binding lands in slot 1.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {com.velraria.ferrysdk.R.layout.layout_ferry_navbar});
        // For example, ivQRCode maps to slot 7, so bindings[7] is cast to ImageView and becomes
        // the ivQRCode field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTourname, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.clMain, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivCircle1, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivCircle2, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivQRCode, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvTapScan, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvCountdown, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvActivatedAt, 10);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvExpiresOn, 11);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvRiderCount, 12);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvRiderInfo, 13);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvChildCount, 14);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvChildInfo, 15);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llBike, 16);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBikeCount, 17);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvBikeInfo, 18);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvAddMore, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFerrySdkticketActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, with tvAddMore's 19 as the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkticketActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so slots are passed out of
        // order; clMain, at slot 4, comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (LayoutFerryNavbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The container has no id entry, so it is found through its binding tag, which is cleared
        // once it has been resolved.
        this.container.setTag(null);
        // Makes this binding the navbar's parent, so the navbar's rebind requests reach this one.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set and a rebind scheduled, so executeBindings
        // runs at the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending navbar bit; the full rebind
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated too, so its views are rebound together with this layout's.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags at 0, work pending in the navbar keeps this binding
        // pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navbar. No other field id exists here, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object navbar change sets bit 0x1. A single-property id, for example,
        // leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the lock before the work runs, so a change during the run
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the only work is running the navbar's pending
        // bindings.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
