/*
 * Holds the navigation bar's views: the root RelativeLayout clMain, three image views, a title
 * text view and a plain View named viewLine. Each is final and set once by the protected
 * constructor after ViewDataBinding receives the binding component, root and field count.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFerryNavbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout clMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAdd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFavorite;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Typed only as View, so callers get just View methods on it unless they cast.
   */
  @NonNull
  public final android.view.View viewLine;

  protected LayoutFerryNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout clMain,
      androidx.appcompat.widget.AppCompatImageView ivAdd,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivFavorite,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivFavorite = ivFavorite;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }
}
