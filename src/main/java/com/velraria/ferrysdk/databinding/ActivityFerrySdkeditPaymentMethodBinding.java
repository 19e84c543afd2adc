package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Gives typed access to the edit-payment-method screen: a card label, two action buttons and the
 * nested binding of the included toolbar layout. The protected constructor stores the views that a
 * subclass has mapped, and layoutToolbar exposes the toolbar's own views through its binding.
 */
public abstract class ActivityFerrySdkeditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDefault;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRemove;

  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final android.widget.TextView tvCard;

  protected ActivityFerrySdkeditPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDefault,
      androidx.appcompat.widget.AppCompatButton btnRemove,
      LayoutFerryNavbarBinding layoutToolbar,
      android.widget.TextView tvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefault = btnDefault;
    this.btnRemove = btnRemove;
    this.layoutToolbar = layoutToolbar;
    this.tvCard = tvCard;
  }
}
