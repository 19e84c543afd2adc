/*
 * Holds the two view handles of the notification screen, an included navbar binding and a
 * service-alert list, both final and set once by the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdknotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServiceAlerts;

  /**
   * The implementation passes 1 as the field count, tracking only the navbar.
   */
  protected ActivityFerrySdknotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutNavbar,
      androidx.recyclerview.widget.RecyclerView rvServiceAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavbar = layoutNavbar;
    this.rvServiceAlerts = rvServiceAlerts;
  }
}
