/*
 * Gives typed access to the feedback screen's two ConstraintLayout sections and its guideline, and
 * creates or attaches that binding for R.layout.activity_ferry_sdk_feedback. Each inflate or bind
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent(). It then
 * delegates to the deprecated overload that takes an Object, and that overload calls into
 * ViewDataBinding.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.R;

public abstract class ActivityFerrySdkFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appFeedback;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final ConstraintLayout tourFeedback;

  /**
   * Views arrive already located by a subclass. The constructor only stores them, so each final
   * field is set once here.
   */
  protected ActivityFerrySdkFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appFeedback, androidx.constraintlayout.widget.Guideline guideline,
      ConstraintLayout tourFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFeedback = appFeedback;
    this.guideline = guideline;
    this.tourFeedback = tourFeedback;
  }

  @NonNull
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the view
    // comes back unattached.
    return ViewDataBinding.<ActivityFerrySdkFeedbackBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityFerrySdkFeedbackBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFerrySdkFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_ferry_sdk_feedback instead of inflating a new
    // one. The cast relies on the layout id matching that view.
    return (ActivityFerrySdkFeedbackBinding)bind(component, view, R.layout.activity_ferry_sdk_feedback);
  }
}
