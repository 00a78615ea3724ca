/*
 * Holds nine view references from the activity_main layout and three bindable variables: a
 * MainViewModel, a MainActivity.ClickProxy and an AppViewModel. The setters are abstract so that a
 * subclass can mark each change dirty and rebind. Instances come from the inflate overloads, which
 * inflate activity_main, or from bind on an existing view. The overloads without a component
 * argument pass the default binding component. The getters return whatever was last set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutMessageInner;

  @NonNull
  public final LinearLayout layoutRelease;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvBadge;

  /**
   * Assign these only through setVm, setClick and setAppVM. The subclass's setter is what makes
   * the views refresh.
   */
  @Bindable
  public MainViewModel mVm;

  @Bindable
  public MainActivity.ClickProxy mClick;

  @Bindable
  public AppViewModel mAppVM;

  /**
   * Each view argument is stored as given. _localFieldCount sizes the superclass's table of
   * observed fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, FrameLayout layoutContent, LinearLayout layoutMain,
      RelativeLayout layoutMessage, LinearLayout layoutMessageInner, LinearLayout layoutRelease,
      LinearLayout layoutShop, LinearLayout layoutUser, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.layoutMessage = layoutMessage;
    this.layoutMessageInner = layoutMessageInner;
    this.layoutRelease = layoutRelease;
    this.layoutShop = layoutShop;
    this.layoutUser = layoutUser;
    this.tvBadge = tvBadge;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MainActivity.ClickProxy click);

  @Nullable
  public MainActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAppVM(@Nullable AppViewModel appVM);

  @Nullable
  public AppViewModel getAppVM() {
    return mAppVM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given container layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
