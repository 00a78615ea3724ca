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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeBusinessActivity;

/**
 * View holder for R.layout.activity_to_be_business. Only btnCode and layoutHasCommit are exposed
 * as fields. The other views are driven through the four bindable variables, which start null.
 */
public abstract class ActivityToBeBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View layoutHasCommit;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public RecruitViewModel mVm;

  @Bindable
  public ToBeBusinessActivity.ClickProxy mClick;

  /**
   * The subclass passes 4 here, one observable slot for each RecruitViewModel field it watches.
   */
  public ActivityToBeBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, View layoutHasCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.layoutHasCommit = layoutHasCommit;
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

  public abstract void setVm(@Nullable RecruitViewModel vm);

  @Nullable
  public RecruitViewModel getVm() {
    return mVm;
  }

  /**
   * In the subclass a null ClickProxy turns both the school tap and the btnCode tap into no-ops.
   */
  public abstract void setClick(@Nullable ToBeBusinessActivity.ClickProxy click);

  @Nullable
  public ToBeBusinessActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup for the inflated views.
   * @param attachToRoot True if inflated views should be attached during inflation, false otherwise.
   * @return The ActivityToBeBusinessBinding for the inflated view.
   */
  @NonNull
  public static ActivityToBeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root ViewGroup for the inflated views.
   * @param attachToRoot True if inflated views should be attached during inflation, false otherwise.
   * @return The ActivityToBeBusinessBinding for the inflated view.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityToBeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout inflated here is activity_to_be_business.
    return (ActivityToBeBusinessBinding)inflateInternal(inflater, R.layout.activity_to_be_business, root, attachToRoot, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The ActivityToBeBusinessBinding for the inflated view.
   */
  @NonNull
  public static ActivityToBeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The ActivityToBeBusinessBinding for the inflated view.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityToBeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityToBeBusinessBinding)inflateInternal(inflater, R.layout.activity_to_be_business, null, false, component);
  }

  public static ActivityToBeBusinessBinding bind(@NonNull View view) {
    // The view must be the root of an activity_to_be_business layout, because the result is cast
    // to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityToBeBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToBeBusinessBinding)bind(component, view, R.layout.activity_to_be_business);
  }
}
