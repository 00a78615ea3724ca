/*
 * Typed view holder for the iten_black_list layout. The constructor keeps the five views found by
 * the concrete subclass, among them a SwipeLayout, and static factories inflate the layout or bind
 * an existing view. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.iten_black_list, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItenBlackListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSchool;

  /**
   * Fields are assigned only here, so the same binding keeps pointing at the same views for its
   * whole life.
   */
  public ItenBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHead, SwipeLayout swipeLayout, TextView tvName, TextView tvRemove,
      TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvSchool = tvSchool;
  }

  @NonNull
  public static ItenBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to the one registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItenBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItenBlackListBinding>inflateInternal(inflater, R.layout.iten_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItenBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItenBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view stands alone until the caller adds it
    // to a container.
    return ViewDataBinding.<ItenBlackListBinding>inflateInternal(inflater, R.layout.iten_black_list, null, false, component);
  }

  public static ItenBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItenBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the generic binding returned by the shared bind.
    return (ItenBlackListBinding)bind(component, view, R.layout.iten_black_list);
  }
}
