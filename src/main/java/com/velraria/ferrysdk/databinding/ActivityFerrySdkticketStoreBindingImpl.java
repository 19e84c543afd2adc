/*
 * Binds the ticket store screen. It maps a LinearLayout root that holds two included layouts, a
 * navbar and a shopping cart, plus four views found by id, and passes them to the parent binding's
 * fields. A long of dirty bits tracks pending work: 0x1 for the navbar include, 0x2 for the
 * shopping cart and 0x4 for a full invalidation. invalidateAll sets 0x4 and schedules a rebind.
 * executeBindings later clears every bit and runs each include's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to both includes.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdkticketStoreBindingImpl extends ActivityFerrySdkticketStoreBinding  {

    /**
     * Records which layouts are included, their slots in the mapped array and their layout
     * resources. It is sized at 7 to match the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the view at slot 0. The navbar lands in slot 1 and the shopping
        // cart in slot 2, which are the indices the private constructor casts from.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar", "layout_ferry_shopping_cart"},
            new int[] {1, 2},
            new int[] {com.velraria.ferrysdk.R.layout.layout_ferry_navbar, com.velraria.ferrysdk.R.layout.layout_ferry_shopping_cart});
        // Maps each view id to its slot in the bindings array, from stateful at slot 3 to
        // btnCheckout at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.stateful, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.rvTickets, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvPurchaseNotes, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnCheckout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFerrySdkticketStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 7-slot array. The private constructor
        // depends on this exact slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkticketStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the navbar include and field 1 the shopping
        // cart, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (LayoutFerryShoppingCartBinding) bindings[2]
            , (LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gturedi.views.StatefulLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutShoppingCart);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial bits are replaced by the
                // full-invalidation bit; for example, 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so their views are rebound in the same pass.
        layoutToolbar.invalidateAll();
        layoutShoppingCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, and only once this binding's own flags are
        // clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutShoppingCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id falls through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShoppingCart((com.velraria.ferrysdk.databinding.LayoutFerryShoppingCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets the navbar bit; a narrower field id returns
        // false and leaves the flags alone. For example, flags of 0 become 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShoppingCart(LayoutFerryShoppingCartBinding LayoutShoppingCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Follows the same rule with bit 0x2; if the navbar bit is already set, the
                    // flags go from 0x1 to 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run, so a change reported while they bind
            // sets a fresh bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutShoppingCart);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
