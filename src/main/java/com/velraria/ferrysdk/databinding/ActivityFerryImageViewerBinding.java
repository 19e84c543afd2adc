/*
 * Typed, final references to an ImageView and a BigImageView of one layout. The protected
 * constructor sets them once from views that a subclass supplies.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerryImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final com.github.piasy.biv.view.BigImageView mBigImage;

  protected ActivityFerryImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBackground,
      com.github.piasy.biv.view.BigImageView mBigImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.mBigImage = mBigImage;
  }
}
