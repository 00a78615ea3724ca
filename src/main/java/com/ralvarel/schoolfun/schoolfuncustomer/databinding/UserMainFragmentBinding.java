/*
 * Declares the bindable surface of the layout user_main_fragment. It keeps final references to the
 * root FrameLayout, the included empty-state binding, the RecyclerView and the SmartRefreshLayout,
 * plus two bindable variables, vm and click. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.user_main_fragment. Overloads without a
 * component pass DataBindingUtil's default component. The setters are abstract, and the concrete
 * subclass records each change as a dirty bit before requesting a rebind.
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

import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class UserMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @Bindable
  public UserMainFragmentViewModel mVm;

  @Bindable
  public BaseClickProxy mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array.
   */
  public UserMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout rlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
  }

  public abstract void setVm(@Nullable UserMainFragmentViewModel vm);

  @Nullable
  public UserMainFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable BaseClickProxy click);

  @Nullable
  public BaseClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout is inflated into root and attached only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserMainFragmentBinding>inflateInternal(inflater, R.layout.user_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<UserMainFragmentBinding>inflateInternal(inflater, R.layout.user_main_fragment, null, false, component);
  }

  public static UserMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated user_main_fragment view; the cast relies on bind resolving this
    // layout's binding.
    return (UserMainFragmentBinding)bind(component, view, R.layout.user_main_fragment);
  }
}
