/*
 * Declares the typed view handles and four bindable variables for the activity_login_message
 * layout. The setters are abstract so that a subclass can mark each change dirty and schedule a
 * rebind. Callers get an instance from the static inflate overloads, which inflate that layout, or
 * from bind, which wraps a view that is already inflated. The overloads without a component
 * argument pass the default binding component. The getters return the fields, so they give the
 * last value handed to the matching setter.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelect;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLoginMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Bindable variables are public but should be changed only through their setters. A direct
   * assignment marks nothing dirty, so the views would not refresh.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public LoginMessageActivity.ClickProxy mClick;

  @Bindable
  public LoginMessageViewModel mVm;

  /**
   * This is the binding of the included title layout, not a plain view. The subclass forwards base
   * and titleclick into it.
   */
  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;

  @NonNull
  public final SexSelect sexSelect;

  /**
   * The subclass passes in the four view references already resolved. _localFieldCount sizes the
   * superclass's table of observed fields.
   */
  public ActivityLoginMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, CircleImageView imgHead,
      LayoutCommonTitleTranslationBinding layoutTitle, SexSelect sexSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.imgHead = imgHead;
    this.layoutTitle = layoutTitle;
    this.sexSelect = sexSelect;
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

  public abstract void setClick(@Nullable LoginMessageActivity.ClickProxy click);

  @Nullable
  public LoginMessageActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable LoginMessageViewModel vm);

  @Nullable
  public LoginMessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The inflated view becomes its child only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityLoginMessageBinding>inflateInternal(inflater, R.layout.activity_login_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityLoginMessageBinding>inflateInternal(inflater, R.layout.activity_login_message, null, false, component);
  }

  public static ActivityLoginMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id. The cast assumes the view was inflated from
    // activity_login_message.
    return (ActivityLoginMessageBinding)bind(component, view, R.layout.activity_login_message);
  }
}
