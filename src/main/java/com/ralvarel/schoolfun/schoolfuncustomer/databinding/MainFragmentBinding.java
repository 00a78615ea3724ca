/*
 * Declares the data-binding type for main_fragment: final references to the indicator and pager
 * views, one bindable view-model field, and static inflate and bind factories. The generated
 * subclass implements setVm and passes the mapped views to the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.MainFragmentViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for main_fragment: the tab indicator above the pager. vm is stored but not read by
 * the layout.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the view found when the
   * layout was mapped.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same rule as magicIndicator; annotated non-null.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  public MainFragmentViewModel mVm;

  /**
   * The subclass passes the two mapped views along with the usual binding arguments.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the generated subclass decides whether a new value schedules a rebind.
   */
  public abstract void setVm(@Nullable MainFragmentViewModel vm);

  @Nullable
  public MainFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding made
    // for the new view.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back unattached.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_fragment layout.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the lookup build this binding class.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
