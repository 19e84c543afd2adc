/*
 * Abstract base for a journey-steps row binding that gives callers the steps RecyclerView and the
 * leg-title text view as public final fields, fixed when the subclass constructs it.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryJourneyPlanningStepsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSteps;

  @NonNull
  public final android.widget.TextView tvLegTitle;

  protected RowFerryJourneyPlanningStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSteps,
      android.widget.TextView tvLegTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSteps = rvSteps;
    this.tvLegTitle = tvLegTitle;
  }
}
