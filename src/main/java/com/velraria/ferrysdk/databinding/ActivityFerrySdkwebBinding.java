/*
 * Holds the web screen's StatefulLayout and WebView. The constructor assigns them once, from the
 * mapping subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkwebBinding extends ViewDataBinding {
  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Fields are assigned in declaration order after the base class records the observed-field
   * count.
   */
  protected ActivityFerrySdkwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gturedi.views.StatefulLayout stateful,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateful = stateful;
    this.webview = webview;
  }
}
