/*
 * Declares the binding type for R.layout.user_fragment: public final fields for twelve views,
 * three @Bindable variables, and static factories that inflate that layout or attach to it. The
 * constructor sets the view fields once from views that were already found. The variable setters
 * are abstract, so a concrete subclass stores mVm, mClick and mAppVM, while the getters just
 * return those fields. Factories without a component argument pass DataBindingUtil's default
 * component to their deprecated overloads.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView vipBg;

  /**
   * This field is public and mutable, but writing it directly bypasses setVm, which the concrete
   * subclass implements.
   */
  @Bindable
  public UserFragmentViewModel mVm;

  @Bindable
  public UserFragment.ClickProxy mClick;

  @Bindable
  public AppViewModel mAppVM;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments must follow this parameter order, because each one is stored straight into the field
   * of the same name.
   */
  public UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ProgressBar bar, CircleImageView ivAvatar,
      LinearLayout layoutCount, LinearLayout layoutMessage, LinearLayout layoutShop,
      RelativeLayout layoutVip, RecyclerView recyclerViewOther, RecyclerView recyclerViewService,
      SmartRefreshLayout refresh, NestedScrollView scrollView, ImageView vipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bar = bar;
    this.ivAvatar = ivAvatar;
    this.layoutCount = layoutCount;
    this.layoutMessage = layoutMessage;
    this.layoutShop = layoutShop;
    this.layoutVip = layoutVip;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewService = recyclerViewService;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.vipBg = vipBg;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the views
   * refresh.
   */
  public abstract void setVm(@Nullable UserFragmentViewModel vm);

  @Nullable
  public UserFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserFragment.ClickProxy click);

  @Nullable
  public UserFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAppVM(@Nullable AppViewModel appVM);

  @Nullable
  public AppViewModel getAppVM() {
    return mAppVM;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, R.layout.user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, R.layout.user_fragment, null, false, component);
  }

  public static UserFragmentBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_fragment layout; the cast relies on the base bind
    // producing a UserFragmentBinding for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFragmentBinding)bind(component, view, R.layout.user_fragment);
  }
}
