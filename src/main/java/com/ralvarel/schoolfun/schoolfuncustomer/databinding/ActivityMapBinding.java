/*
 * Declares the data-binding type for activity_map, holding the root view reference and two
 * bindable title variables. The generated subclass supplies the setters and the constructor
 * arguments, and static inflate and bind factories create or attach the binding.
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

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Binding for activity_map. layoutParent is the root LinearLayout, to which the screen adds the
 * map view below the included title bar.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the view found when the
   * layout was mapped.
   */
  @NonNull
  public final LinearLayout layoutParent;

  /**
   * Title tap handler; null until setTitleclick runs.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * Title content bean; getBase returns it unchanged.
   */
  @Bindable
  public BaseTitleBean mBase;

  /**
   * The subclass passes the mapped LinearLayout as layoutParent along with the usual binding
   * arguments.
   */
  public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
  }

  /**
   * Abstract so the generated subclass can pass the value on and schedule a rebind.
   */
  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding made
    // for the new root.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned unattached.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_map layout.
   */
  public static ActivityMapBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
