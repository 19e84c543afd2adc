/*
 * Holds the home content view's menu button, fragment container and ticket text view. The
 * constructor assigns them once, from the mapping subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FerryContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu;

  /**
   * The container view from the layout; this binding only references it and puts nothing inside
   * it.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.TextView llViewActiveTickets;

  /**
   * Fields are assigned in parameter order after the base class is set up.
   */
  protected FerryContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu,
      android.widget.FrameLayout fragmentContainer,
      android.widget.TextView llViewActiveTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMenu = fabMenu;
    this.fragmentContainer = fragmentContainer;
    this.llViewActiveTickets = llViewActiveTickets;
  }
}
