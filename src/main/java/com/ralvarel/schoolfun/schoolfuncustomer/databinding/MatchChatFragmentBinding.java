/*
 * Defines the binding type for match_chat_fragment. It holds eight mapped views as final public
 * fields and two bindable variables, vm and click, whose setters a concrete subclass must
 * implement. The static inflate overloads pass R.layout.match_chat_fragment to
 * ViewDataBinding.inflateInternal. The bind overloads cast the result of the base bind for that
 * same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class MatchChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvWarning;

  /**
   * mVm and mClick are written by the subclass setters and returned as they stand by getVm and
   * getClick, so either can be null before the first set.
   */
  @Bindable
  public MatchChatViewModel mVm;

  @Bindable
  public MatchChatFragment.ClickProxy mClick;

  public MatchChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout, ImageView imgBack, ImageView imgBg, ImageView imgRight,
      ImageView ivGuide, RelativeLayout layoutTitle, RelativeLayout rlTips, TextView tvWarning) {
    // _localFieldCount is handed to the base class unchanged. The view fields are assigned only
    // here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgRight = imgRight;
    this.ivGuide = ivGuide;
    this.layoutTitle = layoutTitle;
    this.rlTips = rlTips;
    this.tvWarning = tvWarning;
  }

  /**
   * The concrete binding implements this, so it decides whether setting vm marks anything dirty or
   * requests a rebind.
   */
  public abstract void setVm(@Nullable MatchChatViewModel vm);

  @Nullable
  public MatchChatViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MatchChatFragment.ClickProxy click);

  @Nullable
  public MatchChatFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static MatchChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated; the three-argument overload passes the default component here.
    return ViewDataBinding.<MatchChatFragmentBinding>inflateInternal(inflater, R.layout.match_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MatchChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so it comes back detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<MatchChatFragmentBinding>inflateInternal(inflater, R.layout.match_chat_fragment, null, false, component);
  }

  public static MatchChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is narrowed with a
    // cast.
    return (MatchChatFragmentBinding)bind(component, view, R.layout.match_chat_fragment);
  }
}
