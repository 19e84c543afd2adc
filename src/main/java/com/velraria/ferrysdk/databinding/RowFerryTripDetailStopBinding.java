/*
 * Exposes a trip detail stop row's outer linear layout, circle image, stop-name text and time text
 * as final fields. The subclass takes the outer layout from the root slot, not an id lookup, so
 * the row's root view is that layout.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryTripDetailStopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clMain;

  @NonNull
  public final android.widget.ImageView ivCircle;

  @NonNull
  public final android.widget.TextView tvStopName;

  @NonNull
  public final android.widget.TextView tvTime;

  protected RowFerryTripDetailStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clMain,
      android.widget.ImageView ivCircle,
      android.widget.TextView tvStopName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCircle = ivCircle;
    this.tvStopName = tvStopName;
    this.tvTime = tvTime;
  }
}
