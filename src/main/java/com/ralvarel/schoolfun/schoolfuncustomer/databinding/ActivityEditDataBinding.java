/*
 * Gives typed access to the activity_edit_data layout: the Button btnLogout and the
 * CircleImageView imgHead are final fields, and four bindable variables hold a title click
 * handler, an EditDataViewModel, a title bean and a ClickProxy. The setters are abstract and the
 * getters just return the backing fields. Each static factory resolves R.layout.activity_edit_data
 * through ViewDataBinding and casts the result to this type.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.EditDataViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * These back the getters. Writing the public fields directly skips the abstract setters, which
   * are the only place a subclass can react to a change.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public EditDataViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public EditDataActivity.ClickProxy mClick;

  /**
   * The views are passed in already resolved. The count of locally observed fields goes to the
   * base class unchanged.
   */
  public ActivityEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, CircleImageView imgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.imgHead = imgHead;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable EditDataViewModel vm);

  @Nullable
  public EditDataViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean base);

  @Nullable
  public com.ralvarel.schoolfun.base.BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable EditDataActivity.ClickProxy click);

  @Nullable
  public EditDataActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component; the deprecated four-argument form below does the actual inflation.
   */
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_data, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must place the root view
   * itself.
   */
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_data, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, again with the default component.
   */
  public static ActivityEditDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditDataBinding)bind(component, view, R.layout.activity_edit_data);
  }
}
