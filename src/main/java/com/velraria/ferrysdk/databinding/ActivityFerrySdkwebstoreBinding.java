/*
 * Holds the single WebView of the web store screen, assigned by the constructor from the mapping
 * subclass.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkwebstoreBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * The base class is initialised before the WebView reference is stored.
   */
  protected ActivityFerrySdkwebstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
