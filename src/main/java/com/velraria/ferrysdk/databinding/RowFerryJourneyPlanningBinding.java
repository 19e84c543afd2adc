/*
 * Abstract base for a journey-planning row binding that exposes the main linear layout and the
 * walk-time and time text views as public final fields, assigned once from the subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryJourneyPlanningBinding extends ViewDataBinding {
  /**
   * clMain is typed as LinearLayout, and the subclass casts the mapped root slot to this type.
   */
  @NonNull
  public final android.widget.LinearLayout clMain;

  @NonNull
  public final android.widget.TextView tvFirstPersonWalktime;

  @NonNull
  public final android.widget.TextView txtTime;

  protected RowFerryJourneyPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clMain,
      android.widget.TextView tvFirstPersonWalktime,
      android.widget.TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvFirstPersonWalktime = tvFirstPersonWalktime;
    this.txtTime = txtTime;
  }
}
