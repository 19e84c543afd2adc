/*
 * Holds the shopping cart layout's two RecyclerViews, rvShoppingCart and rvCoupons, and its two
 * text views, tvTotalTitle and tvTotal, as final fields. The protected constructor forwards the
 * root to ViewDataBinding first and then stores each view, taking them in alphabetical parameter
 * order.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFerryShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupons;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShoppingCart;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvTotalTitle;

  protected LayoutFerryShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCoupons,
      androidx.recyclerview.widget.RecyclerView rvShoppingCart,
      android.widget.TextView tvTotal,
      android.widget.TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupons = rvCoupons;
    this.rvShoppingCart = rvShoppingCart;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }
}
