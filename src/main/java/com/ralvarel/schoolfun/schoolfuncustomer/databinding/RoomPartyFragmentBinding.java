/*
 * Declares the typed handle for the room_party_fragment layout. It holds final references to the
 * layout's views and to the included empty-state binding, plus two bindable variables: a view
 * model and a click proxy. Callers get an instance from an inflate or bind factory, all of which
 * resolve to R.layout.room_party_fragment. They then assign the variables through the abstract
 * setters, which RoomPartyFragmentBindingImpl implements by marking state dirty and requesting a
 * rebind.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RoomPartyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Written by setVm in the subclass; getVm only reads it back and never starts binding by itself.
   */
  @Bindable
  public RoomPartyFragmentViewModel mVm;

  @Bindable
  public RoomPartyFragment.ClickProxy mClick;

  /**
   * Each view arrives already resolved by the subclass, which maps it from the inflated tree.
   * _localFieldCount sizes the observer slots in ViewDataBinding, and the Impl passes 2.
   */
  public RoomPartyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout rlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
  }

  public abstract void setVm(@Nullable RoomPartyFragmentViewModel vm);

  @Nullable
  public RoomPartyFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RoomPartyFragment.ClickProxy click);

  @Nullable
  public RoomPartyFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it. The default component from DataBindingUtil is used.
   */
  @NonNull
  public static RoomPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RoomPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPartyFragmentBinding>inflateInternal(inflater, R.layout.room_party_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until something attaches
   * it.
   */
  @NonNull
  public static RoomPartyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomPartyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPartyFragmentBinding>inflateInternal(inflater, R.layout.room_party_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static RoomPartyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static RoomPartyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomPartyFragmentBinding)bind(component, view, R.layout.room_party_fragment);
  }
}
