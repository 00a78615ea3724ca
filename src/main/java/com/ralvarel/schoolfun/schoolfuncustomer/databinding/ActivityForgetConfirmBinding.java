/*
 * Declares the binding for a layout with two EditText fields, a button and an included title bar.
 * It holds these view references and four bindable variables, and leaves the variable setters
 * abstract for a concrete subclass. Static inflate and bind helpers build it from
 * R.layout.activity_forget_confirm.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmViewModel;

public abstract class ActivityForgetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswAgain;

  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public ForgetConfirmViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public ForgetConfirmActivity.ClickPorxy mClick;

  /**
   * _localFieldCount is passed to the base class to size the observed-field registrations. The
   * view references are fixed for the life of the binding.
   */
  public ActivityForgetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, EditText etPsw, EditText etPswAgain,
      LayoutCommonTitleTranslationBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  public abstract void setClick(@Nullable ForgetConfirmActivity.ClickPorxy click);

  @Nullable
  public ForgetConfirmActivity.ClickPorxy getClick() {
    return mClick;
  }

  @Nullable
  public ForgetConfirmViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ForgetConfirmViewModel vm);

  @NonNull
  public static ActivityForgetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_forget_confirm and returns its binding. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityForgetConfirmBinding>inflateInternal(inflater, R.layout.activity_forget_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view is left unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityForgetConfirmBinding>inflateInternal(inflater, R.layout.activity_forget_confirm, null, false, component);
  }

  public static ActivityForgetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_forget_confirm layout.
    return (ActivityForgetConfirmBinding)bind(component, view, R.layout.activity_forget_confirm);
  }
}
