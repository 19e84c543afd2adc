/*
 * Holds the two text views of the dropdown layout, tvTitle and tvSelection, as final fields that
 * the protected constructor sets once after handing the root to ViewDataBinding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFerryDropdownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSelection;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected LayoutFerryDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSelection,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
  }
}
