/*
 * Resolves the eleven id-bearing views and the root in one mapBindings pass over a twelve-slot
 * array. The private constructor then casts each slot into the parent's fields. No variables or
 * observed fields exist, so the rebind hooks are empty.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMapWrapperBindingImpl extends FragmentMapWrapperBinding  {

    /**
     * Id-to-slot table covering slots 1 to 11. Each linear layout is followed by its image view,
     * for example llBuyTickets in 6 and ivDollar in 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.cvSearch, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.etSearchDestination, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvSearchInfo, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.fabTime, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.fabMyLocation, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llBuyTickets, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivDollar, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llUseTickets, 8);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivTicket, 9);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llSchedules, 10);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.ivClock, 11);
    }

    /**
     * Twelve slots means the eleven ids above plus the root in slot 0.
     */
    public FragmentMapWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMapWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order. fabMyLocation therefore
        // comes from slot 5 before fabTime from slot 4, and the root in slot 0 is cast to
        // MapWrapperLayout last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.velraria.ferrysdk.misc.MapWrapperLayout) bindings[0]
            );
        // Removes the tag mapBindings read and attaches this binding to the root view.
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

    /**
     * Nothing is bound, so the variable is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
