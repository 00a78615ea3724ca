/*
 * Abstract binding for the activity_login_code layout. It keeps final references to a code
 * EditText, a VerificationCodeView, a background image, a resend text view and a nested title
 * binding, plus four bindable variables whose setters a subclass implements. Static inflate and
 * bind methods create instances for R.layout.activity_login_code, falling back to the default
 * binding component. Each getter returns its field directly.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;
  @NonNull
  public final VerificationCodeView icv;
  @NonNull
  public final ImageView imgBg;
  /**
   * Nested binding for the included title layout, holding its own variables and updates.
   */
  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;
  @NonNull
  public final TextView tvGetcode;
  /**
   * Public mutable bindable fields. The getters return them as they are, so they are null until
   * set.
   */
  @Bindable
  public LoginCodeActivity.ClickProxy mClick;
  @Bindable
  public BaseTitleBean mBase;
  @Bindable
  public BaseActivity.TitleClick mTitleclick;
  @Bindable
  public LoginCodeViewModel mVm;
  /**
   * Views come in already located. _localFieldCount is forwarded to ViewDataBinding to size its
   * observable tracking.
   */
  public ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, VerificationCodeView icv, ImageView imgBg,
      LayoutCommonTitleTranslationBinding layoutTitle, TextView tvGetcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.icv = icv;
    this.imgBg = imgBg;
    this.layoutTitle = layoutTitle;
    this.tvGetcode = tvGetcode;
  }

  /**
   * Abstract; getClick returns mClick, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setClick(@Nullable LoginCodeActivity.ClickProxy click);

  @Nullable
  public LoginCodeActivity.ClickProxy getClick() {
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

  public abstract void setVm(@Nullable LoginCodeViewModel vm);

  @Nullable
  public LoginCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_code and casts. attachToRoot controls whether the view
    // joins root.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login_code layout before the cast.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
