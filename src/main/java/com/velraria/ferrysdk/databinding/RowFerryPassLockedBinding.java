/*
 * Abstract base for a locked-pass row binding that exposes the info and name text views as public
 * final fields, set once by the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryPassLockedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvName;

  protected RowFerryPassLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInfo,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }
}
