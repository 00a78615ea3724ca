/*
 * Declares the typed view handles and the bindable view model for the fragment_black_list layout,
 * with static factories that inflate that layout or attach to an existing view. The data binding
 * library instantiates the concrete subclass. That subclass fills the views through the
 * constructor and implements setVm, which triggers a rebind that toggles between the list and the
 * empty state.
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

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBlackListBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout; use getRoot() for its view.
   */
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Set through setVm; getVm returns it as stored, or null when none was set.
   */
  @Bindable
  public BlackListFragmentViewModel mVm;

  /**
   * Views arrive already resolved; _localFieldCount passes the number of observable slots to
   * ViewDataBinding.
   */
  public FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerViewMessage,
      SmartRefreshLayout rlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewMessage = recyclerViewMessage;
    this.rlRefresh = rlRefresh;
  }

  public abstract void setVm(@Nullable BlackListFragmentViewModel vm);

  @Nullable
  public BlackListFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
  }

  public static FragmentBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an already inflated fragment_black_list view instead of inflating
    // a new one.
    return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
  }
}
