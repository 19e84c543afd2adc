/*
 * Holds a single EditText reference, etCouponCode, set once by the concrete subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCouponCode;

  /**
   * Forwards the local field count to ViewDataBinding and stores the view.
   */
  protected LayoutCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCouponCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponCode = etCouponCode;
  }
}
