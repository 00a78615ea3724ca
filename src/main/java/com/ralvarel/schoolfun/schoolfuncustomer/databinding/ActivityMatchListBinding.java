/*
 * Declares the typed binding for the activity_match_list layout. It exposes the conversation view
 * and the included title binding as final fields, and holds three bindable variables: a title
 * bean, a title click handler and a MatchListViewModel. Their setters are abstract, and
 * ActivityMatchListBindingImpl implements them with change tracking. The static inflate methods
 * build a new view tree from R.layout.activity_match_list, while bind attaches to a view already
 * inflated from it. The overloads that take no component pass DataBindingUtil's default component.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MatchListViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

/**
 * Views are fixed at construction. The m-prefixed variables are public, but assigning them
 * directly skips the dirty marking that the subclass's setters do, so no rebind follows.
 */
public abstract class ActivityMatchListBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * Binding of the included common title layout rather than a plain view; its base and titleclick
   * variables are fed from this binding's own.
   */
  @NonNull
  public final LayoutCommonTitleBinding layoutTitle;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  @Bindable
  public MatchListViewModel mVm;

  public ActivityMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, LayoutCommonTitleBinding layoutTitle) {
    // _localFieldCount is the number of observable slots the subclass watches;
    // ActivityMatchListBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.layoutTitle = layoutTitle;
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

  public abstract void setVm(@Nullable MatchListViewModel vm);

  @Nullable
  public MatchListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchListBinding>inflateInternal(inflater, R.layout.activity_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and takes its layout parameters
    // from the layout file alone.
    return ViewDataBinding.<ActivityMatchListBinding>inflateInternal(inflater, R.layout.activity_match_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_match_list instead of inflating a new one.
   */
  public static ActivityMatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchListBinding)bind(component, view, R.layout.activity_match_list);
  }
}
