/*
 * Collects the ticket activation screen's nineteen views as public final fields: a RelativeLayout,
 * two LinearLayouts, three ImageViews, twelve TextViews and the included navbar binding. No data
 * is bound here. A subclass locates each view and passes it in once through the constructor, after
 * which the references stay fixed.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkticketActivationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout clMain;

  /**
   * In the subclass, this LinearLayout is the parent of the included navbar rather than an
   * id-mapped view.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView ivCircle1;

  @NonNull
  public final android.widget.ImageView ivCircle2;

  @NonNull
  public final android.widget.ImageView ivQRCode;

  /**
   * A nested binding for the included navbar layout rather than a plain view, so the navbar's own
   * views and bindings are reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout llBike;

  @NonNull
  public final android.widget.TextView tvActivatedAt;

  @NonNull
  public final android.widget.TextView tvAddMore;

  @NonNull
  public final android.widget.TextView tvBikeCount;

  @NonNull
  public final android.widget.TextView tvBikeInfo;

  @NonNull
  public final android.widget.TextView tvChildCount;

  @NonNull
  public final android.widget.TextView tvChildInfo;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvExpiresOn;

  @NonNull
  public final android.widget.TextView tvRiderCount;

  @NonNull
  public final android.widget.TextView tvRiderInfo;

  @NonNull
  public final android.widget.TextView tvTapScan;

  @NonNull
  public final android.widget.TextView tvTourname;

  /**
   * Takes nineteen view arguments in alphabetical field order. The subclass passes its slots in
   * that same order, so adding, removing or renaming a field means changing both constructors
   * together.
   */
  protected ActivityFerrySdkticketActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout clMain,
      android.widget.LinearLayout container,
      android.widget.ImageView ivCircle1,
      android.widget.ImageView ivCircle2,
      android.widget.ImageView ivQRCode,
      LayoutFerryNavbarBinding layoutToolbar,
      android.widget.LinearLayout llBike,
      android.widget.TextView tvActivatedAt,
      android.widget.TextView tvAddMore,
      android.widget.TextView tvBikeCount,
      android.widget.TextView tvBikeInfo,
      android.widget.TextView tvChildCount,
      android.widget.TextView tvChildInfo,
      android.widget.TextView tvCountdown,
      android.widget.TextView tvExpiresOn,
      android.widget.TextView tvRiderCount,
      android.widget.TextView tvRiderInfo,
      android.widget.TextView tvTapScan,
      android.widget.TextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.container = container;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivQRCode = ivQRCode;
    this.layoutToolbar = layoutToolbar;
    this.llBike = llBike;
    this.tvActivatedAt = tvActivatedAt;
    this.tvAddMore = tvAddMore;
    this.tvBikeCount = tvBikeCount;
    this.tvBikeInfo = tvBikeInfo;
    this.tvChildCount = tvChildCount;
    this.tvChildInfo = tvChildInfo;
    this.tvCountdown = tvCountdown;
    this.tvExpiresOn = tvExpiresOn;
    this.tvRiderCount = tvRiderCount;
    this.tvRiderInfo = tvRiderInfo;
    this.tvTapScan = tvTapScan;
    this.tvTourname = tvTourname;
  }
}
