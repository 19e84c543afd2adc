/*
 * Holds the departure-selection screen's single ListView as a public final field, assigned once by
 * the protected constructor from a subclass that has already located it.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkdepartureSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView lvStops;

  protected ActivityFerrySdkdepartureSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView lvStops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvStops = lvStops;
  }
}
