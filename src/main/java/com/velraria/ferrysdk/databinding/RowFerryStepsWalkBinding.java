/*
 * Exposes the walk title and walk distance text views of a step row as final fields, set once by
 * the subclass, which passes distance before title.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryStepsWalkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWalkDistance;

  @NonNull
  public final android.widget.TextView tvWalkTitle;

  protected RowFerryStepsWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvWalkDistance,
      android.widget.TextView tvWalkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWalkDistance = tvWalkDistance;
    this.tvWalkTitle = tvWalkTitle;
  }
}
