/*
 * Exposes the title text view of a navigation web link row as a final field, assigned once by the
 * subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowNavigationWeblinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected RowNavigationWeblinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
