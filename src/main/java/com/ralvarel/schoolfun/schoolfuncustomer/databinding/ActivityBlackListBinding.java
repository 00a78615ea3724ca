/*
 * Typed handle for the activity_black_list layout. It exposes the layout's FrameLayout content
 * container and holds four bindable variables: the black-list view model, a title click handler,
 * title data and a click proxy. A concrete subclass implements the setters. The static inflate and
 * bind factories all hand R.layout.activity_black_list to ViewDataBinding, using the default
 * component when none is given.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListViewModel;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @Bindable
  public BlackListViewModel mVm;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BlackListActivity.ClickProxy mClick;

  /**
   * Stores the content container found in the inflated view tree; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  /**
   * Left abstract so the subclass can record a dirty bit and request a rebind; getVm simply
   * returns mVm.
   */
  public abstract void setVm(@Nullable BlackListViewModel vm);

  @Nullable
  public BlackListViewModel getVm() {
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

  public abstract void setClick(@Nullable BlackListActivity.ClickProxy click);

  @Nullable
  public BlackListActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so this form and the four-argument form behave
    // the same when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_black_list and narrows the base-class result to
    // this type.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
