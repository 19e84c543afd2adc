/*
 * Wraps a layout whose root is itself the ListView. mapBindings fills a one-slot array without any
 * include or id tables, and slot 0 becomes lvStops. There are no variables or observed fields, so
 * the invalidation and execution hooks are empty.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerrySdkdepartureSelectionBindingImpl extends ActivityFerrySdkdepartureSelectionBinding  {


    public ActivityFerrySdkdepartureSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityFerrySdkdepartureSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[0]
            );
        // The root's tag is cleared after mapping, and setRootTag then ties the root to this
        // binding.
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
        return true;
    }
}
