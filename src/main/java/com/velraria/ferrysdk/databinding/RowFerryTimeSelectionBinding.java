/*
 * Exposes the single time text view of a time selection row as a final field, assigned once by the
 * subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  protected RowFerryTimeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }
}
