/*
 * Sets the contract for binding the privacy settings layout. Four bindable variables live in
 * public fields with getters, and their setters are abstract, left for a concrete subclass. Static
 * factories inflate or bind R.layout.activity_privacy_setting. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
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
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.PrivacySettingActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.PrivacySettingViewModel;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding  {

    /**
     * Only the subclass setters assign these fields; the getters return them unchanged, null
     * included.
     */
    @Nullable

    @Bindable
    public BaseTitleBean mBase;
    @Nullable

    @Bindable
    public BaseActivity.TitleClick mTitleclick;
    @Nullable

    @Bindable
    public PrivacySettingViewModel mVm;
    @Nullable

    @Bindable
    public PrivacySettingActivity.ClickProxy mClick;
    /**
     * Takes no view references and passes _localFieldCount to the parent unchanged.
     */
    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each abstract setter is left to the subclass, which decides whether a change marks the
     * layout dirty.
     */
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
    public abstract void setVm(@Nullable PrivacySettingViewModel Vm);
    @Nullable
    public PrivacySettingViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable PrivacySettingActivity.ClickProxy Click);
    @Nullable
    public PrivacySettingActivity.ClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @Deprecated
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attachToRoot, so the returned view has no parent.
     */
    @Deprecated
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
    }
    public static ActivityPrivacySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from activity_privacy_setting.
     */
    @Deprecated
    public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
    }
}
