/*
 * Exposes a tour wallet row's tour-name layout and its tickets and tour-name text views as final
 * fields, assigned once by the subclass in the order layout, tickets, tour name.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryTourWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTourname;

  @NonNull
  public final android.widget.TextView tvTickets;

  @NonNull
  public final android.widget.TextView tvTourname;

  protected RowFerryTourWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTourname,
      android.widget.TextView tvTickets,
      android.widget.TextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTourname = llTourname;
    this.tvTickets = tvTickets;
    this.tvTourname = tvTourname;
  }
}
