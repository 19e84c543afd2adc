/*
 * Holds final references to a RecyclerView and a StatefulLayout from one inflated layout. The
 * concrete subclass supplies both.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCsdkTicketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * The local field count passes unchanged to ViewDataBinding, and the two views are stored as
   * given.
   */
  protected FragmentCsdkTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }
}
