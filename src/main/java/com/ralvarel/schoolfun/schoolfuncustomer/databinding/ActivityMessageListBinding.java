/*
 * Declares the binding for the activity_message_list layout. It holds four view references fixed
 * at construction and three bindable variables: a view model, a title bean and a title click
 * handler, whose setters a subclass implements. Static inflate and bind methods create or attach
 * an instance for that layout, filling in the default binding component when none is given.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @Bindable
  public MessageListViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the four views are
   * final and set only here.
   */
  public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyCommonBinding layoutEmpty, LayoutCommonTitleBinding layoutTitle,
      RecyclerView recyclerView, SmartRefreshLayout rlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
  }

  /**
   * getVm returns the field as last stored, which is null until a setter has run.
   */
  public abstract void setVm(@Nullable MessageListViewModel vm);

  @Nullable
  public MessageListViewModel getVm() {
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

  /**
   * Uses DataBindingUtil's default component, so a component set globally applies without being
   * passed here.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and defer to inflateInternal
   * with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated without being attached to anything.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_message_list instead of inflating
   * a new one.
   */
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
