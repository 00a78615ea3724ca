/*
 * Exposes the views of R.layout.activity_setting_password as typed fields, including the custom
 * VerificationCodeView and PasswordKeyboardView, the switch and three LinearLayout sections. It
 * also holds four bindable variables: a title click handler, the view model, a title bean and a
 * click proxy. The concrete subclass decides how each variable reaches the views. Instances come
 * from inflate, which inflates the layout and builds the binding, or from bind on a view that is
 * already inflated. The short overloads forward to the longer ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.SettingPasswordViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordKeyboardView;
import com.tuo.customview.VerificationCodeView;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final VerificationCodeView icv;

  @NonNull
  public final PasswordKeyboardView keyboardView;

  @NonNull
  public final LinearLayout llBiologyPassword;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final Switch switchBiologyPassword;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * getTitleclick returns this field as it is. The subclass passes it on to the included title
   * layout during a rebind.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public SettingPasswordViewModel mVm;

  /**
   * The subclass forwards this field to the included title layout, not to a view of this class.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public SettingPasswordActivity.ClickProxy mClick;

  /**
   * The ten view arguments must already be resolved from the inflated root, in the order the
   * fields are declared. _localFieldCount sizes the superclass's table of observed fields.
   */
  public ActivitySettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, VerificationCodeView icv,
      PasswordKeyboardView keyboardView, LinearLayout llBiologyPassword, LinearLayout llCode,
      LinearLayout llPassword, TextView sendCode, Switch switchBiologyPassword,
      TextView tvPhoneNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.icv = icv;
    this.keyboardView = keyboardView;
    this.llBiologyPassword = llBiologyPassword;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.sendCode = sendCode;
    this.switchBiologyPassword = switchBiologyPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract so that the concrete class can mark what to rebind before the next
   * pass.
   */
  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  public abstract void setVm(@Nullable SettingPasswordViewModel vm);

  public abstract void setBase(@Nullable BaseTitleBean base);

  public abstract void setClick(@Nullable SettingPasswordActivity.ClickProxy click);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  @Nullable
  public SettingPasswordViewModel getVm() {
    return mVm;
  }

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  @Nullable
  public SettingPasswordActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root with attachToRoot false applies the parent's layout params but leaves adding the
    // view to the caller.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no container layout
    // params.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view inflated from activity_setting_password. The cast expects the lookup to
    // return a binding for this layout.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
