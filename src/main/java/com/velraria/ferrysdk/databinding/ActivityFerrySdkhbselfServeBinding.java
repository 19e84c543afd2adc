/*
 * Holds the views of a screen built around a StatefulLayout container and an order text view, plus
 * the binding of the included toolbar. A subclass supplies the mapped views to the protected
 * constructor, which assigns each final field once.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkhbselfServeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.widget.TextView tvOrder;

  protected ActivityFerrySdkhbselfServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      com.gturedi.views.StatefulLayout stateful,
      android.widget.TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.stateful = stateful;
    this.tvOrder = tvOrder;
  }
}
