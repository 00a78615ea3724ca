/*
 * Gives typed access to the search-history layout's views, including the nested search-bar
 * binding, plus its three bindable variables and static factories for
 * R.layout.activity_search_history. The eight handles are fixed in the constructor. The variables
 * change through abstract setters that a subclass implements, and the getters return the stored
 * fields unchanged. The inflate overloads without a component argument use DataBindingUtil's
 * default component and otherwise behave like their deprecated counterparts.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchHistoryActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutData;

  @NonNull
  public final LinearLayout layoutHistory;

  /**
   * Unlike the other handles this is a nested binding for the included search bar, not a View; its
   * own views and variables are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Two separate lists; rvRoomList is the one whose visibility ActivitySearchHistoryBindingImpl
   * toggles from vm.isShowNull, opposite to the empty-state layout.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Assigned by the subclass setters, which also mark the binding dirty; writing these fields
   * directly skips that, so no rebind follows.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public SearchRoomViewModel mVm;

  @Bindable
  public SearchHistoryActivity.ClickProxy mClick;

  /**
   * _localFieldCount sizes the observable slots kept by the base class;
   * ActivitySearchHistoryBindingImpl passes 2.
   */
  public ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, FrameLayout layoutData, LinearLayout layoutHistory,
      LayoutSearchBinding layoutSearch, SmartRefreshLayout refresh, RecyclerView rvHistory,
      RecyclerView rvRoomList, TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutData = layoutData;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.refresh = refresh;
    this.rvHistory = rvHistory;
    this.rvRoomList = rvRoomList;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable SearchRoomViewModel vm);

  @Nullable
  public SearchRoomViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SearchHistoryActivity.ClickProxy click);

  @Nullable
  public SearchHistoryActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, component);
  }

  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from this layout instead of inflating; the result is
    // cast to this type.
    return (ActivitySearchHistoryBinding)bind(component, view, R.layout.activity_search_history);
  }
}
