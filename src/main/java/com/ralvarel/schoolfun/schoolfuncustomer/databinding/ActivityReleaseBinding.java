/*
 * Declares the binding type for the release screen's activity_release layout. It exposes eight
 * views, among them a CheckBox, an AtEditText, a RecyclerView and an included title-with-image
 * binding, holds four bindable variables, and offers factories that inflate or bind the layout.
 * The setters are abstract, so a subclass stores the values and schedules rebinding, while the
 * getters here read the public fields. Each factory that takes no component passes
 * DataBindingUtil's default one to its deprecated counterpart, which does the inflating or
 * binding.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseViewModel;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbUnion;

  @NonNull
  public final AtEditText etContent;

  @NonNull
  public final ImageView imgExpression;

  @NonNull
  public final LinearLayout layoutAnonymous;

  @NonNull
  public final LinearLayout layoutExpression;

  /**
   * layoutInclude is a binding rather than a view, so the included title layout's own variables
   * are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleImageBinding layoutInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  /**
   * The bindable fields hold the last values given to the setters. The subclass writes them, and
   * they are null until set.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public ReleaseViewModel mVm;

  @Bindable
  public ReleaseActivity.ClickProxy mClick;

  /**
   * Every view reference is supplied here once and stored in a final field, so the references
   * cannot change afterwards.
   */
  public ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbUnion, AtEditText etContent, ImageView imgExpression, LinearLayout layoutAnonymous,
      LinearLayout layoutExpression, LayoutCommonTitleImageBinding layoutInclude,
      RecyclerView recyclerView, TextView tvHint) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUnion = cbUnion;
    this.etContent = etContent;
    this.imgExpression = imgExpression;
    this.layoutAnonymous = layoutAnonymous;
    this.layoutExpression = layoutExpression;
    this.layoutInclude = layoutInclude;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  /**
   * Returns the stored bean directly, without triggering any binding work.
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

  public abstract void setVm(@Nullable ReleaseViewModel vm);

  @Nullable
  public ReleaseViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ReleaseActivity.ClickProxy click);

  @Nullable
  public ReleaseActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_release and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  public static ActivityReleaseBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_release on the given view and casts it to this type.
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
