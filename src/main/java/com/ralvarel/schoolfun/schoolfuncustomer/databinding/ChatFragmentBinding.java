/*
 * Declares the chat screen's binding. It holds final references to the chat_fragment layout's
 * views, including the included title binding, plus two bindable variables: a view model and a
 * click proxy. Subclasses supply the setters. The static inflate and bind methods build an
 * instance from the layout resource and return it as this type.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ImageView imgBgBig;

  @NonNull
  public final ImageView imgHeartBig;

  @NonNull
  public final CircleImageView imgLeft;

  @NonNull
  public final CircleImageView imgLeftBig;

  @NonNull
  public final CircleImageView imgRight;

  @NonNull
  public final CircleImageView imgRightBig;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutBig;

  @NonNull
  public final RelativeLayout layoutSmall;

  @NonNull
  public final LayoutCommonTitleImageBinding layoutTitle;

  @NonNull
  public final ConstraintLayout relativelayoutHeadBig;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept here so the getters work; the subclass setter assigns it and schedules a rebind.
   */
  @Bindable
  public ChatViewModel mVm;

  @Bindable
  public ChatFragment.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * the number its binding expressions register.
   */
  public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout, ImageView imgBgBig, ImageView imgHeartBig, CircleImageView imgLeft,
      CircleImageView imgLeftBig, CircleImageView imgRight, CircleImageView imgRightBig,
      CircleIndicator indicator, ConstraintLayout layoutBig, RelativeLayout layoutSmall,
      LayoutCommonTitleImageBinding layoutTitle, ConstraintLayout relativelayoutHeadBig,
      TextView tvClose, TextView tvMission, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.imgBgBig = imgBgBig;
    this.imgHeartBig = imgHeartBig;
    this.imgLeft = imgLeft;
    this.imgLeftBig = imgLeftBig;
    this.imgRight = imgRight;
    this.imgRightBig = imgRightBig;
    this.indicator = indicator;
    this.layoutBig = layoutBig;
    this.layoutSmall = layoutSmall;
    this.layoutTitle = layoutTitle;
    this.relativelayoutHeadBig = relativelayoutHeadBig;
    this.tvClose = tvClose;
    this.tvMission = tvMission;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChatFragment.ClickProxy click);

  @Nullable
  public ChatFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_fragment and creates its binding, so this method
    // always produces a binding for that layout.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root view's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view. The view must come from chat_fragment, because the result is
   * cast to this type.
   */
  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
