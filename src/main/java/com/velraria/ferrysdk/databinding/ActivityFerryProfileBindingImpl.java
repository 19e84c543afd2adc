/*
 * Binds the profile screen's views to typed fields. A static table gives each view its slot in a
 * 12-entry array, mapBindings fills that array from the root view, and the private constructor
 * passes the slots up to the parent class by index. The included navbar layout is tracked as a
 * child binding. Rebind state lives in mDirtyFlags, which is read and written under a lock on
 * this. invalidateAll and navbar changes set bits, hasPendingBindings checks them and then the
 * navbar, and executeBindings clears them before running the navbar's own bindings.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class ActivityFerryProfileBindingImpl extends ActivityFerryProfileBinding  {

    /**
     * Slot 0, the root LinearLayout, includes layout_ferry_navbar, whose binding lands in slot 1.
     * The 12 here is the array length and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot. R.id.stateful takes
     * slot 2 and R.id.btnPurchaseTicket takes slot 11, so slots 0 to 11 fill all 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {com.velraria.ferrysdk.R.layout.layout_ferry_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.stateful, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tilFirstName, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.etFirstName, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tilLastName, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.etLastName, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tilEmailAddress, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.etEmailAddress, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnLogout, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvDelete, 10);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnPurchaseTicket, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree once and returns the filled array, which the private
     * constructor unpacks by index.
     */
    public ActivityFerryProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFerryProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent class it watches one local field, the navbar binding, which
        // onFieldChange handles as field 0. Each cast index must match a slot set in the static
        // block. Two TextInputEditText slots swapped would still compile but would bind the wrong
        // fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Registers the navbar binding as a child, so its changes reach onFieldChange and its
        // bindings run with this one.
        setContainedBinding(this.layoutNavbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass. The all-ones starting flags are replaced by 0x2 inside
        // invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the whole-binding bit and 0x1 is the navbar-change bit. Flags of 0x1 become 0x2,
        // not 0x3, because the navbar is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNavbar.invalidateAll();
        // Schedules executeBindings, which clears the flags set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as invalidateAll, onChangeLayoutNavbar and executeBindings, so the flag read
        // sees their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work when the included navbar has unbound
        // changes.
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the navbar, so both layouts follow one lifecycle.
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
        // Only BR._all, a change to the whole navbar binding, sets bit 0x1 and returns true.
        // Changes to single navbar fields leave the flags alone.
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
            // Flags are cleared before forwarding, so a change raised during the navbar pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNavbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
