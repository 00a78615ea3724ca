/*
 * Declares the typed binding for the activity_wallet_setting layout. It exposes the tvPasswordSet
 * TextView, fixed at construction, and four bindable variables whose setters a subclass supplies.
 * Callers get an instance through the static inflate methods, which create the layout, or the bind
 * methods, which wrap an existing view. The overloads without a component use the default
 * DataBindingComponent.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WalletSettingActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WalletSettingViewModel;

public abstract class ActivityWalletSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPasswordSet;
    /**
     * These fields hold the current variable values and the getters read them directly. Whether a
     * change triggers a rebind depends on the subclass setter.
     */
    @Bindable
    public BaseTitleBean mBase;
    @Bindable
    public BaseActivity.TitleClick mTitleclick;
    @Bindable
    public WalletSettingViewModel mVm;
    @Bindable
    public WalletSettingActivity.ClickProxy mClick;

    /**
     * The subclass hands in the TextView after mapping the view tree. The field is final, so it
     * stays the same view for the binding's whole life.
     */
    public ActivityWalletSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvPasswordSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPasswordSet = tvPasswordSet;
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

    public abstract void setVm(@Nullable WalletSettingViewModel vm);
    @Nullable
    public WalletSettingViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable WalletSettingActivity.ClickProxy click);
    @Nullable
    public WalletSettingActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletSettingBinding>inflateInternal(inflater, R.layout.activity_wallet_setting, null, false, component);
    }
    public static ActivityWalletSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletSettingBinding)bind(component, view, R.layout.activity_wallet_setting);
    }
}
