/*
 * Declares the typed holder for the join-club screen layout. It exposes no view fields, only four
 * bindable variables: the view model, the title bean, the title click handler and the click proxy.
 * Each variable has an abstract setter and a getter that returns the stored field. Inflate and
 * bind route through ViewDataBinding with R.layout.activity_join_club, and the overloads without a
 * component use DataBindingUtil's default one. A concrete subclass supplies the setters that turn
 * a stored value into a view update.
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

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.JoinClubActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel;

public abstract class ActivityJoinClubBinding extends ViewDataBinding {
  @Bindable
  public JoinClubViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public JoinClubActivity.ClickProxy mClick;

  /**
   * Takes no view arguments because this holder exposes no views; only the base class state is set
   * up.
   */
  public ActivityJoinClubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters only read the fields, so a value can be read back as soon as the subclass's setter
   * stores it.
   */
  public abstract void setVm(@Nullable JoinClubViewModel vm);

  @Nullable
  public JoinClubViewModel getVm() {
    return mVm;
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

  public abstract void setClick(@Nullable JoinClubActivity.ClickProxy click);

  @Nullable
  public JoinClubActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinClubBinding>inflateInternal(inflater, R.layout.activity_join_club, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinClubBinding>inflateInternal(inflater, R.layout.activity_join_club, null, false, component);
  }

  /**
   * The view must come from the activity_join_club layout, since the lookup is made against that
   * layout id.
   */
  public static ActivityJoinClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinClubBinding)bind(component, view, R.layout.activity_join_club);
  }
}
