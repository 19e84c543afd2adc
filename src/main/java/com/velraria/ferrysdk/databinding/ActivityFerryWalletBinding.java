/*
 * Holds typed references to the wallet screen's views, including three ticket lists and the
 * included navbar binding. The constructor assigns them once, from the subclass that maps the
 * layout.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerryWalletBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCheckout;

  /**
   * This is the included navbar's binding, not a view; the navbar's views are reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  /**
   * One of three separate ticket lists on this screen, along with the locked and usable lists
   * below; each is a distinct RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActiveTickets;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLockedTickets;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsableTickets;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * Parameters are in alphabetical order of field name; the subclass casts each one from its
   * mapped slot, so the order here must match its argument list.
   */
  protected ActivityFerryWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCheckout,
      LayoutFerryNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView rvActiveTickets,
      androidx.recyclerview.widget.RecyclerView rvLockedTickets,
      androidx.recyclerview.widget.RecyclerView rvUsableTickets,
      com.gturedi.views.StatefulLayout stateful,
      android.widget.TextView tvInfo) {
    // The subclass passes 1 as the local field count, for the navbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.layoutToolbar = layoutToolbar;
    this.rvActiveTickets = rvActiveTickets;
    this.rvLockedTickets = rvLockedTickets;
    this.rvUsableTickets = rvUsableTickets;
    this.stateful = stateful;
    this.tvInfo = tvInfo;
  }
}
