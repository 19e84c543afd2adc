/*
 * Concrete binding for the login layout: it finds the email field, send-link button and message
 * view by id, and binds no variables.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids map to binding slots 1 to 3; slot 0 is the root, so four slots are mapped
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.et_email, 1);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.btn_send_link, 2);
        sViewsWithIds.put(com.velraria.clearwaterferry.R.id.tv_message, 3);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index to match the table: 2 is the button, 1 the email field and 3 the
        // message; a mismatched index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // setRootTag records this binding on the root after the root's tag is cleared.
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
