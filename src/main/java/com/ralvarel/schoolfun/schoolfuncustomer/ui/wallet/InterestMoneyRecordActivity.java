/*
 * Shows a paged list of coin records for the logged-in view model, filtered by a type string and
 * an optional year-month chosen in a picker. Changing the type, pulling to refresh or picking a
 * date resets the page to 1 and calls getData(true); loading more calls getData(false). The
 * isRefresh flag that getData stores tells the LiveData observer whether to replace or append the
 * results. After each successful response the page is advanced. A header with the month and the
 * income and expenditure totals is filled from the first record, and again from the first visible
 * record whenever the scroll state changes.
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
import com.ralvarel.schoolfun.schoolfuncustomer.data.InterestMoneyRecordData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityInterestMoneyRecordBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter.InterestMoneyRecordAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.utils.ViewInit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class InterestMoneyRecordActivity extends BaseActivity {

    private InterestMoneyRecordViewModel mViewModel;
    private ActivityInterestMoneyRecordBinding mBinding;
    private InterestMoneyRecordAdapter mAdapter;
    /**
     * True only when the latest response had a non-null data object with at least one coin entry.
     * It decides whether load-more stays enabled.
     */
    private boolean hasMore = false;
    /**
     * Written by getData just before each request and read by the observer when the response
     * arrives.
     */
    public boolean isRefresh = false;
    private TimePickerView timePickerView;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(InterestMoneyRecordViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_interest_money_record, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_more_record)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click,new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityInterestMoneyRecordBinding) getBinding();
        // The first request is issued before initRecyclerView attaches the observer. LiveData
        // hands its latest value to an observer when it starts, so that response is still
        // processed.
        initData();
        // 初始化监听
        initListener();
        // 初始化recyclerView
        initRecyclerView();
    }

    private void initData() {
        // Starts on type "0", the same value the tvTypeAll listener sets, at page 1.
        mViewModel.type.set("0");
        mViewModel.page.set(1);
        getData(true);
    }


    private void initListener(){
        mBinding.tvTypeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the newly checked button acts. The previously checked one fires with false
                // and is ignored, so a switch sends one request.
                if (isChecked){
                    mViewModel.page.set(1);
                    mViewModel.type.set("0");
                    getData(true);
                }
            }
        });
        mBinding.tvTypeIncome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mViewModel.page.set(1);
                    mViewModel.type.set("1");
                    getData(true);
                }
            }
        });

        mBinding.tvTypeExpenditure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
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

        // The page is not reset here. The observer already advanced it after the previous success,
        // so this fetches the next page.
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });


    }


    private void initRecyclerView(){

        mViewModel.nullTips.set(getString(R.string.null_str_schear));
        mAdapter = new InterestMoneyRecordAdapter(mBinding.recyclerViewRecord, mContext);

        ViewInit.initRecyclerView(mBinding.recyclerViewRecord,mContext);
        mBinding.recyclerViewRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerViewRecord.setAdapter(mAdapter);
        mViewModel.getInterestMoneyRecordData().observe(this, interestMoneyRecordData -> {
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
            // Computed before the extra entry is appended below, so that blank item never makes
            // hasMore true.
            hasMore = interestMoneyRecordData.getData() != null && interestMoneyRecordData.getData().getCoin().size() > 0;
            mBinding.refresh.setEnableLoadMore(hasMore);
            if (interestMoneyRecordData.getCode() == 200) {
                if (interestMoneyRecordData.getData() == null) {
                    return;
                }
                if (interestMoneyRecordData.getData().getCoin().size() > 0) {
                    // A blank CoinBean is appended to every non-empty page, so 10 records reach
                    // the adapter as 11 entries.
                    interestMoneyRecordData.getData().getCoin().add(new InterestMoneyRecordData.DataBean.CoinBean());
                }
                if (isRefresh) {
                    // 如果是刷新
                    mBinding.recyclerViewRecord.removeAllViews();
                    mAdapter.clear();
                    mAdapter.setData(interestMoneyRecordData.getData().getCoin());
                    // The header is redrawn from the first record only on refresh. After a
                    // load-more it stays as is until the next scroll state change.
                    refreshView(0);

                } else {
                    // 加载更多
                    mAdapter.addMoreData(interestMoneyRecordData.getData().getCoin());
                }
                // Advanced on every 200 response that has data, even an empty list. For example,
                // after page 1 loads the next load-more asks for page 2.
                mViewModel.page.set(mViewModel.page.get() + 1);
            } else {
                // Code 501 also turns on the empty and no-network views. Every non-200 code is
                // then passed to CodeProcess.
                if (interestMoneyRecordData.getCode() == 501) {
                    // 显示空页面和断网提示
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mContext, interestMoneyRecordData);
            }
        });

        // recyclerView 滑动更新
        mBinding.recyclerViewRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = mBinding.recyclerViewRecord.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    //获取第一个可见view的位置
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                    refreshView(firstVisibleItem);
                }
            }
        });

    }


    private void refreshView(int position){
        // An empty adapter goes to the else branch, which shows the empty view and the current
        // month with zero totals.
        if (mAdapter.getData().size() > 0){
            mViewModel.isShowNull.set(false);
            mViewModel.isNoNetwork.set(false);
            InterestMoneyRecordData.DataBean.CoinBean item = mAdapter.getData().get(position);
            // 刷新收入和支出
            if (item.getDate() != null){
                // The month is the second dash-separated part of the date, parsed as an int, so
                // "07" shows as "7". A date without a dash would throw here.
                mBinding.tvTimeMonth.setText(String.valueOf(Integer.parseInt(item.getDate().split("-")[1])));
            }
            // A null income object or an empty coin string shows as 0.
            if (item.getIncome() != null && StringUtil.isNoEmpty(item.getIncome().getCoin())){
                mBinding.tvIncomeMoney.setText(String.format("收入趣币：%s",item.getIncome().getCoin()));
            }else {
                mBinding.tvIncomeMoney.setText("收入趣币：0");
            }

            if (item.getExpenditure() != null && StringUtil.isNoEmpty(item.getExpenditure().getCoin())){
                mBinding.tvExpenditureMoney.setText(String.format("支出趣币：%s",item.getExpenditure().getCoin()));
            }else {
                mBinding.tvExpenditureMoney.setText("支出趣币：0");
            }

        }else {
            // 没数据时显示空页面和当前月份
            mViewModel.isShowNull.set(true);
            mViewModel.isNoNetwork.set(false);
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so 1 is added; January shows as 1.
            mBinding.tvTimeMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            mBinding.tvIncomeMoney.setText("收入趣币：0");
            mBinding.tvExpenditureMoney.setText("支出趣币：0");
        }

    }
    // 刷新页面
    private void refresh(){
        getData(true);
    }


    private void getData(boolean isRefresh) {
        // The flag is stored before the request so the observer can tell a replacing load from an
        // appending one.
        this.isRefresh = isRefresh;
        mViewModel.getData();
    }

    /**
     * Starts the activity itself instead of returning the intent.
     */
    public static void makeIntent(Context context) {
        Intent intent = new Intent(context, InterestMoneyRecordActivity.class);
        context.startActivity(intent);
    }



    // 点击事件
    public class ClickProxy {
        // 显示时间选择器
        public void showTimePop(){
            Calendar selectedDate = Calendar.getInstance();
            // The same "yyyy-MM" format parses the stored date, formats the picked date and is
            // captured by the selection callback.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            // With no stored date the picker opens at today. Otherwise it opens at the stored
            // year-month, or at today if parsing fails.
            if (TextUtils.isEmpty(mViewModel.date.get())) {
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
            } else {
                Date startDate;
                try {
                    startDate = format.parse(Objects.requireNonNull(mViewModel.date.get()));
                } catch (ParseException e) {
                    startDate = new Date();
                    e.printStackTrace();
                }
                if (startDate != null) selectedDate.setTime(startDate);
            }

            //设置时间显示范围
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // 可选范围：40年前的1月1日至今天
            startDate.set(startDate.get(Calendar.YEAR) - 40, 0, 1);
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

            // On selection the plain month label is hidden, the year-month text is shown and saved
            // to the view model, and the list reloads from page 1.
            timePickerView = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                mBinding.tvTimeMonth.setVisibility(View.GONE);
                mBinding.tvTimeMonthValue.setText(format.format(date));
                mViewModel.date.set(format.format(date));
                // 重新请求数据
                mViewModel.page.set(1);
                getData(true);
            }).setLayoutRes(R.layout.layout_record_date_picker, v -> {
                //自定义布局的取消和确定按钮
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                tvCancel.setOnClickListener(view -> timePickerView.dismiss());
                // returnData makes the picker deliver the current selection to the callback above,
                // and only then is the picker dismissed.
                tvConfirm.setOnClickListener(view -> {
                    timePickerView.returnData();
                    timePickerView.dismiss();
                });
            }).setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒，只显示年月
                    .setLabel("年", "月", "", "", "", "")
                    .setOutSideColor(getResources().getColor(R.color.color_191919_60))
                    .setTextColorCenter(getResources().getColor(R.color.circle_orange))
                    .setTextColorOut(getResources().getColor(R.color.date_pick_gray))
                    .setDividerColor(getResources().getColor(R.color.color_E8E8E8_40))
                    .setContentTextSize(15)
                    .setOutSideCancelable(false)
                    .setLineSpacingMultiplier(4f)
                    .setItemVisibleCount(5)
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
            timePickerView.show();
        }

    }
}
