/*
 * Declares the typed holder for the activity_topic_list layout: ten final fields (nine views plus
 * the binding of the included empty-state layout) and three bindable variables (view model, title
 * bean, title click handler), reached through abstract setters and plain getters. Static inflate
 * overloads create the view tree from R.layout.activity_topic_list through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. A caller gets
 * an instance from one of these factories and then calls the setters so the views receive data.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  /**
   * An included layout's binding rather than a View, so its widgets and its root are reached
   * through that binding's own fields and getRoot().
   */
  @NonNull
  public final LayoutEmptyCommonBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlRelevant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRelevant;

  @NonNull
  public final TextView tvTopic;

  /**
   * Read by the concrete subclass during binding; assigning this field directly skips whatever
   * setVm does to schedule a rebind.
   */
  @Bindable
  public TopicListViewModel mVm;

  @Bindable
  public BaseTitleBean mBase;

  @Bindable
  public BaseActivity.TitleClick mTitleclick;

  /**
   * _localFieldCount sizes the slots the base class keeps for observed objects; the view arguments
   * are the ones the subclass located in the inflated tree.
   */
  public ActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView imgBack, ImageView imgBg,
      LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout rlRefresh, RelativeLayout rlRelevant, Toolbar toolbar,
      TextView tvRelevant, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
    this.rlRelevant = rlRelevant;
    this.toolbar = toolbar;
    this.tvRelevant = tvRelevant;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract so the concrete subclass decides which views depend on the model and whether a rebind
   * follows.
   */
  public abstract void setVm(@Nullable TopicListViewModel Vm);

  @Nullable
  public TopicListViewModel getVm() {
    return mVm;
  }

  public abstract void setBase(@Nullable BaseTitleBean Base);

  @Nullable
  public BaseTitleBean getBase() {
    return mBase;
  }

  public abstract void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick);

  @Nullable
  public BaseActivity.TitleClick getTitleclick() {
    return mTitleclick;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes an explicit binding component; the default-component
    // overload above is the one to call.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
  }

  public static ActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_topic_list; the layout id tells the
    // base class which binding type to build.
    return (ActivityTopicListBinding)bind(component, view, R.layout.activity_topic_list);
  }
}
