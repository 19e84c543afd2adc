/*
 * Holds the wallet screen's views: a RecyclerView for tickets, a StatefulLayout container and the
 * binding of the included toolbar. A subclass maps them, and the protected constructor stores each
 * in a public final field that is set once.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkhbwalletBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  protected ActivityFerrySdkhbwalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView rvTickets,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }
}
