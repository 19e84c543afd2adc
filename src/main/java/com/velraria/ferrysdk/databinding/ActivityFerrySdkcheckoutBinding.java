/*
 * Exposes the checkout screen's views as public final, non-null fields. These cover the purchase
 * button, the payment options, the banner list, a progress indicator and text labels, plus two
 * nested bindings for the included toolbar and shopping-cart layouts. A subclass maps the inflated
 * views and hands them to the protected constructor, which assigns every field exactly once.
 * Through the nested bindings, callers reach views inside the included layouts via layoutToolbar
 * and layoutShoppingCart.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkcheckoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPurchaseTicket;

  @NonNull
  public final android.widget.ImageView ivCardImage;

  @NonNull
  public final LayoutFerryShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout llDefaultPayment;

  @NonNull
  public final android.widget.LinearLayout llGooglePay;

  /**
   * Despite the ll prefix this field is a TextView, not a LinearLayout.
   */
  @NonNull
  public final android.widget.TextView llSelectPayment;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Also a TextView, despite the rl prefix.
   */
  @NonNull
  public final android.widget.TextView rlGoogle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBanners;

  @NonNull
  public final android.widget.TextView tvApplyCoupon;

  @NonNull
  public final android.widget.TextView tvCardData;

  @NonNull
  public final android.widget.TextView tvOr;

  @NonNull
  public final android.widget.TextView tvPurchaseNotes;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the checkout
   * subclass passes 2, one for each included binding.
   */
  protected ActivityFerrySdkcheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnPurchaseTicket,
      android.widget.ImageView ivCardImage,
      LayoutFerryShoppingCartBinding layoutShoppingCart,
      LayoutFerryNavbarBinding layoutToolbar,
      android.widget.LinearLayout llDefaultPayment,
      android.widget.LinearLayout llGooglePay,
      android.widget.TextView llSelectPayment,
      android.widget.ProgressBar progressBar,
      android.widget.TextView rlGoogle,
      androidx.recyclerview.widget.RecyclerView rvBanners,
      android.widget.TextView tvApplyCoupon,
      android.widget.TextView tvCardData,
      android.widget.TextView tvOr,
      android.widget.TextView tvPurchaseNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.ivCardImage = ivCardImage;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.llDefaultPayment = llDefaultPayment;
    this.llGooglePay = llGooglePay;
    this.llSelectPayment = llSelectPayment;
    this.progressBar = progressBar;
    this.rlGoogle = rlGoogle;
    this.rvBanners = rvBanners;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCardData = tvCardData;
    this.tvOr = tvOr;
    this.tvPurchaseNotes = tvPurchaseNotes;
  }
}
