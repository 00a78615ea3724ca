/*
 * Declares the typed handle for the talk_fragment layout. It holds final references to seven of
 * that layout's views and three bindable variables: a TalkViewModel, a click proxy and an
 * AppViewModel. Instances come from the inflate and bind factories, all of which resolve to
 * R.layout.talk_fragment. The setters are abstract and left to a concrete subclass, while the
 * getters only return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TalkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgRoomParty;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  @Bindable
  public TalkViewModel mVm;

  @Bindable
  public TalkFragment.ClickProxy mClick;

  @Bindable
  public AppViewModel mAppVM;

  /**
   * Each view is received already resolved and assigned once. _localFieldCount goes straight to
   * ViewDataBinding to size its observer slots.
   */
  public TalkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, ConstraintLayout clTitle, ImageView imgRoomParty,
      LinearLayout llButton, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clTitle = clTitle;
    this.imgRoomParty = imgRoomParty;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  public abstract void setVm(@Nullable TalkViewModel vm);

  @Nullable
  public TalkViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TalkFragment.ClickProxy click);

  @Nullable
  public TalkFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Null is accepted, so getAppVM can return null whether or not a value was ever set.
   */
  public abstract void setAppVM(@Nullable AppViewModel appVM);

  @Nullable
  public AppViewModel getAppVM() {
    return mAppVM;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. With
   * attachToRoot false, root only supplies layout parameters and does not receive the view.
   */
  @NonNull
  public static TalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkFragmentBinding>inflateInternal(inflater, R.layout.talk_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the root has no layout parameters until something adds it.
   */
  @NonNull
  public static TalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static TalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkFragmentBinding>inflateInternal(inflater, R.layout.talk_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from talk_fragment instead of creating a new tree.
   */
  public static TalkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static TalkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TalkFragmentBinding)bind(component, view, R.layout.talk_fragment);
  }
}
