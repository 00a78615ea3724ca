/*
 * Declares the data-binding type for activity_web, holding the two mapped child views and three
 * bindable variables. The generated subclass supplies the setters and passes the mapped views to
 * the constructor, and static inflate and bind factories create or attach the binding.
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

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CusWebView;

/**
 * Binding for activity_web: the included title bar (layoutTitle) above the web view
 * (cusWebView). vm is stored but not read by the layout.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped views.
   */
  @NonNull
  public final CusWebView cusWebView;

  /**
   * The binding of the included title layout rather than a plain view, so its own variables can be
   * set through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  /**
   * Title tap handler; null until setTitleclick runs.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * The screen's view model, read back with getVm.
   */
  @Bindable
  public WebViewModel mVm;

  /**
   * Title content bean.
   */
  @Bindable
  public BaseTitleBean mBase;

  /**
   * The subclass passes the mapped web view and the included title binding along with the usual
   * binding arguments.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusWebView cusWebView, LayoutCommonTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusWebView = cusWebView;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Each setter is abstract; the generated subclass decides which ones schedule a rebind.
   */
  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable WebViewModel vm);

  @Nullable
  public WebViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding made
    // for the new root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned unattached.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_web layout.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
