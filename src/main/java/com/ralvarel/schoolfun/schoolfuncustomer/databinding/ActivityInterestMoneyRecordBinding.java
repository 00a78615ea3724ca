/*
 * Base type for the interest-money record screen's binding. It holds final references to the
 * layout's views, plus the four bindable variables with their getters. Its static inflate and bind
 * helpers hand R.layout.activity_interest_money_record to ViewDataBinding, which returns the
 * concrete binding for that layout. Subclasses implement the abstract setters, which store the
 * value and schedule a rebind.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInterestMoneyRecordBinding extends ViewDataBinding {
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
    /**
     * Public fields written by the subclass setters; the getters below return them as stored,
     * without triggering a rebind.
     */
    @Bindable
    public com.ralvarel.schoolfun.base.BaseActivity.TitleClick mTitleclick;
    @Bindable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel mVm;
    @Bindable
    public com.ralvarel.schoolfun.base.BaseTitleBean mBase;
    @Bindable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity.ClickProxy mClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The view arguments must arrive in this parameter order, which the subclass matches slot by
     * slot.
     */
    public ActivityInterestMoneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Only the subclass knows which dirty bit and rebind this variable needs, so the setter is
     * abstract while the getter just reads mTitleclick.
     */
    public abstract void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick);
    @Nullable
    public com.ralvarel.schoolfun.base.BaseActivity.TitleClick getTitleclick() {
        return mTitleclick;
    }

    public abstract void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel vm);
    @Nullable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel getVm() {
        return mVm;
    }

    public abstract void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean base);
    @Nullable
    public com.ralvarel.schoolfun.base.BaseTitleBean getBase() {
        return mBase;
    }

    public abstract void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity.ClickProxy click);
    @Nullable
    public com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityInterestMoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInterestMoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterestMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_interest_money_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInterestMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInterestMoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is inflated unattached and without
        // parent layout params.
        return ViewDataBinding.<ActivityInterestMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_interest_money_record, null, false, component);
    }
    /**
     * Binds a view tree that already exists instead of inflating a new one.
     */
    public static ActivityInterestMoneyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInterestMoneyRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_interest_money_record for the
        // cast to this type to hold.
        return (ActivityInterestMoneyRecordBinding)bind(component, view, R.layout.activity_interest_money_record);
    }
}
