/*
 * Declares the typed view handles and the two bindable variables for the circle_fragment layout,
 * plus static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory ends in the data binding library, which builds the concrete subclass.
 * That subclass fills the final view fields through the constructor and implements setVm and
 * setClick, so that a later binding pass updates the views from the view model and the click
 * proxy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CircleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CollapsingToolbarLayout colla;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Binding object of the included empty-state layout, not a View; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Stored by the subclass setter and returned as is by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  public CircleViewModel mVm;

  @Bindable
  public CircleFragment.ClickProxy mClick;

  /**
   * Receives views the caller has already looked up; _localFieldCount is the number of observable
   * slots the subclass tracks, and it is passed on to ViewDataBinding.
   */
  public CircleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConvenientBanner banner, CollapsingToolbarLayout colla,
      CoordinatorLayout coordinator, LayoutEmptyCommonBinding layoutEmpty,
      RecyclerView recyclerView, SmartRefreshLayout rlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.colla = colla;
    this.coordinator = coordinator;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so calling this alone is
   * enough to refresh the views that depend on it.
   */
  public abstract void setVm(@Nullable CircleViewModel vm);

  @Nullable
  public CircleViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CircleFragment.ClickProxy click);

  @Nullable
  public CircleFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<CircleFragmentBinding>inflateInternal(inflater, R.layout.circle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<CircleFragmentBinding>inflateInternal(inflater, R.layout.circle_fragment, null, false, component);
  }

  public static CircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere, instead of inflating a fresh copy of the layout.
    return (CircleFragmentBinding)bind(component, view, R.layout.circle_fragment);
  }
}
