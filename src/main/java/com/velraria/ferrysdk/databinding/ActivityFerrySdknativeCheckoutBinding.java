/*
 * Holds the view handles of the native checkout screen: a frame for a dates fragment, a checkout
 * text view and seven included layout bindings. The included bindings are the navbar, departure
 * and destination dropdowns, a direction segment control, time, tickets and an enhancement
 * section. All are final and set once from the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdknativeCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentDatesSimple;

  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final LayoutFerryDropdownBinding llDeparture;

  @NonNull
  public final LayoutFerryDropdownBinding llDestination;

  @NonNull
  public final LayoutSegmentControlBinding llDirection;

  @NonNull
  public final LayoutCommerceEnhancementBinding llSelectEnhancement;

  @NonNull
  public final LayoutFerrySelectTicketsBinding llSelectTickets;

  @NonNull
  public final LayoutFerrySelectTimeBinding llSelectTime;

  @NonNull
  public final android.widget.TextView tvCheckout;

  /**
   * Parameters arrive in field order, not slot order: the implementation takes llSelectEnhancement
   * from slot 7 and llSelectTime from slot 5. It passes 7 as the local field count, one per
   * included binding.
   */
  protected ActivityFerrySdknativeCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentDatesSimple,
      LayoutFerryNavbarBinding layoutNavbar,
      LayoutFerryDropdownBinding llDeparture,
      LayoutFerryDropdownBinding llDestination,
      LayoutSegmentControlBinding llDirection,
      LayoutCommerceEnhancementBinding llSelectEnhancement,
      LayoutFerrySelectTicketsBinding llSelectTickets,
      LayoutFerrySelectTimeBinding llSelectTime,
      android.widget.TextView tvCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDatesSimple = fragmentDatesSimple;
    this.layoutNavbar = layoutNavbar;
    this.llDeparture = llDeparture;
    this.llDestination = llDestination;
    this.llDirection = llDirection;
    this.llSelectEnhancement = llSelectEnhancement;
    this.llSelectTickets = llSelectTickets;
    this.llSelectTime = llSelectTime;
    this.tvCheckout = tvCheckout;
  }
}
