/*
 * Shows a pull-to-refresh list of banner entries loaded through BannerListViewModel and opens a
 * tapped entry through JumpUtils. onCreate fills the empty-state fields, builds the list and
 * refresh layout, subscribes to the view model's banner LiveData, and then calls refresh().
 * refresh() marks the next response as a replacement and requests the data. Every response comes
 * back through the single observer, which stops the indicators, updates the adapter and picks the
 * list, empty or no-network state. The isRefresh flag is the state shared between the request and
 * the observer.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBannerListBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.BannerListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.BannerListViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils;

// 轮播列表
public class BannerListActivity extends BaseActivity {

    private ActivityBannerListBinding mBinding;
    private BannerListAdapter mAdapter;
    private BannerListViewModel mViewModel;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(BannerListViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout's vm variable receives whatever instance initViewModel assigned to
        // mViewModel, alongside the click, title and title-click handlers.
        return new DataBindingConfig(R.layout.activity_banner_list, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_activity_center)))
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.nullIcon.set(R.drawable.icon_null_common);
        mViewModel.nullTips.set(getString(R.string.null_str_schear));
        mViewModel.nullShowBtn.set(false);
        // The binding is fetched before initRecyclerView and observe, because both dereference
        // mBinding.
        mBinding = (ActivityBannerListBinding) getBinding();
        initRecyclerView();
        observe();
        showLoading();
        refresh();
    }

    private void observe() {
        mViewModel.getBannerData().observe(this, new Observer<BannerData>() {
            @Override
            public void onChanged(BannerData bannerData) {
                dismissLoading();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
                // Load-more is enabled only when this response carried at least one item. A null
                // or empty list disables it, and this is decided before the response code is
                // checked.
                hasMoreData = bannerData.getData() != null && bannerData.getData().size() > 0;
                mBinding.refresh.setEnableLoadMore(hasMoreData);
                if (bannerData.getCode() == 200) {
                    // isRefresh is true only for the first response after refresh(), which
                    // replaces the list; any other response appends. A failed response leaves the
                    // flag set, so the next success still replaces the list.
                    if (isRefresh) {
                        mAdapter.clear();
                        mAdapter.setData(bannerData.getData());
                    } else {
                        mAdapter.addMoreData(bannerData.getData());
                    }
                    isRefresh = false;
                    // Example: a refresh that returns an empty list clears the adapter,
                    // getItemCount is 0, and the empty view is shown.
                    mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                    mViewModel.isNoNetwork.set(false);
                } else {
                    // Code 501 switches on both the empty and no-network states. Every non-200
                    // code, 501 included, is then passed to CodeProcess.
                    if (bannerData.getCode() == 501) {
                        mViewModel.isShowNull.set(true);
                        mViewModel.isNoNetwork.set(true);
                    }
                    CodeProcess.process(mContext, bannerData);
                }
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new BannerListAdapter(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnRVItemClickListener((parent, view, position) -> {
            JumpUtils.goToActivity(mContext, mAdapter.getItem(position));
        });

        // Load-more starts off and is only switched on by the observer once data arrives. Pulling
        // down reruns refresh().
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    private boolean isRefresh = false;
    private boolean hasMoreData = false;

    private void refresh() {
        isRefresh = true;
        mViewModel.getBanner("0");
    }

    public static void makeIntent(Context mContext) {
        Intent intent = new Intent(mContext, BannerListActivity.class);
        mContext.startActivity(intent);
    }


    public class ClickProxy extends BaseClickProxy {
    }
}
