/*
 * Exposes the journey-navigation screen's RecyclerView of legs and the nested binding of its
 * included toolbar as public final fields, set once by the protected constructor from views a
 * subclass has mapped.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkjourneyNavigationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLegsList;

  protected ActivityFerrySdkjourneyNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      androidx.recyclerview.widget.RecyclerView rvLegsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvLegsList = rvLegsList;
  }
}
