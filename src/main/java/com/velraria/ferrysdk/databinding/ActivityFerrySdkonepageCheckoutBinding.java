/*
 * Holds the view handles of the one-page checkout screen: an included navbar binding, an included
 * cart summary binding, a toggle row with its indicator image, a progress bar, a ticket list and a
 * stateful container. Each is final and supplied once by a subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkonepageCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final ActivityCsdkCheckoutSummaryBinding llCart;

  @NonNull
  public final android.widget.LinearLayout llCartToggle;

  @NonNull
  public final android.widget.ImageView llCartToggleIndicator;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * The implementation passes 2 as the field count, one per included binding, and takes the toggle
   * row and its indicator from slots 6 and 7.
   */
  protected ActivityFerrySdkonepageCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      ActivityCsdkCheckoutSummaryBinding llCart,
      android.widget.LinearLayout llCartToggle,
      android.widget.ImageView llCartToggleIndicator,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvTickets,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.llCart = llCart;
    this.llCartToggle = llCartToggle;
    this.llCartToggleIndicator = llCartToggleIndicator;
    this.progressBar = progressBar;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }
}
