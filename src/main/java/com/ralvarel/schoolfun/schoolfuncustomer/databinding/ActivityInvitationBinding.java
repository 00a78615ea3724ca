/*
 * Declares the typed view holder for the invitation screen layout. It exposes the layout's views
 * that have ids as final fields, plus four bindable variables: the title click handler, the view
 * model, the title bean and the click proxy. Each variable has an abstract setter and a getter
 * that returns the stored field. The static inflate and bind methods route to ViewDataBinding with
 * R.layout.activity_invitation and return a concrete subclass that implements the setters. Callers
 * inflate or bind first, then set the variables so the subclass can push them into the views.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.InvitationActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.InvitationViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView ivListTitle;

  @NonNull
  public final LinearLayout llInvitationData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvInvitationNumber;

  @NonNull
  public final TextView tvInvitationNumberTitle;

  @NonNull
  public final TextView tvInvitationReward;

  @NonNull
  public final TextView tvInvitationRewardTitle;

  /**
   * Holds the handler last given to setTitleclick; the implementing class passes it on to the
   * included title bar rather than using it here.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public InvitationViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public InvitationActivity.ClickProxy mClick;

  /**
   * Receives the views already resolved from the inflated layout and only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * ActivityInvitationBindingImpl passes two.
   */
  public ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCode, ImageView ivListTitle, LinearLayout llInvitationData,
      RecyclerView recyclerView, SmartRefreshLayout refresh, TextView tvInvitationNumber,
      TextView tvInvitationNumberTitle, TextView tvInvitationReward,
      TextView tvInvitationRewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCode = imgCode;
    this.ivListTitle = ivListTitle;
    this.llInvitationData = llInvitationData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvInvitationNumber = tvInvitationNumber;
    this.tvInvitationNumberTitle = tvInvitationNumberTitle;
    this.tvInvitationReward = tvInvitationReward;
    this.tvInvitationRewardTitle = tvInvitationRewardTitle;
  }

  /**
   * Setters are abstract so the implementing class can store the value, mark it dirty and schedule
   * a rebind. The getters only read the stored field, so they reflect a set at once, before any
   * rebind runs.
   */
  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable InvitationViewModel vm);

  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable InvitationActivity.ClickProxy click);

  @Nullable
  public InvitationActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
   * new hierarchy is added to root or only uses root for its layout parameters.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  /**
   * The view must come from the activity_invitation layout, since the lookup is made against that
   * layout id.
   */
  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
