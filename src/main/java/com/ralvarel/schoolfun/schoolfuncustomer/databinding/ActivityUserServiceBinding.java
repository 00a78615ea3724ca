/*
 * Declares the typed binding for the activity_user_service layout: two RecyclerView fields fixed
 * at construction, plus four bindable variables whose setters a subclass supplies. The static
 * inflate and bind methods are the entry points. The overloads without a component pass the
 * default DataBindingComponent and fall through to the deprecated overloads, which hand the layout
 * id to ViewDataBinding.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserServiceActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserServiceViewModel;

public abstract class ActivityUserServiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewOther;
    @NonNull
    public final RecyclerView recyclerViewSchool;
    /**
     * These fields hold the current variable values and the getters read them directly. Only the
     * subclass setters decide whether a change schedules a rebind.
     */
    @Bindable
    public BaseTitleBean mBase;
    @Bindable
    public BaseActivity.TitleClick mTitleclick;
    @Bindable
    public UserServiceViewModel mVm;
    @Bindable
    public UserServiceActivity.ClickProxy mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    public ActivityUserServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerViewOther, RecyclerView recyclerViewSchool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewOther = recyclerViewOther;
        this.recyclerViewSchool = recyclerViewSchool;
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

    public abstract void setVm(@Nullable UserServiceViewModel vm);
    @Nullable
    public UserServiceViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable UserServiceActivity.ClickProxy click);
    @Nullable
    public UserServiceActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserServiceBinding>inflateInternal(inflater, R.layout.activity_user_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserServiceBinding>inflateInternal(inflater, R.layout.activity_user_service, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_user_service instead of inflating a new one.
     */
    public static ActivityUserServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserServiceBinding)bind(component, view, R.layout.activity_user_service);
    }
}
