/*
 * Typed handle for the activity_binding_phone layout. It exposes the phone and code inputs, the
 * get-code text, the submit button and the included title binding as final fields, and holds four
 * bindable variables whose setters a concrete subclass implements. The static inflate and bind
 * factories all pass R.layout.activity_binding_phone to ViewDataBinding, which builds the subclass
 * instance. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * getters return the stored fields as they are, so they show whatever the last setter call stored.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneViewModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final Button tvSubmit;

  @Bindable
  public BindingPhoneViewModel mVm;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BindingPhoneActivity.ClickProxy mClick;

  /**
   * Receives views already located in the inflated hierarchy and stores them. _localFieldCount
   * sizes the base class's table of observed fields, and the subclass passes 5 for it.
   */
  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhoneNumber, LayoutCommonTitleTranslationBinding layoutTitle,
      TextView tvGetcode, Button tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutTitle = layoutTitle;
    this.tvGetcode = tvGetcode;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Left abstract so the subclass can mark its own dirty bit and schedule a rebind besides storing
   * mVm; getVm only reads the field back.
   */
  public abstract void setVm(@Nullable BindingPhoneViewModel vm);

  @Nullable
  public BindingPhoneViewModel getVm() {
    return mVm;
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

  public abstract void setClick(@Nullable BindingPhoneActivity.ClickProxy click);

  @Nullable
  public BindingPhoneActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent get
    // the same result as from the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it or set it as content.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_binding_phone; the cast narrows the base-class
    // result for this layout id to this type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
