/*
 * Holds final references to the tour detail image and six text views, all assigned once in the
 * constructor. Subclasses pass the views in the parameter order shown, which is alphabetical by
 * field and need not match the slot order used to find them.
 */
package com.velraria.clearwaterferry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTourDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvBookNow;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvDressCode;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWhatYouGet;

  @NonNull
  public final android.widget.TextView tvWhereToMeet;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ActivityTourDetailBindingImpl passes 0.
   */
  protected ActivityTourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.TextView tvBookNow,
      android.widget.TextView tvDescription,
      android.widget.TextView tvDressCode,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWhatYouGet,
      android.widget.TextView tvWhereToMeet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBookNow = tvBookNow;
    this.tvDescription = tvDescription;
    this.tvDressCode = tvDressCode;
    this.tvTitle = tvTitle;
    this.tvWhatYouGet = tvWhatYouGet;
    this.tvWhereToMeet = tvWhereToMeet;
  }
}
