/*
 * Holds the map screen's single FrameLayout container and creates or attaches that binding for
 * R.layout.activity_ferry_sdk_map through ViewDataBinding. The convenience inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-component overloads.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.R;

public abstract class ActivityFerrySdkMapBinding extends ViewDataBinding {
  /**
   * The only view this binding keeps. Nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the container found by a subclass. _localFieldCount comes from that subclass and is
   * passed on unchanged.
   */
  protected ActivityFerrySdkMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. Otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityFerrySdkMapBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the container gets no layout params from a parent.
    return ViewDataBinding.<ActivityFerrySdkMapBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_map, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFerrySdkMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_ferry_sdk_map instead of inflating a new
    // one.
    return (ActivityFerrySdkMapBinding)bind(component, view, R.layout.activity_ferry_sdk_map);
  }
}
