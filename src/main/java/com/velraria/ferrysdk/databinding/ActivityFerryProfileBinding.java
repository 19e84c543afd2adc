/*
 * Typed, final references to the parts of one input form layout. These are three TextInputLayouts,
 * three TextInputEditTexts, two AppCompatButtons, an AppCompatTextView, a StatefulLayout and the
 * binding of an included navbar layout. All eleven are set once by the protected constructor from
 * objects that a subclass passes in. Fields are final, so a subclass must supply every part at
 * construction.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerryProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPurchaseTicket;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmailAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etLastName;

  /**
   * This field is not a view but the nested binding of an included layout. Its own fields reach
   * the navbar's views, and getRoot() returns the navbar's root view.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmailAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLastName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDelete;

  /**
   * Parameters follow field order. layoutNavbar must be the included layout's binding instance,
   * not that layout's root view.
   */
  protected ActivityFerryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLogout,
      androidx.appcompat.widget.AppCompatButton btnPurchaseTicket,
      com.google.android.material.textfield.TextInputEditText etEmailAddress,
      com.google.android.material.textfield.TextInputEditText etFirstName,
      com.google.android.material.textfield.TextInputEditText etLastName,
      LayoutFerryNavbarBinding layoutNavbar,
      com.gturedi.views.StatefulLayout stateful,
      com.google.android.material.textfield.TextInputLayout tilEmailAddress,
      com.google.android.material.textfield.TextInputLayout tilFirstName,
      com.google.android.material.textfield.TextInputLayout tilLastName,
      androidx.appcompat.widget.AppCompatTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layoutNavbar = layoutNavbar;
    this.stateful = stateful;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvDelete = tvDelete;
  }
}
