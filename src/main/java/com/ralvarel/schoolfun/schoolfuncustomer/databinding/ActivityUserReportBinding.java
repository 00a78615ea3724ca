/*
 * Exposes the report screen's submit button, two text inputs and a counter text view, and holds
 * four bindable variables: a title bean, a title click handler, a view model and a click proxy.
 * The setters are abstract, and the getters return the last stored value, or null before any set.
 * The static inflate and bind methods build a binding for R.layout.activity_user_report in the
 * same way as the user main binding. When no component is given, they pass DataBindingUtil's
 * default component.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserReportActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserReportViewModel;

/**
 * Callers hold this abstract type; a subclass supplies the four setters.
 */
public abstract class ActivityUserReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etReportPhone;

  @NonNull
  public final EditText etReportText;

  @NonNull
  public final TextView tvNumber;

  /**
   * Title data and its click handler, both typed from com.ralvarel.schoolfun.base; they are set
   * through setBase and setTitleclick.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * View model and click proxy for this screen; they are set through setVm and setClick.
   */
  @Bindable
  public UserReportViewModel mVm;

  @Bindable
  public UserReportActivity.ClickProxy mClick;

  /**
   * Receives the four views in declaration order and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  public ActivityUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etReportPhone, EditText etReportText, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etReportPhone = etReportPhone;
    this.etReportText = etReportText;
    this.tvNumber = tvNumber;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable UserReportViewModel vm);

  @Nullable
  public UserReportViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserReportActivity.ClickProxy click);

  @Nullable
  public UserReportActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the fixed layout id and locates the views; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_report, null, false, component);
  }

  public static ActivityUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view that was inflated from activity_user_report.
    return (ActivityUserReportBinding)bind(component, view, R.layout.activity_user_report);
  }
}
