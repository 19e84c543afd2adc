/*
 * Declares the ticket storage screen's views for typed access: the included navbar binding, a
 * ProgressBar, a StatefulLayout and two Switches. A subclass locates them and passes them once
 * through the constructor, and the final fields then stay fixed.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkticketStorageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included navbar rather than a view.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.widget.Switch switchCloud;

  @NonNull
  public final android.widget.Switch switchLocal;

  /**
   * Parameters follow the alphabetical field order, so switchCloud comes before switchLocal.
   */
  protected ActivityFerrySdkticketStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      android.widget.ProgressBar progressBar,
      com.gturedi.views.StatefulLayout stateful,
      android.widget.Switch switchCloud,
      android.widget.Switch switchLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.stateful = stateful;
    this.switchCloud = switchCloud;
    this.switchLocal = switchLocal;
  }
}
