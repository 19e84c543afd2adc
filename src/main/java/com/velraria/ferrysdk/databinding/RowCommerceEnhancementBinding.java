/*
 * Abstract holder for a row with a single name text view. The view is exposed as a public final
 * field that is set once from whatever view the subclass finds.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowCommerceEnhancementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected RowCommerceEnhancementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
