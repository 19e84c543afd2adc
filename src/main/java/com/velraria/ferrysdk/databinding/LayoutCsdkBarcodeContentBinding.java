/*
 * Holds final references to ten views of one layout: a button, two linear layouts, two image views
 * including ivQRCode, and five text views. These include the name, booking id, purchase date,
 * remaining use and expiry fields. The concrete subclass supplies them once, and callers fill them
 * directly since this binding binds no data itself.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the subclass owns the view search; this class only keeps the references.
 */
public abstract class LayoutCsdkBarcodeContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnViewThisReservation;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final android.widget.ImageView headerLogo;

  @NonNull
  public final android.widget.ImageView ivQRCode;

  @NonNull
  public final android.widget.LinearLayout llSecondaryInfo;

  @NonNull
  public final android.widget.TextView tvBookingId;

  @NonNull
  public final android.widget.TextView tvExpiresOn;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPurchaseDate;

  @NonNull
  public final android.widget.TextView tvRemainingUse;

  /**
   * Parameters follow alphabetical field order. Each is stored unchanged, and the local field
   * count goes to ViewDataBinding.
   */
  protected LayoutCsdkBarcodeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnViewThisReservation,
      android.widget.LinearLayout header,
      android.widget.ImageView headerLogo,
      android.widget.ImageView ivQRCode,
      android.widget.LinearLayout llSecondaryInfo,
      android.widget.TextView tvBookingId,
      android.widget.TextView tvExpiresOn,
      android.widget.TextView tvName,
      android.widget.TextView tvPurchaseDate,
      android.widget.TextView tvRemainingUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.header = header;
    this.headerLogo = headerLogo;
    this.ivQRCode = ivQRCode;
    this.llSecondaryInfo = llSecondaryInfo;
    this.tvBookingId = tvBookingId;
    this.tvExpiresOn = tvExpiresOn;
    this.tvName = tvName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainingUse = tvRemainingUse;
  }
}
