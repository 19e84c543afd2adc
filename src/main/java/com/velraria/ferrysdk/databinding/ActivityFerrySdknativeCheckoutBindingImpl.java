/*
 * Binds the native checkout layout, whose root includes seven child layouts at slots 1 to 7 and
 * maps two ids to slots 8 and 9. Each child binding owns one dirty bit, 0x1 through 0x40,
 * following local field ids 0 to 6, and 0x80 marks a full invalidation. Lifecycle owner,
 * invalidation, pending checks and rebinding are each passed to all seven children in one fixed
 * order: navbar, departure, destination, direction, time, tickets, enhancement. This keeps every
 * child in step with this binding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdknativeCheckoutBindingImpl extends ActivityFerrySdknativeCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 to 7 are the includes and 8 and 9 are the two
        // id-mapped views. The three arrays are parallel, so the two layout_ferry_dropdown entries
        // get separate slots 2 and 3 and therefore separate binding objects.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar", "layout_ferry_dropdown", "layout_ferry_dropdown", "layout_segment_control", "layout_ferry_select_time", "layout_ferry_select_tickets", "layout_commerce_enhancement"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.velraria.ferrysdk.R.layout.layout_ferry_navbar, com.velraria.ferrysdk.R.layout.layout_ferry_dropdown, com.velraria.ferrysdk.R.layout.layout_ferry_dropdown, com.velraria.ferrysdk.R.layout.layout_segment_control, com.velraria.ferrysdk.R.layout.layout_ferry_select_time, com.velraria.ferrysdk.R.layout.layout_ferry_select_tickets, com.velraria.ferrysdk.R.layout.layout_commerce_enhancement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.fragment_dates_simple, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvCheckout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFerrySdknativeCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdknativeCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order: slot 7 goes to llSelectEnhancement and
        // slot 5 to llSelectTime. A wrong index between different types throws ClassCastException
        // at inflation. Swapping slots 2 and 3, which share a type, would silently exchange
        // departure and destination.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[8]
            , (LayoutFerryNavbarBinding) bindings[1]
            , (LayoutFerryDropdownBinding) bindings[2]
            , (LayoutFerryDropdownBinding) bindings[3]
            , (LayoutSegmentControlBinding) bindings[4]
            , (LayoutCommerceEnhancementBinding) bindings[7]
            , (LayoutFerrySelectTicketsBinding) bindings[6]
            , (LayoutFerrySelectTimeBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Each of the seven includes becomes a child of this binding, so its pending work is run
        // by this binding's executeBindings.
        setContainedBinding(this.layoutNavbar);
        setContainedBinding(this.llDeparture);
        setContainedBinding(this.llDestination);
        setContainedBinding(this.llDirection);
        setContainedBinding(this.llSelectTime);
        setContainedBinding(this.llSelectTickets);
        setContainedBinding(this.llSelectEnhancement);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // An initial full invalidation schedules the first bind pass for the parent and all
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the first bit above the seven field bits 0x1 to 0x40, that is 1L << 7.
                mDirtyFlags = 0x80L;
        }
        // Every child is invalidated too; without this, a full rebind here would leave child views
        // showing old values.
        layoutNavbar.invalidateAll();
        llDeparture.invalidateAll();
        llDestination.invalidateAll();
        llDirection.invalidateAll();
        llSelectTime.invalidateAll();
        llSelectTickets.invalidateAll();
        llSelectEnhancement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as executeBindings, and the check stops at the
        // first child with pending work.
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        if (llDeparture.hasPendingBindings()) {
            return true;
        }
        if (llDestination.hasPendingBindings()) {
            return true;
        }
        if (llDirection.hasPendingBindings()) {
            return true;
        }
        if (llSelectTime.hasPendingBindings()) {
            return true;
        }
        if (llSelectTickets.hasPendingBindings()) {
            return true;
        }
        if (llSelectEnhancement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each child observe lifecycle-aware data against this
        // screen's lifecycle; a child that never receives it cannot do so.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
        llDeparture.setLifecycleOwner(lifecycleOwner);
        llDestination.setLifecycleOwner(lifecycleOwner);
        llDirection.setLifecycleOwner(lifecycleOwner);
        llSelectTime.setLifecycleOwner(lifecycleOwner);
        llSelectTickets.setLifecycleOwner(lifecycleOwner);
        llSelectEnhancement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 match the children in order. For example, a change from the
        // tickets binding arrives as id 5 and sets bit 0x20. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
            case 1 :
                return onChangeLlDeparture((com.velraria.ferrysdk.databinding.LayoutFerryDropdownBinding) object, fieldId);
            case 2 :
                return onChangeLlDestination((com.velraria.ferrysdk.databinding.LayoutFerryDropdownBinding) object, fieldId);
            case 3 :
                return onChangeLlDirection((com.velraria.ferrysdk.databinding.LayoutSegmentControlBinding) object, fieldId);
            case 4 :
                return onChangeLlSelectTime((com.velraria.ferrysdk.databinding.LayoutFerrySelectTimeBinding) object, fieldId);
            case 5 :
                return onChangeLlSelectTickets((com.velraria.ferrysdk.databinding.LayoutFerrySelectTicketsBinding) object, fieldId);
            case 6 :
                return onChangeLlSelectEnhancement((com.velraria.ferrysdk.databinding.LayoutCommerceEnhancementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
        // BR._all means the child reports that all its properties changed; only that marks this
        // binding dirty, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDeparture(LayoutFerryDropdownBinding LlDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDestination(LayoutFerryDropdownBinding LlDestination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDirection(LayoutSegmentControlBinding LlDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSelectTime(LayoutFerrySelectTimeBinding LlSelectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSelectTickets(LayoutFerrySelectTicketsBinding LlSelectTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits accumulate until the next pass. If departure and tickets both report, the flags become
     * 0x2 | 0x20 = 0x22, and hasPendingBindings returns true until executeBindings resets them.
     */
    private boolean onChangeLlSelectEnhancement(LayoutCommerceEnhancementBinding LlSelectEnhancement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock before the children run. A notice that arrives
            // during the pass therefore sets a new bit and requests another pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // Children rebind in the same fixed order as the other methods that pass calls down to
        // them.
        executeBindingsOn(layoutNavbar);
        executeBindingsOn(llDeparture);
        executeBindingsOn(llDestination);
        executeBindingsOn(llDirection);
        executeBindingsOn(llSelectTime);
        executeBindingsOn(llSelectTickets);
        executeBindingsOn(llSelectEnhancement);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
