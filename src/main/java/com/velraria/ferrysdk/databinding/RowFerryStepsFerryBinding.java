/*
 * Exposes the circle image, line layout and title text of a ferry step row as final fields, each
 * set once by the subclass constructor in the argument order circle, line, title.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryStepsFerryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCircle;

  @NonNull
  public final android.widget.LinearLayout llLine;

  @NonNull
  public final android.widget.TextView tvFerryTitle;

  protected RowFerryStepsFerryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCircle,
      android.widget.LinearLayout llLine,
      android.widget.TextView tvFerryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.llLine = llLine;
    this.tvFerryTitle = tvFerryTitle;
  }
}
