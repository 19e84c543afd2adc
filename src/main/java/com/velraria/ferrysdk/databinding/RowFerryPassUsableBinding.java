/*
 * Abstract base for a usable-pass row binding that exposes the minus and plus image views and the
 * available, count and name text views as public final fields, all assigned once by the subclass
 * constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryPassUsableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.TextView tvAvailable;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The two image views come first, then the three text views; the subclass must pass its mapped
   * slots in exactly this order.
   */
  protected RowFerryPassUsableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMinus,
      android.widget.ImageView ivPlus,
      android.widget.TextView tvAvailable,
      android.widget.TextView tvCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvAvailable = tvAvailable;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }
}
