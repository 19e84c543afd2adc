/*
 * Holds final references to the seven views of the booking title layout: the name, id, purchase,
 * expiry, sailing and remaining-use views found in the content layout, without its tickets, QR
 * code or button. The protected constructor hands the root up to ViewDataBinding and stores each
 * view a subclass passes in.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCsdkBookingTitleBinding extends ViewDataBinding {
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

  /**
   * Parameters follow alphabetical field order, which is unlike the slot order the subclass reads
   * them from.
   */
  protected LayoutCsdkBookingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSecondaryInfo,
      android.widget.TextView tvBookingId,
      android.widget.TextView tvExpiresOn,
      android.widget.TextView tvName,
      android.widget.TextView tvPurchaseDate,
      android.widget.TextView tvRemainingUse,
      android.widget.TextView tvSailingDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSecondaryInfo = llSecondaryInfo;
    this.tvBookingId = tvBookingId;
    this.tvExpiresOn = tvExpiresOn;
    this.tvName = tvName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainingUse = tvRemainingUse;
    this.tvSailingDateTime = tvSailingDateTime;
  }
}
