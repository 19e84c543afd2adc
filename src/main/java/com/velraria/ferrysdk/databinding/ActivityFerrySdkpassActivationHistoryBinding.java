/*
 * Holds typed references to the pass activation history screen's two views, a RecyclerView and a
 * StatefulLayout, so screen code can use them without finding them by id.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkpassActivationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPassActivationHistory;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * A subclass passes in views it has already located, and the fields are final.
   */
  protected ActivityFerrySdkpassActivationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPassActivationHistory,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPassActivationHistory = rvPassActivationHistory;
    this.stateful = stateful;
  }
}
