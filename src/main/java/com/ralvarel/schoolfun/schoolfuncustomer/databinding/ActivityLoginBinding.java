/*
 * Abstract binding for the activity_login layout. It keeps final references to the layout's views,
 * including a nested title binding, and four bindable variables whose setters a subclass
 * implements. Static inflate and bind methods build an instance for R.layout.activity_login and
 * use the default binding component when none is given. Each getter returns its field directly.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.NoTouchScrollView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etPsw;
  @NonNull
  public final ImageView imgBg;
  @NonNull
  public final ImageView imgWelcome;
  /**
   * Binding of the included title layout, not a plain view, so it carries its own variables and
   * updates.
   */
  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llHead;
  @NonNull
  public final NoTouchScrollView scrollView;
  @NonNull
  public final TextView tvGetcode;
  /**
   * The four bindable fields are public and mutable; the getters below return them unchanged,
   * including null before a setter has run.
   */
  @Bindable
  public LoginActivity.ClickProxy mClick;
  @Bindable
  public BaseTitleBean mBase;
  @Bindable
  public BaseActivity.TitleClick mTitleclick;
  @Bindable
  public LoginViewModel mVm;
  /**
   * The views arrive already located from the inflated layout. _localFieldCount is passed
   * unchanged to ViewDataBinding, which sizes its observable tracking from it.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, EditText etCode, EditText etPhone, EditText etPsw, ImageView imgBg,
      ImageView imgWelcome, LayoutCommonTitleTranslationBinding layoutTitle, LinearLayout llBottom,
      LinearLayout llHead, NoTouchScrollView scrollView, TextView tvGetcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.imgBg = imgBg;
    this.imgWelcome = imgWelcome;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.scrollView = scrollView;
    this.tvGetcode = tvGetcode;
  }

  /**
   * Abstract; the matching getter returns mClick, so an implementation must store the value there
   * for getClick to see it.
   */
  public abstract void setClick(@Nullable LoginActivity.ClickProxy click);

  @Nullable
  public LoginActivity.ClickProxy getClick() {
    return mClick;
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

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login and casts the result. attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached anywhere and no parent layout
    // params apply.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout; the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
