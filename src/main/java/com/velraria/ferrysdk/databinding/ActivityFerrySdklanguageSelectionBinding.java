/*
 * Holds the language-selection screen's views as public final, non-null fields: a top container, a
 * RecyclerView and two text labels. A subclass maps them from the inflated layout and passes them
 * to the protected constructor, which assigns each one once.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdklanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvChooseLanguage;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityFerrySdklanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTop,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvChooseLanguage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvTitle = tvTitle;
  }
}
