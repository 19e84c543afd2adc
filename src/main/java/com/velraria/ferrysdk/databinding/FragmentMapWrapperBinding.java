/*
 * Holds typed references to twelve views of one layout. These are a CardView with an edit text and
 * an info text view, two floating action buttons, three linear layouts each with an image view,
 * and a MapWrapperLayout. The concrete subclass finds and supplies them, and they stay fixed for
 * the binding's lifetime.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the subclass decides how the views are found, and this class just keeps the
 * references.
 */
public abstract class FragmentMapWrapperBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchDestination;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMyLocation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabTime;

  @NonNull
  public final android.widget.ImageView ivClock;

  @NonNull
  public final android.widget.ImageView ivDollar;

  @NonNull
  public final android.widget.ImageView ivTicket;

  @NonNull
  public final android.widget.LinearLayout llBuyTickets;

  @NonNull
  public final android.widget.LinearLayout llSchedules;

  @NonNull
  public final android.widget.LinearLayout llUseTickets;

  @NonNull
  public final android.widget.TextView tvSearchInfo;

  /**
   * The outermost view. The subclass takes it from the root slot, so its type is fixed by the
   * layout's root element.
   */
  @NonNull
  public final com.velraria.ferrysdk.misc.MapWrapperLayout wraperLayout;

  /**
   * Parameters are in alphabetical order of field name, not layout order. Each argument is stored
   * once, and the local field count goes to ViewDataBinding.
   */
  protected FragmentMapWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvSearch,
      androidx.appcompat.widget.AppCompatEditText etSearchDestination,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabMyLocation,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabTime,
      android.widget.ImageView ivClock,
      android.widget.ImageView ivDollar,
      android.widget.ImageView ivTicket,
      android.widget.LinearLayout llBuyTickets,
      android.widget.LinearLayout llSchedules,
      android.widget.LinearLayout llUseTickets,
      android.widget.TextView tvSearchInfo,
      com.velraria.ferrysdk.misc.MapWrapperLayout wraperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.etSearchDestination = etSearchDestination;
    this.fabMyLocation = fabMyLocation;
    this.fabTime = fabTime;
    this.ivClock = ivClock;
    this.ivDollar = ivDollar;
    this.ivTicket = ivTicket;
    this.llBuyTickets = llBuyTickets;
    this.llSchedules = llSchedules;
    this.llUseTickets = llUseTickets;
    this.tvSearchInfo = tvSearchInfo;
    this.wraperLayout = wraperLayout;
  }
}
