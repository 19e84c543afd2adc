/*
 * Builds the concrete binding in a single pass. The static table maps each view id to an array
 * slot, and mapBindings walks the root's tree once to fill a nine-slot array. The private
 * constructor then casts each slot into the matching parent field. The layout declares no
 * variables or observed fields, so the rebind hooks do nothing and always report no pending work.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FerryDockMarkerInfoBindingImpl extends FerryDockMarkerInfoBinding  {

    /**
     * Maps a view id to its array slot. Only slots 1 to 8 are used here; slot 0 is kept for the
     * tagged root view, which is why mapBindings is asked for nine slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvStopTitle, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tvStop, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llNextDepartures, 3);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnNextDepartures, 4);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnNextDepartures1, 5);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnNextDepartures2, 6);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.llDirections, 7);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.btnDirection, 8);
    }

    /**
     * Entry point used at inflation. The array from mapBindings is handed to the private
     * constructor, so the tree is walked only once.
     */
    public FerryDockMarkerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FerryDockMarkerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnDirection comes from slot 8 and tvStopTitle from slot 1. The root in slot 0 is not
        // kept in any field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag that mapBindings read from the root. It then stores this binding
        // on the root, so the binding can be found again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Left empty because no bound expressions exist to mark dirty.
     */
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
     * No variables are declared, so the value is discarded and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
