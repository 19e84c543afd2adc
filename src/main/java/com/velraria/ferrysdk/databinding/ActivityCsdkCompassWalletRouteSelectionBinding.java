/*
 * Typed, final references to two views of one layout, a RecyclerView and a StatefulLayout. The
 * protected constructor sets them once from views that a subclass passes in.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCsdkCompassWalletRouteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * Argument order is rvTickets first, then stateful, whatever order the views have in the layout.
   */
  protected ActivityCsdkCompassWalletRouteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTickets,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }
}
