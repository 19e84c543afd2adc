/*
 * Declares the view handles of the manage-payments screen: an add button, an included navbar
 * binding, a progress bar, a list and a stateful container. Each is final and is passed in once by
 * a subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkmanagePaymentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAdd;

  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks; the
   * implementation passes 1, for the included toolbar binding.
   */
  protected ActivityFerrySdkmanagePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAdd,
      LayoutFerryNavbarBinding layoutToolbar,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.gturedi.views.StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }
}
