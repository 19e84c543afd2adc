/*
 * Exposes the minus and plus images and the count, name and price text views of a store product
 * row as final fields, each assigned once by the subclass constructor. The two images share a
 * type, as do the three texts, so argument order alone keeps them apart.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryStoreProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  protected RowFerryStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMinus,
      android.widget.ImageView ivPlus,
      android.widget.TextView tvCount,
      android.widget.TextView tvName,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
