/*
 * Abstract holder for a tour row, exposing an image view, a book-now text view and a title text
 * view as public final fields. Each is assigned once from what the subclass finds.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowCsdkTourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvBookNow;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected RowCsdkTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.TextView tvBookNow,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBookNow = tvBookNow;
    this.tvTitle = tvTitle;
  }
}
