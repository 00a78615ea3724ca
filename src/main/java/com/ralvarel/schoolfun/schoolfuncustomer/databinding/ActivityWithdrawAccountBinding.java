/*
 * Declares the binding type for the withdraw-account layout. It exposes two account text views and
 * four bindable variables. Getters return the stored fields, while the abstract setters are left
 * to a concrete subclass. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_withdraw_account, using DataBindingUtil's default component when the caller
 * passes none.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawAccountActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawAccountViewModel;

public abstract class ActivityWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvWxAccount;

  /**
   * Written by the subclass through setBase; assigning the public field directly skips that
   * setter.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public WithdrawAccountActivity.ClickProxy mClick;

  @Bindable
  public WithdrawAccountViewModel mVm;

  /**
   * Both views come from the subclass constructor and are stored once in final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityWithdrawAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAliAccount, TextView tvWxAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAliAccount = tvAliAccount;
    this.tvWxAccount = tvWxAccount;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and marked for rebinding; the
   * matching getter only reads the field.
   */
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

  public abstract void setClick(@Nullable WithdrawAccountActivity.ClickProxy click);

  @Nullable
  public WithdrawAccountActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable WithdrawAccountViewModel vm);

  @Nullable
  public WithdrawAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_withdraw_account and returns its binding, typed
    // as this class.
    return ViewDataBinding.<ActivityWithdrawAccountBinding>inflateInternal(inflater, R.layout.activity_withdraw_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<ActivityWithdrawAccountBinding>inflateInternal(inflater, R.layout.activity_withdraw_account, null, false, component);
  }

  public static ActivityWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_withdraw_account and casts it to
    // this type.
    return (ActivityWithdrawAccountBinding)bind(component, view, R.layout.activity_withdraw_account);
  }
}
