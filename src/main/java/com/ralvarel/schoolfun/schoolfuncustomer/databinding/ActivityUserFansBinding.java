/*
 * Declares the typed holder for the activity_user_fans layout: a RecyclerView, a
 * SmartRefreshLayout, and the bindings of two included layouts (empty state and common title),
 * plus four bindable variables (view model, title bean, title click handler and a click proxy from
 * UserFansActivity) exposed through abstract setters and plain getters. Static inflate overloads
 * build the tree from R.layout.activity_user_fans through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A caller gets an instance from these factories and then
 * sets the variables.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFansActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserFansBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout, not a View; its root is reached through getRoot().
   */
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  /**
   * Binding of the included title layout; its widgets are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  public UserFansViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * Click proxy from UserFansActivity; writing the field directly skips whatever setClick does to
   * schedule a rebind.
   */
  @Bindable
  public UserFansActivity.ClickProxy mClick;

  /**
   * _localFieldCount sizes the slots the base class keeps for observed objects; the remaining
   * arguments are the views and included bindings the concrete subclass located.
   */
  public ActivityUserFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyCommonBinding layoutEmpty, LayoutCommonTitleBinding layoutTitle,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setVm(@Nullable UserFansViewModel Vm);

  @Nullable
  public UserFansViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean Base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  /**
   * Abstract, so the concrete subclass decides which views use the proxy and whether setting it
   * triggers a rebind.
   */
  public abstract void setClick(@Nullable UserFansActivity.ClickProxy Click);

  @Nullable
  public UserFansActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated for its explicit component argument; the three-argument overload above
    // supplies the default component.
    return ViewDataBinding.<ActivityUserFansBinding>inflateInternal(inflater, R.layout.activity_user_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityUserFansBinding>inflateInternal(inflater, R.layout.activity_user_fans, null, false, component);
  }

  public static ActivityUserFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_fans; the layout id tells the base
    // class which binding type to build.
    return (ActivityUserFansBinding)bind(component, view, R.layout.activity_user_fans);
  }
}
