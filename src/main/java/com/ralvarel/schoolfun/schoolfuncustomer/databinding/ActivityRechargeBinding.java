/*
 * Sets the contract for binding the recharge layout. It exposes a RecyclerView and the tvPay text
 * view, fixed at construction, next to four bindable variables with getters and abstract setters.
 * Static factories inflate or bind R.layout.activity_recharge, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.ChargeActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.ChargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding  {

    /**
     * Assigned once in the constructor from the view the subclass passes in, and final after that.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvPay;

    /**
     * These variable fields are assigned only by subclass setters and start null.
     */
    @Nullable

    @Bindable
    public BaseTitleBean mBase;
    @Nullable

    @Bindable
    public BaseActivity.TitleClick mTitleclick;
    @Nullable

    @Bindable
    public ChargeViewModel mVm;
    @Nullable

    @Bindable
    public ChargeActivity.ClickProxy mClick;
    /**
     * The two views are stored before the subclass sets anything, so callers can use them as soon
     * as the binding exists.
     */
    public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvPay = tvPay;
    }
    /**
     * The subclass implements this setter and decides whether a change triggers a rebind.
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
    public abstract void setVm(@Nullable ChargeViewModel Vm);
    @Nullable
    public ChargeViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable ChargeActivity.ClickProxy Click);
    @Nullable
    public ChargeActivity.ClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_recharge; with attachToRoot false, root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root and false attachToRoot give a view with no parent.
     */
    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view came from activity_recharge.
     */
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
