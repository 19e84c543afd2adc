/*
 * Holds typed references to the trip overview screen's views and to its included navbar binding.
 * The constructor assigns them once, from the subclass that maps the layout.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdktripOverviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * This is the binding of the included navbar layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final android.widget.TextView llBuyTickets;

  @NonNull
  public final android.widget.LinearLayout llHeadSign;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoute;

  @NonNull
  public final android.widget.TextView tvHeadSign;

  @NonNull
  public final android.widget.TextView tvRouteName;

  /**
   * Parameters are in alphabetical order of field name; the subclass casts each one from its
   * mapped slot before passing it.
   */
  protected ActivityFerrySdktripOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow,
      LayoutFerryNavbarBinding layoutToolbar,
      android.widget.TextView llBuyTickets,
      android.widget.LinearLayout llHeadSign,
      androidx.recyclerview.widget.RecyclerView rvRoute,
      android.widget.TextView tvHeadSign,
      android.widget.TextView tvRouteName) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the navbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutToolbar = layoutToolbar;
    this.llBuyTickets = llBuyTickets;
    this.llHeadSign = llHeadSign;
    this.rvRoute = rvRoute;
    this.tvHeadSign = tvHeadSign;
    this.tvRouteName = tvRouteName;
  }
}
