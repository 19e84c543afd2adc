/*
 * Abstract binding for the splash layout, holding six final view references: two linear layouts, a
 * floating action button, two images and a description text.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout constraintFirstAnimation;

  @NonNull
  public final android.widget.LinearLayout constraintSecondAnimation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNext;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvLongDescription;

  /**
   * Views arrive in the same order as the fields and each is assigned once, so a subclass passing
   * them must keep this parameter order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout constraintFirstAnimation,
      android.widget.LinearLayout constraintSecondAnimation,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabNext,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvLongDescription) {
    // ViewDataBinding receives the local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFirstAnimation = constraintFirstAnimation;
    this.constraintSecondAnimation = constraintSecondAnimation;
    this.fabNext = fabNext;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.tvLongDescription = tvLongDescription;
  }
}
