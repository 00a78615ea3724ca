/*
 * Declares the views and bindable variables of the circle detail layout, along with the factory
 * methods that inflate or bind it. Views with ids are exposed as final fields set once in the
 * constructor. The four bindable fields are filled through abstract setters that a concrete
 * subclass must implement, and plain getters read them back. Every inflate and bind overload
 * resolves to the activity_circle_detail layout, and the overloads without a component argument
 * use the default component from DataBindingUtil.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLike;

  /**
   * This is the binding of the included empty-state layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLikes;

  /**
   * The bindable fields are written by the abstract setters below, and the getters return whatever
   * was last set, which may be null.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public CircleDetailViewModel mVm;

  @Bindable
  public CircleDetailActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass may register; the
   * view arguments come from the subclass's mapped bindings.
   */
  public ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLike, LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerViewComment,
      SmartRefreshLayout rlRefresh, NestedScrollView scrollView, TextView tvLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLike = imgLike;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewComment = recyclerViewComment;
    this.rlRefresh = rlRefresh;
    this.scrollView = scrollView;
    this.tvLikes = tvLikes;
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

  public abstract void setVm(@Nullable CircleDetailViewModel vm);

  @Nullable
  public CircleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CircleDetailActivity.ClickProxy click);

  @Nullable
  public CircleDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, as the
    // one-argument overload passes.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_circle_detail, since the result is cast to this
   * type.
   */
  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
