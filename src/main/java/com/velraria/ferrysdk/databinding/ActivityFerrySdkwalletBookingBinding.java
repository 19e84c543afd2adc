/*
 * Holds typed references to the wallet booking screen's views: three images, a ticket list and a
 * title. The constructor assigns them once, from the subclass that maps the layout.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkwalletBookingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBird;

  @NonNull
  public final android.widget.ImageView ivBoat;

  @NonNull
  public final android.widget.ImageView ivSealion;

  /**
   * The ticket list view; this binding supplies no adapter or data, so whoever uses the binding
   * must provide them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views are passed in field order, already cast by the subclass from their mapped slots.
   */
  protected ActivityFerrySdkwalletBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBird,
      android.widget.ImageView ivBoat,
      android.widget.ImageView ivSealion,
      androidx.recyclerview.widget.RecyclerView rvTickets,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBird = ivBird;
    this.ivBoat = ivBoat;
    this.ivSealion = ivSealion;
    this.rvTickets = rvTickets;
    this.tvTitle = tvTitle;
  }
}
