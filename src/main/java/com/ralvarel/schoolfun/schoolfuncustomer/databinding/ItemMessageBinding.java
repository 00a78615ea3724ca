/*
 * Holds typed references to the eight views of the item_message layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.item_message, and the shorter overloads
 * only fill in DataBindingUtil's default component. The concrete subclass finds the views and
 * passes them to the constructor, which stores them once; callers then read the public fields
 * directly.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imgCover;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInnerContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views that the subclass passes in after locating them. The fields are final, so a
   * binding always points at the views of the one layout instance it was built for.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imgCover, CircleImageView imgHead, LinearLayout layoutClick,
      TextView tvAction, TextView tvContent, TextView tvInnerContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgHead = imgHead;
    this.layoutClick = layoutClick;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvInnerContent = tvInnerContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null, which
    // the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached, and the layout parameters of
    // the item's root element are not resolved against any parent.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the base binding type, so this cast narrows it to this layout's
    // binding.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
