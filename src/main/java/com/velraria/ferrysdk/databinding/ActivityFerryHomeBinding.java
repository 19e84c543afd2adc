/*
 * Binding type for a layout that exposes no view fields; its constructor only hands its arguments
 * to ViewDataBinding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerryHomeBinding extends ViewDataBinding {
  protected ActivityFerryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
