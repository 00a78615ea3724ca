/*
 * Shows wallet bill records in a paged pull-to-refresh list, under a header with a month and its
 * income and expenditure totals. The filter buttons, the refresh gesture and the year-month picker
 * each reset the page to 1 and request a refresh, while load-more keeps the current page. getData
 * records in isRefresh which kind of request is in flight, then asks BillRecordViewModel to fetch.
 * The LiveData observer replaces or appends the list, advances the page and updates the header;
 * scrolling also updates the header from the first visible record.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BillRecordData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBillRecordBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter.BillRecordAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.utils.ViewInit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 账单记录
 */
public class BillRecordActivity extends BaseActivity {
    private ActivityBillRecordBinding mBinding;
    private BillRecordViewModel mViewModel;
    private BillRecordAdapter mAdapter;
    /**
     * Kept as a field because the custom layout's cancel and confirm buttons refer to it. It is
     * replaced each time showTimePop runs.
     */
    private TimePickerView timePickerView;
    /**
     * True only when the last reply had a non-null data object with at least one wallet entry; it
     * switches load-more on or off.
     */
    private boolean hasMore = false;
    /**
     * 是刷新
     */
    public boolean isRefresh = false;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(BillRecordViewModel.class);
    }

    /**
     * Binds the view model as vm, a title bean from the bill-record string, the title click
     * handler, and ClickProxy as click, so the layout can reach showTimePop.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_bill_record, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_bill_record)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData fires the first request before initRecyclerView attaches the observer. LiveData
        // keeps its latest value and delivers it once the observer is active, so the first reply
        // is not lost.
        mBinding = (ActivityBillRecordBinding) getBinding();
        initData();
        initListener();
        initRecyclerView();
    }

    private void initData() {
        mViewModel.type.set("0");
        mViewModel.page.set(1);
        getData(true);
    }

    private void initListener() {
        // Each handler acts only when isChecked is true, so an unchecking event sends no request.
        mBinding.tvTypeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mViewModel.page.set(1);
                    mViewModel.type.set("0");
                    getData(true);
                }
            }
        });
        mBinding.tvTypeIncome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mViewModel.page.set(1);
                    mViewModel.type.set("1");
                    getData(true);
                }
            }
        });
        mBinding.tvTypeExpenditure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mViewModel.page.set(1);
                    mViewModel.type.set("2");
                    getData(true);
                }
            }
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.page.set(1);
            getData(true);
        });
        // Load-more leaves the page alone, because the observer already moved it one past the last
        // page received.
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> getData(false));
    }

    private void initRecyclerView() {
        mViewModel.nullTips.set(getString(R.string.null_str_schear));
        mAdapter = new BillRecordAdapter(mBinding.recyclerViewRecord, mContext);
        ViewInit.initRecyclerView(mBinding.recyclerViewRecord, mContext);
        mBinding.recyclerViewRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerViewRecord.setAdapter(mAdapter);

        // Both spinners stop on every reply, before the code is checked.
        mViewModel.getBillRecordData().observe(this, billRecordData -> {
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
            // Computed before the blank entry is appended, so a reply with three records gives
            // true. An empty list gives false and keeps load-more off until a reply with records
            // arrives.
            hasMore = billRecordData.getData() != null && billRecordData.getData().getWallet().size() > 0;
            mBinding.refresh.setEnableLoadMore(hasMore);
            if (billRecordData.getCode() == 200) {
                if (billRecordData.getData() == null) {
                    // A code-200 reply without data leaves the list and the page untouched.
                    return;
                }
                // Every non-empty page, load-more pages included, gets its own trailing blank
                // entry. Three records become four rows, and after paging the blank rows sit
                // between pages.
                if (billRecordData.getData().getWallet().size() > 0) {
                    //在后面添加个空白的数据
                    billRecordData.getData().getWallet().add(new BillRecordData.DataBean.WalletBean());
                }
                if (isRefresh) {
                    //刷新
                    mBinding.recyclerViewRecord.removeAllViews();
                    mAdapter.clear();
                    mAdapter.setData(billRecordData.getData().getWallet());
                    refreshView(0);
                } else {
                    //加载更多
                    mAdapter.addMoreData(billRecordData.getData().getWallet());
                }
                // The page advances after every code-200 reply with data, even an empty load-more
                // page, so it names the next page to fetch.
                mViewModel.page.set(mViewModel.page.get() + 1);
            } else {
                // Code 501 shows the empty view in its no-network form. Every non-200 code, 501
                // included, is then handed to CodeProcess.
                if (billRecordData.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mContext, billRecordData);
            }
        });
        mBinding.recyclerViewRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = mBinding.recyclerViewRecord.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // On each scroll-state change, the header follows the first visible record.
                    refreshView(linearLayoutManager.findFirstVisibleItemPosition());
                }
            }
        });
    }

    /**
     * Fills the header from the adapter item at position it. With records, the month is the second
     * dash-separated part of the item's date parsed as an int, so "07" shows 7. Income or
     * expenditure falls back to ¥0 when missing or empty. With no records it shows the empty view
     * and the current month; Calendar.MONTH counts from 0, hence the +1.
     */
    private void refreshView(int it) {
        if (mAdapter.getData().size() > 0) {
            mViewModel.isShowNull.set(false);
            mViewModel.isNoNetwork.set(false);
            BillRecordData.DataBean.WalletBean wallet = mAdapter.getData().get(it);
            if (wallet.getDate() != null) {
                mBinding.tvTimeMonth.setText(String.valueOf(Integer.parseInt(wallet.getDate().split("-")[1])));
            }
            if (wallet.getIncome() != null && StringUtil.isNoEmpty(wallet.getIncome().getMoney())) {
                mBinding.tvIncomeMoney.setText(String.format("收入：¥%s", wallet.getIncome().getMoney()));
            } else {
                mBinding.tvIncomeMoney.setText("收入：¥0");
            }
            if (wallet.getExpenditure() != null && StringUtil.isNoEmpty(wallet.getExpenditure().getMoney())) {
                mBinding.tvExpenditureMoney.setText(String.format("支出：¥%s", wallet.getExpenditure().getMoney()));
            } else {
                mBinding.tvExpenditureMoney.setText("支出：¥0");
            }
        } else {
            //暂无数据
            mViewModel.isShowNull.set(true);
            mViewModel.isNoNetwork.set(false);
            Calendar calendar = Calendar.getInstance();
            mBinding.tvTimeMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            mBinding.tvIncomeMoney.setText("收入：¥0");
            mBinding.tvExpenditureMoney.setText("支出：¥0");
        }
    }


    /**
     * Stores the flag where the observer reads it, then asks the view model to fetch. The page is
     * never reset here, so refreshing callers set it to 1 first.
     */
    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mViewModel.getData();
    }

    /**
     * Starts the screen with no extras; its filter and page come from initData.
     */
    public static void makeIntent(Context context) {
        context.startActivity(new Intent(context, BillRecordActivity.class));
    }

    public class ClickProxy {
        /**
         * Opens a year-month picker limited to 1 January forty years back through today. It starts
         * at the stored date parsed as yyyy-MM, or at now when none is stored or parsing fails.
         */
        public void showTimePop() {
            Calendar selectedDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            if (TextUtils.isEmpty(mViewModel.date.get())) {
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DATE));
            } else {
                Date date;
                try {
                    date = sdf.parse(Objects.requireNonNull(mViewModel.date.get()));
                } catch (ParseException e) {
                    date = new Date();
                    e.printStackTrace();
                }
                if (date != null) {
                    selectedDate.setTime(date);
                }
            }
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(startDate.get(Calendar.YEAR) - 40, 0, 1);
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
            // Runs when a date is returned: hides the month number, shows and stores the pick as
            // yyyy-MM, resets to page 1 and refreshes.
            timePickerView = new TimePickerBuilder(mContext, (date, v) -> {
                mBinding.tvTimeMonth.setVisibility(View.GONE);
                mBinding.tvTimeMonthValue.setText(sdf.format(date));
                mViewModel.date.set(sdf.format(date));
                mViewModel.page.set(1);
                getData(true);
            })
                    .setLayoutRes(com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_record_date_picker, v -> {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvCancel.setOnClickListener(v0 -> timePickerView.dismiss());
                        // returnData hands the selected date to the callback above before the
                        // picker is dismissed.
                        tvConfirm.setOnClickListener(v0 -> {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });

                    })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "", "", "", "")
                    .setOutSideColor(getResources().getColor(com.ralvarel.schoolfun.schoolfuncustomer.R.color.color_191919_60))
                    .setTextColorCenter(getResources().getColor(com.ralvarel.schoolfun.schoolfuncustomer.R.color.circle_orange))
                    .setTextColorOut(getResources().getColor(com.ralvarel.schoolfun.schoolfuncustomer.R.color.date_pick_gray))
                    .setDividerColor(getResources().getColor(com.ralvarel.schoolfun.schoolfuncustomer.R.color.color_E8E8E8_40))
                    .setContentTextSize(15)
                    .setOutSideCancelable(false)
                    .setLineSpacingMultiplier(4)
                    .setItemVisibleCount(5)
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
            timePickerView.show();
        }
    }
}
