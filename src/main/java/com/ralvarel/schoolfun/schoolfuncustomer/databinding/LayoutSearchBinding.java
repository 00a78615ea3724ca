/*
 * Abstract binding for layout_search that exposes the clear-search ImageView, the search EditText
 * and a bindable SearchHistoryActivity.ClickProxy. The inflate and bind factories resolve
 * R.layout.layout_search through ViewDataBinding.inflateInternal or bind. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). setClick is abstract, and getClick
 * returns whatever value the concrete binding stored.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchHistoryActivity;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchLive;

  @NonNull
  public final EditText etSearchLive;

  /**
   * Assigning this public field directly bypasses setClick, so whatever rebind logic setClick
   * carries does not run.
   */
  @Bindable
  public SearchHistoryActivity.ClickProxy mClick;

  public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchLive, EditText etSearchLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchLive = clearSearchLive;
    this.etSearchLive = etSearchLive;
  }

  /**
   * How the proxy is stored and wired to views is left to the concrete binding.
   */
  public abstract void setClick(@Nullable SearchHistoryActivity.ClickProxy click);

  @Nullable
  public SearchHistoryActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and no parent layout params.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_search hierarchy.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
