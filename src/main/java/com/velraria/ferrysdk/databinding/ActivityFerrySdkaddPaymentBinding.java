/*
 * Typed, final references for one layout: the nested binding of an included navbar layout, a
 * StatefulLayout and a WebView. The protected constructor sets them once.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkaddPaymentBinding extends ViewDataBinding {
  /**
   * This field holds the included layout's binding object, not a view; the subclass shown also
   * treats it as its one watched field.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.webkit.WebView webview;

  protected ActivityFerrySdkaddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutToolbar,
      com.gturedi.views.StatefulLayout stateful,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.stateful = stateful;
    this.webview = webview;
  }
}
