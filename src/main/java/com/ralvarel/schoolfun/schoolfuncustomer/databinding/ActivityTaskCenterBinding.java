/*
 * Abstract base binding for the task center layout. It holds final references to fifteen views,
 * from the app bar and collapsing toolbar to the two task RecyclerViews and their headers. It also
 * holds four bindable variables: a title bean, a title click handler, a view model and a click
 * proxy. Getters read those fields directly, while the setters are abstract and left to a
 * subclass. The static inflate and bind factories tie the binding to the activity_task_center
 * layout; the overloads without a component fall back to the default DataBindingComponent.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.TaskCenterViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CollapsingToolbarLayout colla;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAssociationTask;

  @NonNull
  public final ImageView ivPersonalTask;

  @NonNull
  public final RecyclerView rvAssociationTask;

  @NonNull
  public final RecyclerView rvPersonalTask;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTaskSignBg;

  @NonNull
  public final View viewTaskSignTitle;

  @NonNull
  public final Toolbar viewToolbar;

  /**
   * Each bindable field is read back unchanged by its getter. Writes go through the abstract
   * setters, so a subclass decides whether a change triggers rebinding.
   */
  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public TaskCenterViewModel mVm;

  @Bindable
  public TaskCenterActivity.ClickProxy mClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view argument is then stored as
   * given, with no checks, and becomes the public final field of the same name.
   */
  public ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clContent, ConstraintLayout clHead,
      CollapsingToolbarLayout colla, CoordinatorLayout coordinator, ImageView imgBack,
      ImageView ivAssociationTask, ImageView ivPersonalTask, RecyclerView rvAssociationTask,
      RecyclerView rvPersonalTask, TextView tvTips, TextView tvTitle, View viewTaskSignBg,
      View viewTaskSignTitle, Toolbar viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clContent = clContent;
    this.clHead = clHead;
    this.colla = colla;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.ivAssociationTask = ivAssociationTask;
    this.ivPersonalTask = ivPersonalTask;
    this.rvAssociationTask = rvAssociationTask;
    this.rvPersonalTask = rvPersonalTask;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewTaskSignBg = viewTaskSignBg;
    this.viewTaskSignTitle = viewTaskSignTitle;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implemented by a subclass. Callers should use this setter rather than writing mBase directly,
   * so that the subclass sees the change.
   */
  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  /**
   * Implemented by a subclass, which receives the title click handler for the layout.
   */
  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  /**
   * Implemented by a subclass. getVm returns whatever this last stored, or null before any call.
   */
  public abstract void setVm(@Nullable TaskCenterViewModel vm);

  @Nullable
  public TaskCenterViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by a subclass, which receives the click proxy the layout's views can invoke.
   */
  public abstract void setClick(@Nullable TaskCenterActivity.ClickProxy click);

  @Nullable
  public TaskCenterActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component from DataBindingUtil. The result is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached. As with LayoutInflater,
    // no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root.
    // Otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_task_center. The component is passed through unchanged.
    return (ActivityTaskCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_task_center);
  }
}
