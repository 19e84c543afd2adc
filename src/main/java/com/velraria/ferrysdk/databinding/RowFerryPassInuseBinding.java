/*
 * Abstract base for an in-use pass row binding that exposes the expiry and name text views as
 * public final fields, assigned once by the subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryPassInuseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExpires;

  @NonNull
  public final android.widget.TextView tvName;

  protected RowFerryPassInuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExpires,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpires = tvExpires;
    this.tvName = tvName;
  }
}
