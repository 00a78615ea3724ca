/*
 * Declares the data-binding type for activity_limits_setting: four bindable fields, one per layout
 * variable, with getters here and abstract setters for the generated subclass, plus static inflate
 * and bind factories. It keeps no view references, so callers reach views only through getRoot.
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

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.LimitsSettingActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.LimitsSettingViewModel;

/**
 * Binding for activity_limits_setting: an included title bar and no view fields. base and
 * titleclick are passed on to the title; vm and click are only stored.
 */
public abstract class ActivityLimitsSettingBinding extends ViewDataBinding {
  /**
   * Title tap handler; null until setTitleclick runs.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * The screen's view model, held so callers can read it back with getVm.
   */
  @Bindable
  public LimitsSettingViewModel mVm;

  /**
   * Title content bean.
   */
  @Bindable
  public BaseTitleBean mBase;

  /**
   * Click handler of the activity's ClickProxy type.
   */
  @Bindable
  public LimitsSettingActivity.ClickProxy mClick;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  public ActivityLimitsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is left to the generated subclass, which decides whether the new value schedules a
   * rebind.
   */
  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  /**
   * Abstract like the other setters; the getter only returns the stored field.
   */
  public abstract void setVm(@Nullable LimitsSettingViewModel vm);

  @Nullable
  public LimitsSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable LimitsSettingActivity.ClickProxy click);

  @Nullable
  public LimitsSettingActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLimitsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimitsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the view only when attachToRoot is true, and returns the
    // binding made for the new root.
    return ViewDataBinding.<ActivityLimitsSettingBinding>inflateInternal(inflater, R.layout.activity_limits_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLimitsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the default component is the only choice left to make.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLimitsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is returned unattached.
    return ViewDataBinding.<ActivityLimitsSettingBinding>inflateInternal(inflater, R.layout.activity_limits_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_limits_setting layout.
   */
  public static ActivityLimitsSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class the view must produce.
    return (ActivityLimitsSettingBinding)bind(component, view, R.layout.activity_limits_setting);
  }
}
