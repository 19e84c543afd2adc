/*
 * Typed, final references to ten views of one layout: two RecyclerViews, a LinearLayout, an
 * AppCompatButton and six TextViews. Screen code reaches these views through the fields instead of
 * looking them up by id. The protected constructor is the only place the fields are set; a
 * subclass finds the views and passes them in.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCsdkCheckoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPurchaseTicket;

  @NonNull
  public final android.widget.LinearLayout llSelectPaymentMethod;

  @NonNull
  public final android.widget.TextView rlGoogle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCoupons;

  @NonNull
  public final android.widget.TextView tvApplyCoupon;

  @NonNull
  public final android.widget.TextView tvPaymentMethod;

  @NonNull
  public final android.widget.TextView tvPurchaseNotes;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvTotalTitle;

  protected ActivityCsdkCheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnPurchaseTicket,
      android.widget.LinearLayout llSelectPaymentMethod,
      android.widget.TextView rlGoogle,
      androidx.recyclerview.widget.RecyclerView rvCart,
      androidx.recyclerview.widget.RecyclerView rvCoupons,
      android.widget.TextView tvApplyCoupon,
      android.widget.TextView tvPaymentMethod,
      android.widget.TextView tvPurchaseNotes,
      android.widget.TextView tvTotal,
      android.widget.TextView tvTotalTitle) {
    // _localFieldCount sizes the array of listeners that ViewDataBinding keeps for observed
    // objects; 0 means none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.llSelectPaymentMethod = llSelectPaymentMethod;
    this.rlGoogle = rlGoogle;
    this.rvCart = rvCart;
    this.rvCoupons = rvCoupons;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPurchaseNotes = tvPurchaseNotes;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }
}
