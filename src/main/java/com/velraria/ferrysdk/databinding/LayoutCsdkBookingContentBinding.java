/*
 * Holds typed, final references to the twelve views of the booking content layout, so callers can
 * reach them without looking each one up by id. A subclass finds the views and passes them to the
 * protected constructor. That constructor hands the binding component, root and field count up to
 * ViewDataBinding and then stores each view once. No variables or observable data are declared, so
 * these fields are the whole public surface.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCsdkBookingContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnViewThisReservation;

  @NonNull
  public final android.widget.ImageView ivQRCode;

  @NonNull
  public final android.widget.LinearLayout llFourthInfo;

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

  @NonNull
  public final android.widget.TextView tvSailingDateTime;

  @NonNull
  public final android.widget.TextView tvTicketNotes;

  @NonNull
  public final android.widget.TextView tvTickets;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching parameter position; swapping two TextView arguments still compiles but
   * wires the wrong view to a field.
   */
  protected LayoutCsdkBookingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnViewThisReservation,
      android.widget.ImageView ivQRCode,
      android.widget.LinearLayout llFourthInfo,
      android.widget.LinearLayout llSecondaryInfo,
      android.widget.TextView tvBookingId,
      android.widget.TextView tvExpiresOn,
      android.widget.TextView tvName,
      android.widget.TextView tvPurchaseDate,
      android.widget.TextView tvRemainingUse,
      android.widget.TextView tvSailingDateTime,
      android.widget.TextView tvTicketNotes,
      android.widget.TextView tvTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.ivQRCode = ivQRCode;
    this.llFourthInfo = llFourthInfo;
    this.llSecondaryInfo = llSecondaryInfo;
    this.tvBookingId = tvBookingId;
    this.tvExpiresOn = tvExpiresOn;
    this.tvName = tvName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainingUse = tvRemainingUse;
    this.tvSailingDateTime = tvSailingDateTime;
    this.tvTicketNotes = tvTicketNotes;
    this.tvTickets = tvTickets;
  }
}
