/*
 * Abstract base for a payment-method row binding that exposes the main linear layout and the
 * card-data, card-type, default and edit text views as public final fields, assigned once by the
 * subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryPaymentMethodBinding extends ViewDataBinding {
  /**
   * The subclass supplies llMain from the root slot, so it refers to the row's root view.
   */
  @NonNull
  public final android.widget.LinearLayout llMain;

  @NonNull
  public final android.widget.TextView tvCardData;

  @NonNull
  public final android.widget.TextView tvCardType;

  @NonNull
  public final android.widget.TextView tvDefault;

  @NonNull
  public final android.widget.TextView tvEdit;

  protected RowFerryPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMain,
      android.widget.TextView tvCardData,
      android.widget.TextView tvCardType,
      android.widget.TextView tvDefault,
      android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvCardData = tvCardData;
    this.tvCardType = tvCardType;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
  }
}
