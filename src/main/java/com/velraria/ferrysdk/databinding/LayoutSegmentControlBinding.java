/*
 * Holds the segment control's two text views, tvOneWay and tvRoundTrip, as final fields that the
 * protected constructor sets once after forwarding the binding component, root and field count to
 * ViewDataBinding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSegmentControlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOneWay;

  @NonNull
  public final android.widget.TextView tvRoundTrip;

  protected LayoutSegmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOneWay,
      android.widget.TextView tvRoundTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOneWay = tvOneWay;
    this.tvRoundTrip = tvRoundTrip;
  }
}
