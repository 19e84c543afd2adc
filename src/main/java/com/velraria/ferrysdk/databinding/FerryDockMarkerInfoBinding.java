/*
 * Holds final references to eight views of one inflated layout: two text views, two linear layouts
 * and four AppCompat buttons. A concrete subclass finds the views and passes them to the
 * constructor. Callers then read these fields instead of looking each view up by id, and the
 * fields never change after construction.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the subclass decides how the view tree is searched. This class only stores what it
 * is given.
 */
public abstract class FerryDockMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDirection;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNextDepartures;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNextDepartures1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNextDepartures2;

  @NonNull
  public final android.widget.LinearLayout llDirections;

  @NonNull
  public final android.widget.LinearLayout llNextDepartures;

  @NonNull
  public final android.widget.TextView tvStop;

  @NonNull
  public final android.widget.TextView tvStopTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it.
   * Each view argument must already have the declared type, because no lookup or cast happens
   * here.
   */
  protected FerryDockMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDirection,
      androidx.appcompat.widget.AppCompatButton btnNextDepartures,
      androidx.appcompat.widget.AppCompatButton btnNextDepartures1,
      androidx.appcompat.widget.AppCompatButton btnNextDepartures2,
      android.widget.LinearLayout llDirections,
      android.widget.LinearLayout llNextDepartures,
      android.widget.TextView tvStop,
      android.widget.TextView tvStopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnNextDepartures = btnNextDepartures;
    this.btnNextDepartures1 = btnNextDepartures1;
    this.btnNextDepartures2 = btnNextDepartures2;
    this.llDirections = llDirections;
    this.llNextDepartures = llNextDepartures;
    this.tvStop = tvStop;
    this.tvStopTitle = tvStopTitle;
  }
}
