/*
 * Declares the single route-name text view of a filter row as a final field, set once by the
 * subclass constructor from the views it finds.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryScheduleItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRouteName;

  protected RowFerryScheduleItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRouteName = tvRouteName;
  }
}
