/*
 * Declares the typed views and bindable variables for the activity_forget_psw layout, together
 * with the static factories that create its binding. A subclass supplies the abstract setters.
 * inflate builds the layout through ViewDataBinding, and bind wraps an already inflated view. Both
 * use DataBindingUtil's default component unless one is passed.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswViewModel;

/**
 * The view fields are final and set once in the constructor. Each getter returns its stored
 * variable, which stays null until the matching setter has run.
 */
public abstract class ActivityForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;

  @Bindable
  public ForgetPswViewModel mVm;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public ForgetPswActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  public ActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, EditText etPhone, LayoutCommonTitleTranslationBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.etPhone = etPhone;
    this.layoutTitle = layoutTitle;
  }

  public abstract void setVm(@Nullable ForgetPswViewModel vm);

  @Nullable
  public ForgetPswViewModel getVm() {
    return mVm;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable ForgetPswActivity.ClickProxy click);

  @Nullable
  public ForgetPswActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forget_psw and returns the binding created for
    // it; root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the root view
    // itself.
    return ViewDataBinding.<ActivityForgetPswBinding>inflateInternal(inflater, R.layout.activity_forget_psw, null, false, component);
  }

  public static ActivityForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_forget_psw.
    return (ActivityForgetPswBinding)bind(component, view, R.layout.activity_forget_psw);
  }
}
