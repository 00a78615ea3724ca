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
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CusCheckBox;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelect;

public abstract class ActivityTextMatchBinding extends ViewDataBinding {
  @NonNull
  public final CusCheckBox cbBoy;

  @NonNull
  public final CusCheckBox cbGirl;

  @NonNull
  public final LayoutCommonTitleTranslationWhiteBackBinding layoutTitle;

  @NonNull
  public final SexSelect sex;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public TextMatchActivity.ClickProxy mClick;

  @Bindable
  public TextMatchViewModel mVm;

  @Bindable
  public AppViewModel mAppVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  public ActivityTextMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusCheckBox cbBoy, CusCheckBox cbGirl, LayoutCommonTitleTranslationWhiteBackBinding layoutTitle,
      SexSelect sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoy = cbBoy;
    this.cbGirl = cbGirl;
    this.layoutTitle = layoutTitle;
    this.sex = sex;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  /**
   * Returns the last value given to setBase, or null if none was set. The other getters work the
   * same way.
   */
  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setClick(@Nullable TextMatchActivity.ClickProxy click);

  @Nullable
  public TextMatchActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable TextMatchViewModel vm);

  @Nullable
  public TextMatchViewModel getVm() {
    return mVm;
  }

  public abstract void setAppVM(@Nullable AppViewModel appVM);

  @Nullable
  public AppViewModel getAppVM() {
    return mAppVM;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup for the inflated views.
   * @param attachToRoot True if inflated views should be attached during inflation, false otherwise.
   * @return The ActivityTextMatchBinding for the inflated view.
   */
  @NonNull
  public static ActivityTextMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so its custom adapters apply without
    // passing one in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup for the inflated views.
   * @param attachToRoot True if inflated views should be attached during inflation, false otherwise.
   * @return The ActivityTextMatchBinding for the inflated view.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityTextMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout inflated here is activity_text_match.
    return (ActivityTextMatchBinding)inflateInternal(inflater, R.layout.activity_text_match, root, attachToRoot, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The ActivityTextMatchBinding for the inflated view.
   */
  @NonNull
  public static ActivityTextMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The ActivityTextMatchBinding for the inflated view.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityTextMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityTextMatchBinding)inflateInternal(inflater, R.layout.activity_text_match, null, false, component);
  }

  /**
   * The view must be the root of an activity_text_match layout, because the result is cast to this
   * class.
   */
  public static ActivityTextMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityTextMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextMatchBinding)bind(component, view, R.layout.activity_text_match);
  }
}
