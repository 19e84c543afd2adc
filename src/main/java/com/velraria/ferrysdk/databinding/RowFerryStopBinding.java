/*
 * Exposes the views of a stop row, the outer linear layout, a custom layout, the favorite image, a
 * RecyclerView and the distance text, as final fields set once by the subclass constructor. The
 * subclass takes the outer layout from the root slot rather than from an id lookup, so it is the
 * row's root view.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryStopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clMain;

  @NonNull
  public final com.velraria.ferrysdk.widgets.FerrySDKCustomLayout customLayout;

  @NonNull
  public final android.widget.ImageView ivFavorite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  @NonNull
  public final android.widget.TextView tvDistance;

  protected RowFerryStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clMain,
      com.velraria.ferrysdk.widgets.FerrySDKCustomLayout customLayout,
      android.widget.ImageView ivFavorite,
      androidx.recyclerview.widget.RecyclerView rvFilter,
      android.widget.TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.customLayout = customLayout;
    this.ivFavorite = ivFavorite;
    this.rvFilter = rvFilter;
    this.tvDistance = tvDistance;
  }
}
