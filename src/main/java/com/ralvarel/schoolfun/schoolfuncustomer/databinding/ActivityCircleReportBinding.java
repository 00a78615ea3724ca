/*
 * Declares the binding for the circle report layout. It exposes the report text field and four
 * bindable variables with getters, and leaves their setters for a subclass. Its static inflate and
 * bind entry points all resolve to R.layout.activity_circle_report. The forms without a component
 * pass DataBindingUtil's default one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportViewModel;

/**
 * Subclasses implement the four setters. The getters here return the protected-by-convention m
 * fields directly.
 */
public abstract class ActivityCircleReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReportText;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public CircleReportViewModel mVm;

  @Bindable
  public CircleReportActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
   * register.
   */
  public ActivityCircleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportText = etReportText;
  }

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

  public abstract void setVm(@Nullable CircleReportViewModel Vm);

  @Nullable
  public CircleReportViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CircleReportActivity.ClickProxy click);

  @Nullable
  public CircleReportActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters from a set component are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ActivityCircleReportBinding>inflateInternal(inflater, R.layout.activity_circle_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<ActivityCircleReportBinding>inflateInternal(inflater, R.layout.activity_circle_report, null, false, component);
  }

  public static ActivityCircleReportBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the binding lookup which binding class
    // to build.
    return (ActivityCircleReportBinding)bind(component, view, R.layout.activity_circle_report);
  }
}
