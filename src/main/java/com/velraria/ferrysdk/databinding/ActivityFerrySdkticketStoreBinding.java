/*
 * Declares the ticket store screen's views for typed access: a checkout button, a RecyclerView, a
 * StatefulLayout and a TextView, plus two nested bindings for included layouts, the shopping cart
 * and the navbar. A subclass resolves them and passes them once through the constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkticketStoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCheckout;

  /**
   * These are nested bindings, not views, so their own views are reached through them.
   */
  @NonNull
  public final LayoutFerryShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.widget.TextView tvPurchaseNotes;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass its views in this same
   * order.
   */
  protected ActivityFerrySdkticketStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCheckout,
      LayoutFerryShoppingCartBinding layoutShoppingCart,
      LayoutFerryNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView rvTickets,
      com.gturedi.views.StatefulLayout stateful,
      android.widget.TextView tvPurchaseNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
    this.tvPurchaseNotes = tvPurchaseNotes;
  }
}
