/*
 * Gives typed access to the activity_forget_code layout: an EditText, a VerificationCodeView and a
 * TextView are final fields. The included title layout is exposed as its own nested binding, next
 * to four bindable variables for a title click handler, a ForgetCodeViewModel, a title bean and a
 * ClickProxy. The setters are abstract and the getters return the backing fields. Every static
 * factory ends in a ViewDataBinding call with R.layout.activity_forget_code followed by a cast to
 * this type.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class ActivityForgetCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final VerificationCodeView icv;

  /**
   * Unlike the other fields, this is a whole child binding for an included layout, so its views
   * and variables are reached through it, for example layoutTitle.getRoot().
   */
  @NonNull
  public final LayoutCommonTitleTranslationBinding layoutTitle;

  @NonNull
  public final TextView tvGetcode;

  /**
   * These back the getters. Assigning them directly skips the abstract setters, which are the only
   * hook a subclass has to react to a change.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public ForgetCodeViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public ForgetCodeActivity.ClickProxy mClick;

  /**
   * All four views, including the nested title binding, arrive already resolved; only the first
   * three arguments go to the base class.
   */
  public ActivityForgetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, VerificationCodeView icv,
      LayoutCommonTitleTranslationBinding layoutTitle, TextView tvGetcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.icv = icv;
    this.layoutTitle = layoutTitle;
    this.tvGetcode = tvGetcode;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable ForgetCodeViewModel vm);

  @Nullable
  public ForgetCodeViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean base);

  @Nullable
  public com.ralvarel.schoolfun.base.BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable ForgetCodeActivity.ClickProxy click);

  @Nullable
  public ForgetCodeActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the default component to the deprecated overload, which inflates the layout.
   */
  @NonNull
  public static ActivityForgetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityForgetCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_code, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not yet in any
   * hierarchy and the caller must add it.
   */
  @NonNull
  public static ActivityForgetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgetCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_code, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityForgetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetCodeBinding)bind(component, view, R.layout.activity_forget_code);
  }
}
