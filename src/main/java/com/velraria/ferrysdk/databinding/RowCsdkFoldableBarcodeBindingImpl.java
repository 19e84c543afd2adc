/*
 * Wires a foldable row whose root FoldingCell contains two included layouts, a barcode title and a
 * barcode content, each with its own child binding. A dirty-flag mask, guarded by this object's
 * lock, records what needs rebinding: 0x1 for content, 0x2 for title and 0x4 for a full refresh.
 * invalidateAll sets the full bit and invalidates both children, while onFieldChange sets one
 * child's bit. executeBindings clears the mask and then runs both children. Pending-work checks
 * and the lifecycle owner are forwarded to both children.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class RowCsdkFoldableBarcodeBindingImpl extends RowCsdkFoldableBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sets up three binding slots, with the root at 0 and the two includes at 1 and 2.
        // setIncludes marks the view in slot 0 as holding the content layout at slot 1 and the
        // title layout at slot 2, so mapBindings fills those slots with child bindings rather than
        // plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_csdk_barcode_content", "layout_csdk_barcode_title"},
            new int[] {1, 2},
            new int[] {com.velraria.ferrysdk.R.layout.layout_csdk_barcode_content, com.velraria.ferrysdk.R.layout.layout_csdk_barcode_title});
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowCsdkFoldableBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, because every slot comes from the root and the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private RowCsdkFoldableBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two child bindings, which match onFieldChange ids
        // 0 (content) and 1 (title).
        super(bindingComponent, root, 2
            , (com.ramotion.foldingcell.FoldingCell) bindings[0]
            , (com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeContentBinding) bindings[1]
            , (com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeTitleBinding) bindings[2]
            );
        // Links each child to this binding as its container before anything is invalidated.
        setContainedBinding(this.ticketContent);
        setContainedBinding(this.ticketOverview);
        root.setTag(null);
        setRootTag(root);
        // Must come last, because invalidateAll dereferences both child fields, which the super
        // constructor has only just assigned. It also schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits set earlier are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        ticketContent.invalidateAll();
        ticketOverview.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, under the lock. For example, a mask of 0x2
            // returns true without asking either child; only a zero mask goes on to query content
            // and then title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketContent.hasPendingBindings()) {
            return true;
        }
        if (ticketOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner, after the parent has stored it.
        ticketContent.setLifecycleOwner(lifecycleOwner);
        ticketOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketContent((com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeContentBinding) object, fieldId);
            case 1 :
                return onChangeTicketOverview((com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketContent(com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeContentBinding TicketContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the content child dirty; a change to a single
        // property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketOverview(com.velraria.ferrysdk.databinding.LayoutCsdkBarcodeTitleBinding TicketOverview, int fieldId) {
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
            // The mask is cleared before the children run, so a change that arrives during their
            // binding sets a fresh bit that the next hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        // Content is rebound before title.
        executeBindingsOn(ticketContent);
        executeBindingsOn(ticketOverview);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
