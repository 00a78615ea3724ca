/*
 * Shows the paginated list of users that a given user follows, with pull-to-refresh, load-more and
 * an empty state. Refresh and load-more both call the fans view model's list fetch. A single
 * LiveData observer then either replaces or appends the adapter's rows, depending on the isRefresh
 * flag, and advances the view model's page counter. Tapping a row's button follows or unfollows
 * that user through the user-main view model, asking for confirmation before an unfollow. On
 * success it flips the row's flag in place and redraws only that row.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFollowsListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.UserFollowsAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserFollowsActivity extends BaseActivity {
    /**
     * Intent extra key written by makeIntent and read back in onCreate to get the user whose
     * follows are listed.
     */
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private UserFansViewModel mViewModel;
    private String userId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private UserFollowsAdapter mAdapter;
    /**
     * Set by refresh and cleared after each successful result; true makes the next result replace
     * the list instead of appending to it.
     */
    private boolean isRefresh = false;
    /**
     * False once a result arrives with no items, which also turns off load-more on the refresh
     * layout.
     */
    private boolean hasMoreData = true;
    private UserMainViewModel mMainModel;
    private View layoutEmpty;


    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(UserFansViewModel.class);
        mMainModel = getActivityScopeViewModel(UserMainViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_user_follows, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.follow_list)))
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getStringExtra(KEY_USER_ID);

        initView();

        initRecycleView();

        // The loading indicator is dismissed by the list observer on any result, success or not.
        showLoading();

        refresh();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        layoutEmpty = findViewById(R.id.layout_empty);

        refreshLayout.setOnRefreshListener(bgaRefreshLayout -> refresh());

        refreshLayout.setOnLoadMoreListener(bgaRefreshLayout -> {
            // The view model's page counter is not touched here; it already points past the last
            // page shown, because the observer increments it after each success.
            if (hasMoreData) {
                mViewModel.getFollowsList(userId);
            }
        });
    }

    private void refresh() {
        isRefresh = true;

        // Restarts paging; the observer then clears the adapter because isRefresh is true.
        mViewModel.page.set(1);
        mViewModel.getFollowsList(userId);
    }

    private void initRecycleView() {

        mViewModel.nullIcon.set(R.drawable.icon_null_circle);
        // The empty-state text depends on whether the list belongs to the signed-in user, whose id
        // is read from SPUtil.
        if (userId.equals(SPUtil.getID(mContext.getApplication()))) {
            mViewModel.nullTips.set(getString(R.string.null_str_follows));
        } else {
            mViewModel.nullTips.set(getString(R.string.null_str_follows_ta));
        }

        mAdapter = new UserFollowsAdapter(mContext, userId, recyclerView);
        ViewInit.initRecyclerView(recyclerView, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        mViewModel.getFollowsListData().observe(this, userFollowsListData -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // Worked out before the code check, so an error reply with null data also disables
            // load-more. For example, a page of 0 items sets it false, and any later result with
            // items sets it back to true.
            hasMoreData = userFollowsListData.getData() != null && userFollowsListData.getData().getData().size() > 0;
            refreshLayout.setEnableLoadMore(hasMoreData);

            if (userFollowsListData.getCode() == 200) {


                if (isRefresh) {
                    mAdapter.clear();
                    mAdapter.setData(userFollowsListData.getData().getData());
                } else {
                    mAdapter.addMoreData(userFollowsListData.getData().getData());
                }

                // Only successful replies advance the page. After a refresh it goes from 1 to 2,
                // and a failed load-more leaves it unchanged, so a retry asks for the same page.
                mViewModel.page.set(mViewModel.page.get() + 1);
                isRefresh = false;

                // The empty state shows only when the adapter holds no rows after the merge, so an
                // empty later page keeps earlier rows visible.
                mViewModel.isShowNull.set(mAdapter.getItemCount()>0?false:true);
                mViewModel.isNoNetwork.set(false);

            } else {
                // Code 501 shows the empty view in its no-network form. Every non-200 code,
                // including 501, is also passed to CodeProcess.
                if (userFollowsListData.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mContext, userFollowsListData);
            }
        });

        //点击事件
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
                int resId = view.getId();
                UserFollowsListData.DataBeanX.DataBean bean = mAdapter.getData().get(position);
                if (resId == R.id.tv_button) {
                    // A flag of "1" means the user is currently followed, so the tap is an
                    // unfollow and needs confirmation; following happens at once.
                    if (bean.getFollow().equals("1")) {
                        new XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.room_follow_tips), "", getString(R.string.cancel)
                                        , getString(R.string.sure), () -> {//确认
                                    follow(bean.getUser().getId(), bean.getFollow().equals("1") ? true : false, position);
                                }, null, false, R.layout.layout_common_pop)
                                .show();
                    } else {
                        follow(bean.getUser().getId(), bean.getFollow().equals("1") ? true : false, position);
                    }
                } else if (resId == R.id.layout_item) {
                    UserMainActivity.makeIntent(mContext, mAdapter.getData().get(position).getUser().getId());
                }
            }
        });
    }

    /**
     * isFollow is the current state: true sends action 0 (unfollow), false sends 1. On success the
     * row at the captured position has its flag set to the opposite value and is redrawn, and a
     * toast reports the outcome either way.
     */
    private void follow(String userId, boolean isFollow, int position) {
        mMainModel.follow(userId, isFollow ? 0 : 1, new UserMainViewModel.ActionCallback() {
            @Override
            public void onSuccess() {
                if (isFollow) {
                    mAdapter.getData().get(position).setFollow("0");
                } else {
                    mAdapter.getData().get(position).setFollow("1");
                }
                mAdapter.notifyItemChanged(position);
                ToastUtils.getInstanc(mContext).showToast(isFollow ? getString(R.string.unfollow_success) : getString(R.string.follow_success));
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtils.getInstanc(mContext).showToast(isFollow ? getString(R.string.unfollow_fail) : getString(R.string.follow_fail));
            }
        });
    }


    /**
     * The only place the user-id extra is set. Starting this activity without it leaves userId
     * null, which onCreate and initRecycleView go on to use.
     */
    public static void makeIntent(Context context, String id) {
        Intent intent = new Intent(context, UserFollowsActivity.class);
        intent.putExtra(KEY_USER_ID, id);
        context.startActivity(intent);
    }


    /**
     * Bound to the layout as the click handler; the empty-state button keeps the base class
     * behaviour.
     */
    public class ClickProxy extends BaseClickProxy{

        @Override
        public void nullBtnClick() {
            super.nullBtnClick();

        }
    }
}
