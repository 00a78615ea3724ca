/*
 * Declares the binding for the activity_message_setting layout, which exposes no view references
 * and four bindable variables: a view model, a title bean, a title click handler and a click
 * proxy. A subclass implements each setter, and each getter returns the matching field, which is
 * null until set. Static inflate and bind methods create an instance for that layout or attach one
 * to an existing view, supplying the default binding component when none is passed.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.MessageSettingActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.MessageSettingViewModel;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @Bindable
  public MessageSettingViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public MessageSettingActivity.ClickProxy mClick;

  /**
   * With no views to keep, the constructor only passes the observable slot count on to the base
   * class.
   */
  public ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MessageSettingViewModel vm);

  @Nullable
  public MessageSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  /**
   * getClick returns the proxy last stored in mClick, which is null before any setter has run.
   */
  public abstract void setClick(@Nullable MessageSettingActivity.ClickProxy click);

  @Nullable
  public MessageSettingActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates without a parent.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as a plain Object and handed to inflateInternal together with this
    // layout's resource id.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_message_setting rather than
   * inflating again.
   */
  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout's resource id, and its result is cast to this type.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
