/*
 * Gives the schedule screen typed access to its title TextView and its ListView. A subclass
 * supplies both views once, at construction.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkscheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView lvSchedule;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityFerrySdkscheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView lvSchedule,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSchedule = lvSchedule;
    this.tvTitle = tvTitle;
  }
}
