/*
 * Declares the typed handle for the activity_message_club_list layout. It exposes the included
 * empty-state binding, the RecyclerView and the SmartRefreshLayout, together with four bindable
 * variables: view model, title bean, title click handler and click proxy. The setters are
 * abstract, so a concrete binding decides how each assignment marks and redraws views, while the
 * getters return the stored fields. Instances come from the inflate overloads, which inflate the
 * layout resource, or from bind, which wraps an existing root view; both use the default binding
 * component unless one is passed.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses must keep each m-prefixed field in step with its setter, because the getters read
 * those fields directly.
 */
public abstract class ActivityMessageClubListBinding extends ViewDataBinding {

    /**
     * layoutEmpty is a nested binding rather than a View, so its root view and its own variables
     * are reached through it.
     */
    @NonNull
    public final LayoutEmptyCommonBinding layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @Bindable
    public MessageClubListViewModel mVm;

    @Bindable
    public BaseTitleBean mBase;

    @Bindable
    public BaseActivity.TitleClick mTitleclick;

    @Bindable
    public MessageClubListActivity.ClickProxy mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * three views are handed in already resolved.
     */
    public ActivityMessageClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutEmptyCommonBinding layoutEmpty, RecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    public abstract void setVm(@Nullable MessageClubListViewModel vm);

    @Nullable
    public MessageClubListViewModel getVm() {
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

    public abstract void setClick(@Nullable MessageClubListActivity.ClickProxy click);

    @Nullable
    public MessageClubListActivity.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Uses the default component; with attachToRoot false the new view takes layout parameters
     * from root but is not added to it.
     */
    @NonNull
    public static ActivityMessageClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageClubListBinding>inflateInternal(inflater, R.layout.activity_message_club_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * attached somewhere.
     */
    @NonNull
    public static ActivityMessageClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageClubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageClubListBinding>inflateInternal(inflater, R.layout.activity_message_club_list, null, false, component);
    }

    /**
     * The view is expected to be the root of activity_message_club_list, since the result is cast
     * to this binding type.
     */
    public static ActivityMessageClubListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up for the given view and layout id through the base class, then casts it
     * to this type.
     */
    @Deprecated
    public static ActivityMessageClubListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageClubListBinding)bind(component, view, R.layout.activity_message_club_list);
    }
}
