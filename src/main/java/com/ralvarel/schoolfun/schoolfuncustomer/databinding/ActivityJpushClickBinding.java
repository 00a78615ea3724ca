/*
 * Declares the data-binding type for the activity_jpush_click layout. Static inflate and bind
 * factories create or attach it, and one bindable field holds the view model, whose setter the
 * generated subclass supplies.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.push.JPushClickViewModel;

/**
 * Binding for activity_jpush_click, a screen with only its root view that finishes at once.
 * vm is stored but not read by the layout.
 */
public abstract class ActivityJpushClickBinding extends ViewDataBinding {
  /**
   * Public and written only through setVm in the subclass; getVm returns it as it is, null until a
   * view model is set.
   */
  @Bindable
  public JPushClickViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityJpushClickBindingImpl passes 0.
   */
  public ActivityJpushClickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the generated subclass decides whether a new vm schedules a rebind.
   */
  public abstract void setVm(@Nullable JPushClickViewModel vm);

  @Nullable
  public JPushClickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityJpushClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJpushClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new view.
    return ViewDataBinding.<ActivityJpushClickBinding>inflateInternal(inflater, R.layout.activity_jpush_click, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJpushClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJpushClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<ActivityJpushClickBinding>inflateInternal(inflater, R.layout.activity_jpush_click, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_jpush_click layout.
   */
  public static ActivityJpushClickBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJpushClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJpushClickBinding)bind(component, view, R.layout.activity_jpush_click);
  }
}
