/*
 * Declares the binding for the user-follows screen: final references to the title include, the
 * RecyclerView and the SmartRefreshLayout, plus four bindable variables with getters. The setters
 * are abstract, so writes go through a subclass that also marks views for rebinding, while the
 * getters only return the stored field. Every static inflate or bind method ends in
 * inflateInternal or bind with R.layout.activity_user_follows, and uses DataBindingUtil's default
 * component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFollowsActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserFollowsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Subclass setters write these fields together with a dirty bit and a rebind request; a direct
   * assignment skips both, so the views would not update.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * Typed as UserFansViewModel, the same view model type the fans screen binds.
   */
  @Bindable
  public UserFansViewModel mVm;

  @Bindable
  public UserFollowsActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks in onFieldChange; the
   * Impl passes 2.
   */
  public ActivityUserFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding layoutTitle, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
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

  public abstract void setVm(@Nullable UserFansViewModel vm);

  @Nullable
  public UserFansViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserFollowsActivity.ClickProxy click);

  @Nullable
  public UserFollowsActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the path the other overloads also use when no
    // component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityUserFollowsBinding>inflateInternal(inflater, R.layout.activity_user_follows, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivityUserFollowsBinding>inflateInternal(inflater, R.layout.activity_user_follows, null, false, component);
  }

  public static ActivityUserFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of
    // activity_user_follows.
    return (ActivityUserFollowsBinding)bind(component, view, R.layout.activity_user_follows);
  }
}
