/*
 * Abstract binding for the login layout, exposing the email field, send-link button and message
 * view that the login screen reads and sets.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSendLink;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * The three views come from the Impl's mapped bindings array and are final, fixed for the
   * binding's whole life.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSendLink,
      android.widget.EditText etEmail,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendLink = btnSendLink;
    this.etEmail = etEmail;
    this.tvMessage = tvMessage;
  }
}
