/*
 * Abstract binding for the MyTickets fragment layout; it has no view fields and just forwards
 * construction to ViewDataBinding.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyTicketsBinding extends ViewDataBinding {
  protected FragmentMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
