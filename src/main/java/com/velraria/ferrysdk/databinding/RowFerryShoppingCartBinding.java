/*
 * Exposes the five views of a shopping cart row, two image views and three text views, as final
 * fields filled once by the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.ImageView ivPlus;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  /**
   * Arguments arrive as minus, plus, name, total count, total price; same-typed views could be
   * swapped in a call without a type error.
   */
  protected RowFerryShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMinus,
      android.widget.ImageView ivPlus,
      android.widget.TextView tvName,
      android.widget.TextView tvTotalCount,
      android.widget.TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }
}
