/*
 * Abstract base for a language row binding whose only exposed child is the language text view, set
 * once by the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLanguage;

  protected RowFerryLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguage = tvLanguage;
  }
}
