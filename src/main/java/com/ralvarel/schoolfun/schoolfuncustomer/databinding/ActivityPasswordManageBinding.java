/*
 * Exposes the two named views of the activity_password_manage layout, a row container and a
 * switch, and stores four bindable variables: base, title click, view model and click proxy. The
 * concrete subclass implements the setters. The static inflate and bind methods produce bindings
 * for that layout through the default component or a given one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.PasswordManageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.PasswordManageViewModel;

public abstract class ActivityPasswordManageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBiologyPassword;

    @NonNull
    public final Switch switchBiologyPassword;

    /**
     * The subclass setters write these fields, and the getters return them unchanged.
     */
    @Bindable
    public BaseTitleBean mBase;

    @Bindable
    public BaseActivity.TitleClick mTitleclick;

    @Bindable
    public PasswordManageViewModel mVm;

    @Bindable
    public PasswordManageActivity.ClickProxy mClick;

    /**
     * llBiologyPassword and switchBiologyPassword come from the inflated layout. _localFieldCount
     * is the number of observable slots.
     */
    public ActivityPasswordManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBiologyPassword, Switch switchBiologyPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBiologyPassword = llBiologyPassword;
        this.switchBiologyPassword = switchBiologyPassword;
    }

    /**
     * Abstract; the subclass stores the value and requests a rebind.
     */
    public abstract void setBase(@Nullable BaseTitleBean base);

    @Nullable
    public BaseTitleBean getBase() {
        return mBase;
    }

    public abstract void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick);

    @Nullable
    public BaseActivity.TitleClick getTitleclick() {
        return mTitleclick;
    }

    public abstract void setVm(@Nullable PasswordManageViewModel Vm);

    @Nullable
    public PasswordManageViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable PasswordManageActivity.ClickProxy Click);

    @Nullable
    public PasswordManageActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityPasswordManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the overload that takes a component, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates activity_password_manage, with root and attachToRoot used as in
        // LayoutInflater.
        return ViewDataBinding.<ActivityPasswordManageBinding>inflateInternal(inflater, R.layout.activity_password_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPasswordManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view has no parent and is not attached, so the caller adds it.
        return ViewDataBinding.<ActivityPasswordManageBinding>inflateInternal(inflater, R.layout.activity_password_manage, null, false, component);
    }
    public static ActivityPasswordManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPasswordManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_password_manage for this cast to hold.
        return (ActivityPasswordManageBinding)bind(component, view, R.layout.activity_password_manage);
    }
}
