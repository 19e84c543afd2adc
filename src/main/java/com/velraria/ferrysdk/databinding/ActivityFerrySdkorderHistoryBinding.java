/*
 * Holds the order-history screen's view handles: an included navbar binding, an order list and a
 * stateful container, each final and set once by the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkorderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderHistory;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * The implementation passes 1 as the field count, for the navbar, and supplies the list from
   * slot 3 and the container from slot 2.
   */
  protected ActivityFerrySdkorderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView rvOrderHistory,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvOrderHistory = rvOrderHistory;
    this.stateful = stateful;
  }
}
