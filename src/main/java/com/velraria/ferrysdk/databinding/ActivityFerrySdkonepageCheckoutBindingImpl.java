/*
 * Binds the one-page checkout layout, whose root includes the navbar at slot 1 and a checkout
 * summary at slot 2, with five more views mapped to slots 3 to 7. Dirty bits 0x1 and 0x2 belong to
 * the navbar and the summary, in local field id order, and 0x4 marks a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and rebinding all reach both children, navbar
 * first, so neither is left out of a pass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdkonepageCheckoutBindingImpl extends ActivityFerrySdkonepageCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: root 0, includes 1 and 2, and ids 3 to 7. The include arrays are
        // parallel, pairing each layout name with its slot and layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar", "activity_csdk_checkout_summary"},
            new int[] {1, 2},
            new int[] {com.velraria.ferrysdk.R.layout.layout_ferry_navbar, com.velraria.ferrysdk.R.layout.activity_csdk_checkout_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.progressBar, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.stateful, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvTickets, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llCartToggle, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llCartToggleIndicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFerrySdkonepageCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkonepageCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts come from slot numbers, not parameter order: the toggle row is slot 6 and the
        // progress bar slot 3.
        super(bindingComponent, root, 2
            , (LayoutFerryNavbarBinding) bindings[1]
            , (ActivityCsdkCheckoutSummaryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.gturedi.views.StatefulLayout) bindings[4]
            );
        // Both includes become children, so their rebinds run through this binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.llCart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction schedules the first pass over both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first bit above the two field bits, 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        // Both children are invalidated as well, so a full rebind reaches their views too.
        llCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        // The summary's pending work counts too, because this binding's executeBindings is what
        // runs it.
        if (llCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        // Both children share the screen's lifecycle owner, so lifecycle-aware data in either is
        // observed on the same lifecycle.
        llCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the navbar and 1 the summary. If both report full changes before a pass,
        // the flags become 0x1 | 0x2 = 0x3. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
            case 1 :
                return onChangeLlCart((com.velraria.ferrysdk.databinding.ActivityCsdkCheckoutSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCart(ActivityCsdkCheckoutSummaryBinding LlCart, int fieldId) {
        // Only the all-properties notice marks the summary dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during the pass sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(llCart);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
