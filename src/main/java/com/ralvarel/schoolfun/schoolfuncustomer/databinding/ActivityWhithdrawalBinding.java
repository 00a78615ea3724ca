/*
 * Declares the binding type for the withdrawal layout. It exposes six views as final fields and
 * four bindable variables that a concrete subclass sets. Each getter returns its stored field, and
 * the abstract setters leave it to the subclass to store the value and handle rebinding. The
 * static inflate and bind methods create or attach an instance for R.layout.activity_whithdrawal,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawalActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawalViewModel;

public abstract class ActivityWhithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  /**
   * Written by the subclass through setBase; the field is public, but assigning it directly skips
   * that setter.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public WithdrawalViewModel mVm;

  @Bindable
  public WithdrawalActivity.ClickProxy mClick;

  /**
   * The subclass constructor supplies the six views, which are stored once in final fields;
   * _localFieldCount is passed straight on to ViewDataBinding.
   */
  public ActivityWhithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, RelativeLayout rlAli, RelativeLayout rlWx, LinearLayout scrollView,
      TextView tvMoney, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.rlAli = rlAli;
    this.rlWx = rlWx;
    this.scrollView = scrollView;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so the subclass decides how a new value is stored and marked for rebinding.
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

  public abstract void setVm(@Nullable WithdrawalViewModel vm);

  @Nullable
  public WithdrawalViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable WithdrawalActivity.ClickProxy click);

  @Nullable
  public WithdrawalActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWhithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_whithdrawal under root and returns the binding
    // for it, typed as this class.
    return ViewDataBinding.<ActivityWhithdrawalBinding>inflateInternal(inflater, R.layout.activity_whithdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWhithdrawalBinding>inflateInternal(inflater, R.layout.activity_whithdrawal, null, false, component);
  }

  public static ActivityWhithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_whithdrawal and casts the result to
    // this type.
    return (ActivityWhithdrawalBinding)bind(component, view, R.layout.activity_whithdrawal);
  }
}
