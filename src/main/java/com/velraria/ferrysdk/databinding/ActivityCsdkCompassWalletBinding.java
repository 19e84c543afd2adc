/*
 * Typed, final references to six views of one layout: a LinearLayout, two RecyclerViews, a
 * StatefulLayout, a TabLayout and a TextView. The protected constructor assigns them once from
 * views that a subclass passes in.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCsdkCompassWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cvSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTickets;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsedTicket;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow field order, not layout order. Each view must already have its declared
   * type, because the fields are final and cannot be replaced later.
   */
  protected ActivityCsdkCompassWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cvSearch,
      androidx.recyclerview.widget.RecyclerView rvTickets,
      androidx.recyclerview.widget.RecyclerView rvUsedTicket,
      com.gturedi.views.StatefulLayout stateful,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.rvTickets = rvTickets;
    this.rvUsedTicket = rvUsedTicket;
    this.stateful = stateful;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }
}
