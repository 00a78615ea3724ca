/*
 * Holds a typed handle on the activity_to_be_distribution layout: fifteen non-null view references
 * (eight image views, three layout views, four text views) and four bindable variables (title
 * bean, title click handler, recruit view model, click proxy). The getters return the stored
 * m-prefixed fields as they are. The setters are abstract, so the subclass decides how a new value
 * marks state and triggers a rebind. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_to_be_distribution. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeDistributionActivity;

public abstract class ActivityToBeDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackReal;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgFrontReal;

  @NonNull
  public final ImageView imgSelf;

  @NonNull
  public final ImageView imgSelfReal;

  @NonNull
  public final ImageView imgStudent;

  @NonNull
  public final ImageView imgStudentReal;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final View layoutHasCommit;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvStudent;

  /**
   * These variable fields are public, but assigning one directly skips the abstract setter, so the
   * views are not told about the change; go through setBase, setTitleclick, setVm or setClick
   * instead.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public RecruitViewModel mVm;

  @Bindable
  public ToBeDistributionActivity.ClickProxy mClick;

  /**
   * _localFieldCount is handed to the superclass as the number of observable fields this binding
   * can register. The view arguments are stored in the order given, so a subclass must pass its
   * slots in exactly this parameter order.
   */
  public ActivityToBeDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgBackReal, ImageView imgFront,
      ImageView imgFrontReal, ImageView imgSelf, ImageView imgSelfReal, ImageView imgStudent,
      ImageView imgStudentReal, LinearLayout layoutFirst, View layoutHasCommit,
      LinearLayout layoutSecond, TextView tvBack, TextView tvFront, TextView tvSelf,
      TextView tvStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBackReal = imgBackReal;
    this.imgFront = imgFront;
    this.imgFrontReal = imgFrontReal;
    this.imgSelf = imgSelf;
    this.imgSelfReal = imgSelfReal;
    this.imgStudent = imgStudent;
    this.imgStudentReal = imgStudentReal;
    this.layoutFirst = layoutFirst;
    this.layoutHasCommit = layoutHasCommit;
    this.layoutSecond = layoutSecond;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.tvSelf = tvSelf;
    this.tvStudent = tvStudent;
  }

  /**
   * The implementation stores the value and schedules a rebind; getBase then returns that stored
   * value, or null if no bean has been set yet.
   */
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

  public abstract void setClick(@Nullable ToBeDistributionActivity.ClickProxy click);

  @Nullable
  public ToBeDistributionActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates a fresh view tree for this layout under the given parent, using the default binding
   * component.
   */
  @NonNull
  public static ActivityToBeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToBeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToBeDistributionBinding>inflateInternal(inflater, R.layout.activity_to_be_distribution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityToBeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToBeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToBeDistributionBinding>inflateInternal(inflater, R.layout.activity_to_be_distribution, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_to_be_distribution
   * layout for the cast in the overload below to hold.
   */
  public static ActivityToBeDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToBeDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToBeDistributionBinding)bind(component, view, R.layout.activity_to_be_distribution);
  }
}
