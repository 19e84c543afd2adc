/*
 * Holds final references to rvPastAlerts, a RecyclerView, and stateful, a StatefulLayout. Both are
 * supplied by the concrete subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFsdkPastAlertsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPastAlerts;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * Passes the local field count to ViewDataBinding and stores both views unchanged.
   */
  protected FragmentFsdkPastAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPastAlerts,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPastAlerts = rvPastAlerts;
    this.stateful = stateful;
  }
}
