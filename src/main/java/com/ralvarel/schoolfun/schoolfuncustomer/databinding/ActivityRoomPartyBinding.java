/*
 * Gives typed handles to the room-party layout's four views and its four bindable variables, plus
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. The view handles are set once in the constructor and never change. The variables change only
 * through abstract setters that a subclass supplies, while the getters here return the stored
 * fields as they are. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_room_party, so the data binding library decides which concrete binding object
 * comes back.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRoomPartyBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearchLive;

  @NonNull
  public final LinearLayout llCreateRoom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The bindable fields are public so the subclass setters can assign them; assigning them
   * directly bypasses whatever dirty marking and rebinding those setters do.
   */
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public RoomPartyViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public RoomPartyActivity.ClickProxy mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class keeps for change tracking.
   */
  public ActivityRoomPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearchLive, LinearLayout llCreateRoom, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchLive = etSearchLive;
    this.llCreateRoom = llCreateRoom;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable RoomPartyViewModel vm);

  @Nullable
  public RoomPartyViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setClick(@Nullable RoomPartyActivity.ClickProxy click);

  @Nullable
  public RoomPartyActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
    // added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyBinding>inflateInternal(inflater, R.layout.activity_room_party, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and no parent's layout params apply to
    // it.
    return ViewDataBinding.<ActivityRoomPartyBinding>inflateInternal(inflater, R.layout.activity_room_party, null, false, component);
  }

  public static ActivityRoomPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree from activity_room_party instead of inflating a new one; the
    // cast assumes the library returns this layout's binding.
    return (ActivityRoomPartyBinding)bind(component, view, R.layout.activity_room_party);
  }
}
