/*
 * Declares the recruit screen's binding type: the views it exposes, four bindable variables with
 * their getters, and factories that inflate or bind the activity_recruit layout. The setters are
 * abstract and a subclass implements them and schedules rebinding, while the getters return the
 * stored fields directly. Each factory that takes no component argument delegates to the variant
 * that takes one, passing DataBindingUtil's default component.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel;

public abstract class ActivityRecruitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView4;

  /**
   * The bindable fields hold the last values passed to the setters. The subclass writes them, and
   * they are null until set.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public RecruitViewModel mVm;

  @Bindable
  public RecruitActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  public ActivityRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView textView4) {
    // The view references are assigned only here and are final, so they stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView4 = textView4;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  /**
   * Returns the field as last stored, with no rebinding involved.
   */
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

  public abstract void setClick(@Nullable RecruitActivity.ClickProxy click);

  @Nullable
  public RecruitActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recruit and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityRecruitBinding>inflateInternal(inflater, R.layout.activity_recruit, null, false, component);
  }

  public static ActivityRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_recruit on the given view and casts it to this type.
    return (ActivityRecruitBinding)bind(component, view, R.layout.activity_recruit);
  }
}
