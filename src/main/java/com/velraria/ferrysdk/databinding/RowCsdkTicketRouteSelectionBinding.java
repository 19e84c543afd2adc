/*
 * Abstract holder for a route selection row, exposing its top LinearLayout and three text views
 * (origin stop, destination stop and ticket count) as public final fields assigned once.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowCsdkTicketRouteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.TextView tvStopDestination;

  @NonNull
  public final android.widget.TextView tvStopOrigin;

  @NonNull
  public final android.widget.TextView tvTicketCount;

  /**
   * Parameters follow the field order, which differs from the slot order the subclass assigns, so
   * callers must match views to parameters by name.
   */
  protected RowCsdkTicketRouteSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTop,
      android.widget.TextView tvStopDestination,
      android.widget.TextView tvStopOrigin,
      android.widget.TextView tvTicketCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvStopDestination = tvStopDestination;
    this.tvStopOrigin = tvStopOrigin;
    this.tvTicketCount = tvTicketCount;
  }
}
