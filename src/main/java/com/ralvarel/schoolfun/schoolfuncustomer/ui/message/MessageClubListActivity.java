/*
 * Shows the paged list of club notices. Both refresh and load-more set the page number first and
 * then call the view model's getList. The isRefresh flag tells the single observer whether to
 * replace the adapter's items or append to them. Tapping an item opens MessageClubDetailsActivity
 * for a result, and its return with REQUEST_CODE triggers a refresh; this screen returns RESULT_OK
 * to its own caller on both back paths.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMessageClubListBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.adapter.MessageClubListAdapter;

/**
 * 通知列表
 */
public class MessageClubListActivity extends BaseActivity {
    /**
     * Must equal the request code MessageClubDetailsActivity.makeIntent uses, 10001, for
     * onActivityResult to refresh.
     */
    public static final int REQUEST_CODE = 10001;
    private MessageClubListViewModel mViewModel;
    private ActivityMessageClubListBinding mBinding;
    private MessageClubListAdapter mAdapter;
    /**
     * Whether the last response page held items; it decides whether load-more stays enabled.
     */
    private boolean hasMode = false;
    /**
     * Set before each request; the observer reads it to replace the list (true) or append to it
     * (false).
     */
    private boolean isRefresh = true;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(MessageClubListViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_message_club_list, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.message_notice)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityMessageClubListBinding) getBinding();
        observe();
        showLoading();
        // The request is asynchronous and its callback runs on the main thread only after onCreate
        // returns, so the adapter created just below exists by the time the observer uses it.
        refresh();
        initRecyclerView();
        initListener();
    }

    private void initRecyclerView() {
        //第一步: 创建Adapter
        mAdapter = new MessageClubListAdapter(mBinding.recyclerView);
        //第二步: 绑定LayoutManager
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //第三步: 绑定Adapter
        mBinding.recyclerView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnRVItemClickListener((rv, v, position) -> {
            MessageClubDetailsActivity.makeIntent(mContext, mAdapter.getItem(position).getId());
        });
    }

    private void initListener() {
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The page is advanced before the request; for example, after page 1 has loaded,
            // load-more asks for page 2.
            mViewModel.page.set(mViewModel.page.get() + 1);
            mViewModel.getList();
        });
    }

    private void refresh() {
        isRefresh = true;
        mViewModel.page.set(1);
        mViewModel.getList();
    }


    private void observe() {
        mViewModel.nullIcon.set(R.drawable.icon_null_message);
        mViewModel.nullTips.set(getString(R.string.null_str_message));
        mViewModel.getMessageListData().observe(this, data -> {
            dismissLoading();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
            // An empty page or a missing data object turns load-more off, and a page with items
            // keeps it on.
            hasMode = data.getData() == null ? false : (data.getData().getData().size() > 0 ? true : false);
            mBinding.refresh.setEnableLoadMore(hasMode);
            if (data.getCode() == 200) {
                // A refresh clears the old items before setting the new page, so reloading page 1
                // does not duplicate entries.
                if (isRefresh) {
                    mAdapter.clear();
                    if (data.getData() != null) {
                        mAdapter.setData(data.getData().getData());
                    }
                } else if (data.getData() != null) {
                    mAdapter.addMoreData(data.getData().getData());
                }
                //无数据为空
                mViewModel.isNoNetwork.set(false);
                // This is judged on the adapter's total items, so an empty later page still leaves
                // earlier items visible.
                mViewModel.isShowNull.set(mAdapter.getData().size() > 0 ? false : true);
            } else {
                //网络异常为空
                if (data.getCode() == 501) {
                    mViewModel.isNoNetwork.set(true);
                    mViewModel.isShowNull.set(true);
                }
                CodeProcess.process(mContext, data);
            }

        });

    }

    @Override
    public void back() {
        setResult(RESULT_OK);
        super.back();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            refresh();
        }
    }

    public class ClickProxy extends BaseClickProxy {

    }

}
