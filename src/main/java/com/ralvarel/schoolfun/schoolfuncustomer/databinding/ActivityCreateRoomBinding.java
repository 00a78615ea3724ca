/*
 * Gives typed access to the activity_create_room layout: its three RecyclerViews are exposed as
 * final fields, and four bindable variables hold a title click handler, a CreateRoomViewModel, a
 * title bean and a ClickProxy. The setters are abstract, so a concrete subclass decides how each
 * change reaches the views. Every static factory passes R.layout.activity_create_room to a
 * ViewDataBinding helper and casts the result to this type.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.CreateRoomViewModel;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomGroup;

  @NonNull
  public final RecyclerView rvRoomGroupSon;

  @NonNull
  public final RecyclerView rvRoomIcon;

  /**
   * These fields back the getters. Assign them through the setters: the concrete setters also mark
   * the value dirty and request a rebind, and a direct field write does neither.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public CreateRoomViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public CreateRoomActivity.ClickProxy mClick;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields it must keep registration slots for.
   */
  public ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoomGroup, RecyclerView rvRoomGroupSon, RecyclerView rvRoomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomGroup = rvRoomGroup;
    this.rvRoomGroupSon = rvRoomGroupSon;
    this.rvRoomIcon = rvRoomIcon;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable CreateRoomViewModel vm);

  @Nullable
  public CreateRoomViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean base);

  @Nullable
  public com.ralvarel.schoolfun.base.BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable CreateRoomActivity.ClickProxy click);

  @Nullable
  public CreateRoomActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and delegates to the deprecated overload, which does the
   * actual inflation.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned binding's
   * root view itself.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
