/*
 * Binding class for the layout_room_empty resource. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_room_empty, and each bind overload wraps a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public abstract class LayoutRoomEmptyBinding extends ViewDataBinding {
  public LayoutRoomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutRoomEmptyBinding>inflateInternal(inflater, R.layout.layout_room_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<LayoutRoomEmptyBinding>inflateInternal(inflater, R.layout.layout_room_empty, null, false, component);
  }

  public static LayoutRoomEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind; the cast holds only if the view was inflated from
    // layout_room_empty.
    return (LayoutRoomEmptyBinding)bind(component, view, R.layout.layout_room_empty);
  }
}
