/*
 * Declares the typed view references and the four bindable variables for the bill-record screen,
 * along with static factories that inflate or bind the activity_bill_record layout. The
 * constructor stores the views handed over by the concrete binding, whose setters fill the
 * m-fields, and the getters here read them back. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component, then delegate to the deprecated overloads
 * that take one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the setters and the binding logic come from the subclass that maps the layout's views
 * into slots.
 */
public abstract class ActivityBillRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final RecyclerView recyclerViewRecord;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvExpenditureMoney;
    @NonNull
    public final TextView tvIncomeMoney;
    @NonNull
    public final TextView tvTimeMonth;
    @NonNull
    public final TextView tvTimeMonthValue;
    @NonNull
    public final RadioButton tvTypeAll;
    @NonNull
    public final RadioButton tvTypeExpenditure;
    @NonNull
    public final RadioButton tvTypeIncome;
    @Bindable
    public BaseActivity.TitleClick mTitleclick;
    @Bindable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel mVm;
    @Bindable
    public com.ralvarel.schoolfun.base.BaseTitleBean mBase;
    @Bindable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity.ClickProxy mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive in the order of this parameter list, not in slot order.
     */
    public ActivityBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutTime
        , RecyclerView recyclerViewRecord
        , SmartRefreshLayout refresh
        , TextView tvExpenditureMoney
        , TextView tvIncomeMoney
        , TextView tvTimeMonth
        , TextView tvTimeMonthValue
        , RadioButton tvTypeAll
        , RadioButton tvTypeExpenditure
        , RadioButton tvTypeIncome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTime = layoutTime;
        this.recyclerViewRecord = recyclerViewRecord;
        this.refresh = refresh;
        this.tvExpenditureMoney = tvExpenditureMoney;
        this.tvIncomeMoney = tvIncomeMoney;
        this.tvTimeMonth = tvTimeMonth;
        this.tvTimeMonthValue = tvTimeMonthValue;
        this.tvTypeAll = tvTypeAll;
        this.tvTypeExpenditure = tvTypeExpenditure;
        this.tvTypeIncome = tvTypeIncome;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views at once.
     */
    public abstract void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick);
    @Nullable
    public BaseActivity.TitleClick getTitleclick() {
        return mTitleclick;
    }
    public abstract void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel Vm);
    @Nullable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel getVm() {
        return mVm;
    }
    public abstract void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base);
    @Nullable
    public com.ralvarel.schoolfun.base.BaseTitleBean getBase() {
        return mBase;
    }
    public abstract void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity.ClickProxy Click);
    @Nullable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity.ClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityBillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_bill_record into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<ActivityBillRecordBinding>inflateInternal(inflater, com.ralvarel.schoolfun.schoolfuncustomer.R.layout.activity_bill_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // its layout params are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<ActivityBillRecordBinding>inflateInternal(inflater, com.ralvarel.schoolfun.schoolfuncustomer.R.layout.activity_bill_record, null, false, component);
    }
    public static ActivityBillRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id, then casts it to this
        // type.
        return (ActivityBillRecordBinding)bind(component, view, com.ralvarel.schoolfun.schoolfuncustomer.R.layout.activity_bill_record);
    }
}
