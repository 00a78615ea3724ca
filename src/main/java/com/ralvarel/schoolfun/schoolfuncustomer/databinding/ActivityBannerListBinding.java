/*
 * Declares the typed binding for the banner list layout. It has the same four bindable variables
 * as the about screen. It also exposes three final view references that the constructor receives
 * from a subclass: an included empty-state binding, a RecyclerView and a SmartRefreshLayout.
 * Setters are abstract and getters return the stored fields. The static factories inflate
 * R.layout.activity_banner_list or bind an existing view, defaulting the component to
 * DataBindingUtil's default.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.BannerListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.BannerListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBannerListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  /**
   * The list and its pull-to-refresh container are handed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BannerListViewModel mVm;

  @Bindable
  public BannerListActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already resolved from the inflated layout.
   */
  public ActivityBannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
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

  /**
   * Subclasses store the view model and schedule a rebind; getVm returns null until this is
   * called.
   */
  public abstract void setVm(@Nullable BannerListViewModel vm);

  @Nullable
  public BannerListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable BannerListActivity.ClickProxy click);

  @Nullable
  public BannerListActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_banner_list; when attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<ActivityBannerListBinding>inflateInternal(inflater, R.layout.activity_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityBannerListBinding>inflateInternal(inflater, R.layout.activity_banner_list, null, false, component);
  }

  public static ActivityBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_banner_list, and the result is cast to this
    // type.
    return (ActivityBannerListBinding)bind(component, view, R.layout.activity_banner_list);
  }
}
