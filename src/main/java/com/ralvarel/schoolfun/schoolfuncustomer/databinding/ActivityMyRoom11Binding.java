/*
 * Abstract binding for the activity_my_room11 layout, holding three bindable variables: the title
 * click handler, a MyRoomActivity as vm, and the title bean. The setters are abstract and
 * ActivityMyRoom11BindingImpl implements them; the getters just return the stored fields. The
 * static inflate and bind methods go through ViewDataBinding with the default component, which
 * lets the data binding mapper pick the concrete class for this layout id.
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

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.MyRoomActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityMyRoom11Binding extends ViewDataBinding {
  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public MyRoomActivity mVm;

  @Bindable
  public BaseTitleBean mBase;

  /**
   * _localFieldCount is how many observable fields the binding watches; the implementation passes
   * 0.
   */
  public ActivityMyRoom11Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  public abstract void setVm(@Nullable MyRoomActivity vm);

  @Nullable
  public MyRoomActivity getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  @NonNull
  public static ActivityMyRoom11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRoom11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRoom11Binding>inflateInternal(inflater, R.layout.activity_my_room11, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRoom11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRoom11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<ActivityMyRoom11Binding>inflateInternal(inflater, R.layout.activity_my_room11, null, false, component);
  }

  public static ActivityMyRoom11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRoom11Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_my_room11.
    return (ActivityMyRoom11Binding)bind(component, view, R.layout.activity_my_room11);
  }
}
