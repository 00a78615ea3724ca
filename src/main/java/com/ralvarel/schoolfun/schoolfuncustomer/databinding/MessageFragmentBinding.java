/*
 * Declares the views and bindable variables of the message screen layout: a conversation list,
 * three icons with badge text views, and two text tabs. The click proxy, screen view model and app
 * view model are stored only through abstract setters that a concrete subclass implements. Their
 * getters return whatever was last stored. Static inflate and bind overloads create or attach a
 * binding for R.layout.message_fragment, and the short forms delegate to the long ones with the
 * default binding component.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragmentViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public abstract class MessageFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView imgAt;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView tvBadgeAt;

  @NonNull
  public final TextView tvBadgeComment;

  @NonNull
  public final TextView tvBadgeLike;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvMatch;

  /**
   * Written by the subclass's setClick, and read back unchanged by getClick; it is null until set.
   */
  @Bindable
  public MessageFragment.ClickProxy mClick;

  @Bindable
  public MessageFragmentViewModel mVm;

  @Bindable
  public AppViewModel mAppVM;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observables the subclass
   * tracks. Each view field is assigned once here from views already found in the inflated layout.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, ImageView imgAt, ImageView imgComment,
      ImageView imgLike, TextView tvBadgeAt, TextView tvBadgeComment, TextView tvBadgeLike,
      TextView tvClub, TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.imgAt = imgAt;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.tvBadgeAt = tvBadgeAt;
    this.tvBadgeComment = tvBadgeComment;
    this.tvBadgeLike = tvBadgeLike;
    this.tvClub = tvClub;
    this.tvMatch = tvMatch;
  }

  public abstract void setClick(@Nullable MessageFragment.ClickProxy click);

  @Nullable
  public MessageFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MessageFragmentViewModel vm);

  @Nullable
  public MessageFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setAppVM(@Nullable AppViewModel appVM);

  @Nullable
  public AppViewModel getAppVM() {
    return mAppVM;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.message_fragment and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, the same as passing root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one.
   */
  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this class.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
