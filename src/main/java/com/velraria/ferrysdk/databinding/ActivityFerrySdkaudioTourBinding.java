/*
 * Holds typed, non-null references to the four views of the audio tour screen, so callers reach
 * them without lookups by id. A concrete subclass finds the views in the inflated hierarchy and
 * passes them to the protected constructor, which stores each one once in a final field.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFerrySdkaudioTourBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPlay;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.TextView tvChapter;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityFerrySdkaudioTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnPlay,
      android.widget.LinearLayout llTop,
      android.widget.TextView tvChapter,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.llTop = llTop;
    this.tvChapter = tvChapter;
    this.tvTitle = tvTitle;
  }
}
