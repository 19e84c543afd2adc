/*
 * Holds the tour wallet screen's StatefulLayout and tour list. The constructor assigns them once,
 * from the mapping subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkwalletTourBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTours;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * Views are assigned in field order after the base class is set up with the observed-field
   * count.
   */
  protected ActivityFerrySdkwalletTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTours,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTours = rvTours;
    this.stateful = stateful;
  }
}
