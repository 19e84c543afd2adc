/*
 * Abstract base for a tickets-product row binding that exposes the booking-id and order-id text
 * views as public final fields, assigned once from the views the subclass maps.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryHbTicketsProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBookingId;

  @NonNull
  public final android.widget.TextView tvOrderId;

  protected RowFerryHbTicketsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBookingId,
      android.widget.TextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingId = tvBookingId;
    this.tvOrderId = tvOrderId;
  }
}
