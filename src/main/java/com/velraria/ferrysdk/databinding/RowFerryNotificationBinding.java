/*
 * Abstract base for a notification-setting row binding that exposes a SwitchCompat and a title
 * text view as public final fields, given once by the subclass constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFerryNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swNotification;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected RowFerryNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat swNotification,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swNotification = swNotification;
    this.tvTitle = tvTitle;
  }
}
