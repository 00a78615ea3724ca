/*
 * Declares the view fields and two bindable variables for the layout_common_circle_head layout: a
 * CircleDetailViewModel and a click proxy from CircleDetailActivity. The variables live in mVm and
 * mClick and are read back by getVm and getClick. setVm and setClick are left to the subclass so
 * that it can mark the matching dirty flags and schedule a rebind. Static inflate and bind
 * overloads create or attach a binding for R.layout.layout_common_circle_head, supplying
 * DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCommonCircleHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutCommonHead;

  @NonNull
  public final ConstraintLayout layoutDateHead;

  @NonNull
  public final TextView tvClubLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final TextView tvTimeYear;

  /**
   * Written by setVm in the subclass. Assigning the field directly raises no dirty flag, so no
   * rebind is scheduled.
   */
  @Bindable
  public CircleDetailViewModel mVm;

  @Bindable
  public CircleDetailActivity.ClickProxy mClick;

  /**
   * Eleven views are stored here; the two variables start null and stay null until setVm or
   * setClick is called.
   */
  public LayoutCommonCircleHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgHead, ImageView ivDelete,
      LinearLayout layoutCommonHead, ConstraintLayout layoutDateHead, TextView tvClubLabel,
      TextView tvName, TextView tvSchool, TextView tvTime, TextView tvTimeDay,
      TextView tvTimeMonth, TextView tvTimeYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.ivDelete = ivDelete;
    this.layoutCommonHead = layoutCommonHead;
    this.layoutDateHead = layoutDateHead;
    this.tvClubLabel = tvClubLabel;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTimeYear = tvTimeYear;
  }

  /**
   * Abstract so that the subclass can raise its own dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setVm(@Nullable CircleDetailViewModel vm);

  @Nullable
  public CircleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CircleDetailActivity.ClickProxy click);

  @Nullable
  public CircleDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCommonCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's registered one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonCircleHeadBinding>inflateInternal(inflater, R.layout.layout_common_circle_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonCircleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller decides where the root goes.
    return ViewDataBinding.<LayoutCommonCircleHeadBinding>inflateInternal(inflater, R.layout.layout_common_circle_head, null, false, component);
  }

  public static LayoutCommonCircleHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonCircleHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this layout's binding.
    return (LayoutCommonCircleHeadBinding)bind(component, view, R.layout.layout_common_circle_head);
  }
}
