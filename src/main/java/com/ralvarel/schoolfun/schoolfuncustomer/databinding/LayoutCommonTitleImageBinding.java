/*
 * Holds typed references to the four views of layout_common_title_image and the two bindable
 * variables, a TitleClick handler and a BaseTitleBean. It also provides static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_common_title_image. The object
 * they return is a concrete subclass that implements the abstract setters and the update pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;

public abstract class LayoutCommonTitleImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so each reference stays tied to the same view
   * object for the life of the binding.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so the subclass can store into it; writing the field directly skips the dirty bit and
   * the rebind request that the subclass setters add.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BaseTitleBean mBase;

  public LayoutCommonTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  /**
   * Returns the field as stored; reading it schedules no rebind.
   */
  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  /**
   * Takes the default component from DataBindingUtil; with attachToRoot true the inflated title
   * bar is also added to root as a child.
   */
  @NonNull
  public static LayoutCommonTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleImageBinding>inflateInternal(inflater, R.layout.layout_common_title_image, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the bar comes back detached and its root gets no
   * layout params from a parent.
   */
  @NonNull
  public static LayoutCommonTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleImageBinding>inflateInternal(inflater, R.layout.layout_common_title_image, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from layout_common_title_image instead of
   * inflating a new one.
   */
  public static LayoutCommonTitleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCommonTitleImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonTitleImageBinding)bind(component, view, R.layout.layout_common_title_image);
  }
}
