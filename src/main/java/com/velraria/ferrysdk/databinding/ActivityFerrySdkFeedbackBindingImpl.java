/*
 * Fills the three view fields of ActivityFerrySdkFeedbackBinding from an inflated root. The id
 * table gives guideline slot 1, appFeedback slot 2 and tourFeedback slot 3, and mapBindings fills
 * a 4-slot array. The private constructor then casts the slots. Nothing is observed or bound, so
 * the rebinding hooks return constants.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFerrySdkFeedbackBindingImpl extends ActivityFerrySdkFeedbackBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.guideline, 1);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.appFeedback, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.tourFeedback, 3);
    }

    public ActivityFerrySdkFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityFerrySdkFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the appFeedback view from slot 2 first, then the Guideline from slot 1, then
        // tourFeedback from slot 3. Each is cast to its class, so a layout change in a view's type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the root's tag before recording this binding on it.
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
