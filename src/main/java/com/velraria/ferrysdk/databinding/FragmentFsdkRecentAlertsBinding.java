/*
 * Holds final references to rvRecentAlerts, a RecyclerView, and stateful, a StatefulLayout. Both
 * are handed in by the concrete subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFsdkRecentAlertsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentAlerts;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * The local field count passes to ViewDataBinding unchanged, and both views are stored as given.
   */
  protected FragmentFsdkRecentAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecentAlerts,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentAlerts = rvRecentAlerts;
    this.stateful = stateful;
  }
}
