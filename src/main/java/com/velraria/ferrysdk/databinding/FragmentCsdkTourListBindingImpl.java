/*
 * Binds a layout that contains an included navbar layout, so this class keeps state where the flat
 * bindings do not. mapBindings fills six slots, binding the include into slot 1, and the
 * constructor makes the navbar binding its child. Dirty bits record either a full invalidation or
 * a navbar change. executeBindings clears them and runs the navbar's bindings. Lifecycle owner and
 * invalidation are passed down to the navbar the same way, and requestRebind schedules the next
 * executeBindings.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.ferrysdk.BR;

public class FragmentCsdkTourListBindingImpl extends FragmentCsdkTourListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. The entry for slot 0, the root, says the layout named
        // layout_ferry_navbar is included inside it and gets binding slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {com.velraria.ferrysdk.R.layout.layout_ferry_navbar});
        // Ids for the remaining four views, taking slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvNotesContainer, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvScheduleNotes, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.stateful, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.recyclerView, 5);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCsdkTourListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCsdkTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange treats it as id 0, the navbar.
        super(bindingComponent, root, 1
            , (com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.gturedi.views.StatefulLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this the containing binding of the navbar, so the navbar's rebind requests are
        // routed up to this binding.
        setContainedBinding(this.layoutNavbar);
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so a freshly built binding reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces any navbar bit, since a full pass covers it. The
        // lock is the same one used by onChangeLayoutNavbar and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated as well, so both are refreshed in the same pass.
        layoutNavbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local dirty bit is set or the navbar has its own work. For example, right
     * after construction the flags are 0x2, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the navbar observing the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets 0x1 and returns true to ask for a rebind. A change
     * to a single navbar property returns false.
     */
    private boolean onChangeLayoutNavbar(com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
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
        // Flags are cleared under the lock before the work starts, so a change arriving during
        // execution sets fresh bits and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings from inside this binding's pass.
        executeBindingsOn(layoutNavbar);
    }

    /**
     * No variables are declared; the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
