/*
 * Gives the stop list screen typed access to an included navbar binding, two RecyclerViews, a
 * LinearLayout and two TextViews. A subclass locates them and passes them once to the constructor,
 * and the fields are final and marked non-null.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkstopListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included navbar layout rather than a view, so the navbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlerts;

  @NonNull
  public final android.widget.LinearLayout tvNotesContainer;

  @NonNull
  public final android.widget.TextView tvScheduleNotes;

  @NonNull
  public final android.widget.TextView tvSubnotes;

  /**
   * Parameters follow the alphabetical field order, so the subclass must pass its slots in this
   * same order.
   */
  protected ActivityFerrySdkstopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvAlerts,
      android.widget.LinearLayout tvNotesContainer,
      android.widget.TextView tvScheduleNotes,
      android.widget.TextView tvSubnotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.rvAlerts = rvAlerts;
    this.tvNotesContainer = tvNotesContainer;
    this.tvScheduleNotes = tvScheduleNotes;
    this.tvSubnotes = tvSubnotes;
  }
}
