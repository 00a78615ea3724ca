/*
 * Abstract binding for layout_empty_common that exposes the emptyView and networkView containers
 * and two bindable variables, a CusViewModel and a BaseClickProxy. Its static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_empty_common. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract: LayoutEmptyCommonBindingImpl
 * stores the value and schedules a rebind, while the getters here only return the stored field.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

public abstract class LayoutEmptyCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout networkView;

  /**
   * Writing this public field directly skips the setter, so no dirty bit is set, observers are not
   * moved to the new view model, and the views do not refresh.
   */
  @Bindable
  public CusViewModel mBaseviewmodel;

  @Bindable
  public BaseClickProxy mBaseclick;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks;
   * LayoutEmptyCommonBindingImpl passes 5.
   */
  public LayoutEmptyCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, LinearLayout networkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.networkView = networkView;
  }

  public abstract void setBaseviewmodel(@Nullable CusViewModel baseviewmodel);

  @Nullable
  public CusViewModel getBaseviewmodel() {
    return mBaseviewmodel;
  }

  public abstract void setBaseclick(@Nullable BaseClickProxy baseclick);

  @Nullable
  public BaseClickProxy getBaseclick() {
    return mBaseclick;
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyCommonBinding>inflateInternal(inflater, R.layout.layout_empty_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and without
    // parent layout params.
    return ViewDataBinding.<LayoutEmptyCommonBinding>inflateInternal(inflater, R.layout.layout_empty_common, null, false, component);
  }

  public static LayoutEmptyCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_empty_common hierarchy.
    return (LayoutEmptyCommonBinding)bind(component, view, R.layout.layout_empty_common);
  }
}
