/*
 * Exposes the five views of the location selection screen as final fields so screen code can use
 * them directly: a search field, a ListView, a RecyclerView and two TextViews. Values arrive only
 * through the constructor, which a subclass calls after it has found each view.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkselectLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final android.widget.ListView lvStops;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoutes;

  @NonNull
  public final android.widget.TextView tvDestination;

  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * Arguments follow the alphabetical field order, not the slot order the subclass uses.
   */
  protected ActivityFerrySdkselectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etSearch,
      android.widget.ListView lvStops,
      androidx.recyclerview.widget.RecyclerView rvRoutes,
      android.widget.TextView tvDestination,
      android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lvStops = lvStops;
    this.rvRoutes = rvRoutes;
    this.tvDestination = tvDestination;
    this.tvInfo = tvInfo;
  }
}
