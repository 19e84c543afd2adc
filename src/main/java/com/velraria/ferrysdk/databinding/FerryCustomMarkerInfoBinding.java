/*
 * Holds the views of the custom marker info layout: a top container and five text views. The
 * constructor assigns them once, from the mapping subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FerryCustomMarkerInfoBinding extends ViewDataBinding {
  /**
   * The container from the top of the layout, kept as a LinearLayout reference.
   */
  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.TextView tvHeadSign;

  @NonNull
  public final android.widget.TextView tvNextStop;

  @NonNull
  public final android.widget.TextView tvRouteName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvVesselName;

  /**
   * Parameters are in alphabetical order of field name, each already cast by the subclass from its
   * own slot.
   */
  protected FerryCustomMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTop,
      android.widget.TextView tvHeadSign,
      android.widget.TextView tvNextStop,
      android.widget.TextView tvRouteName,
      android.widget.TextView tvTime,
      android.widget.TextView tvVesselName) {
    // The base class records the observed-field count before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvHeadSign = tvHeadSign;
    this.tvNextStop = tvNextStop;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.tvVesselName = tvVesselName;
  }
}
