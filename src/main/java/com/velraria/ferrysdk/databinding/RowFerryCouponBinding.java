/*
 * Abstract holder for a coupon row, exposing a remove image view, a coupon code text view and a
 * discount text view as public final fields. Each is assigned once from the views the subclass
 * supplies.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.TextView tvCouponCode;

  @NonNull
  public final android.widget.TextView tvDiscount;

  protected RowFerryCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRemove,
      android.widget.TextView tvCouponCode,
      android.widget.TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvCouponCode = tvCouponCode;
    this.tvDiscount = tvDiscount;
  }
}
