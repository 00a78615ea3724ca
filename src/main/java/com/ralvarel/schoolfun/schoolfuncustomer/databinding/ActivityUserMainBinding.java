/*
 * Exposes the views of the user main screen as final fields and holds two bindable variables, a
 * view model and a click proxy, whose setters a subclass implements. The static inflate methods
 * build a binding by inflating R.layout.activity_user_main, either into a parent or detached. The
 * bind methods wrap a view that was already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component, so callers can avoid the deprecated
 * ones. Getters return whatever the last setter stored, or null if nothing has been set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers hold this abstract type, while the instances come from ViewDataBinding's inflate and
 * bind helpers; ActivityUserMainBindingImpl in this package supplies the setters and the listener
 * wiring.
 */
public abstract class ActivityUserMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from a view found in the
   * inflated layout, so the reference stays the same for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clSelfBottom;

  @NonNull
  public final ConstraintLayout clUserBottom;

  @NonNull
  public final CollapsingToolbarLayout colla;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHeadButton;

  @NonNull
  public final CircleImageView ivHeadSmall;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llHeadSmall;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final TextView tvFansValue;

  @NonNull
  public final TextView tvFollowsValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSelfFansTitle;

  @NonNull
  public final TextView tvSelfFansValue;

  @NonNull
  public final TextView tvSelfFollowsTitle;

  @NonNull
  public final TextView tvSelfFollowsValue;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameSmall;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * View model variable; setVm stores it and getVm reads it back.
   */
  @Bindable
  public UserMainViewModel mVm;

  /**
   * Click handler variable; the subclass's listeners read it only when a click happens, so while
   * it is null every click does nothing.
   */
  @Bindable
  public UserMainActivity.ClickProxy mClick;

  /**
   * Views arrive in a fixed parameter order that the subclass must match; _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields to watch, and the subclass
   * passes zero.
   */
  public ActivityUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clCount, ConstraintLayout clHead,
      ConstraintLayout clSelfBottom, ConstraintLayout clUserBottom,
      CollapsingToolbarLayout colla, CoordinatorLayout coordinator, TagFlowLayout flowlayout,
      ImageView imgBack, ImageView ivFollow, CircleImageView ivHead, ImageView ivHeadBg,
      ImageView ivHeadButton, CircleImageView ivHeadSmall, ImageView ivMessage, ImageView ivSex,
      LinearLayout llHeadSmall, MagicIndicator magic, TextView tvFansValue, TextView tvFollowsValue,
      TextView tvLevel, TextView tvSchoolName, TextView tvSelfFansTitle, TextView tvSelfFansValue,
      TextView tvSelfFollowsTitle, TextView tvSelfFollowsValue, TextView tvSignature,
      TextView tvUserName, TextView tvUserNameSmall, View view, ViewPager viewPager,
      Toolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clCount = clCount;
    this.clHead = clHead;
    this.clSelfBottom = clSelfBottom;
    this.clUserBottom = clUserBottom;
    this.colla = colla;
    this.coordinator = coordinator;
    this.flowlayout = flowlayout;
    this.imgBack = imgBack;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadButton = ivHeadButton;
    this.ivHeadSmall = ivHeadSmall;
    this.ivMessage = ivMessage;
    this.ivSex = ivSex;
    this.llHeadSmall = llHeadSmall;
    this.magic = magic;
    this.tvFansValue = tvFansValue;
    this.tvFollowsValue = tvFollowsValue;
    this.tvLevel = tvLevel;
    this.tvSchoolName = tvSchoolName;
    this.tvSelfFansTitle = tvSelfFansTitle;
    this.tvSelfFansValue = tvSelfFansValue;
    this.tvSelfFollowsTitle = tvSelfFollowsTitle;
    this.tvSelfFollowsValue = tvSelfFollowsValue;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
    this.tvUserNameSmall = tvUserNameSmall;
    this.view = view;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implemented by the subclass; passing null clears the stored view model.
   */
  public abstract void setVm(@Nullable UserMainViewModel vm);

  @Nullable
  public UserMainViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass, which also marks its click flag dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable UserMainActivity.ClickProxy click);

  @Nullable
  public UserMainActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation and the view lookup for the fixed layout id; component
    // may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_main, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ActivityUserMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for R.layout.activity_user_main
    // from this view.
    return (ActivityUserMainBinding)bind(component, view, R.layout.activity_user_main);
  }
}
