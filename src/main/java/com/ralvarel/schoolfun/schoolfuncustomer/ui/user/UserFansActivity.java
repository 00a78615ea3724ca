/*
 * Shows a paged fan list for the user whose id arrives in the intent extra, with pull-to-refresh
 * and load-more. The refresh and isRefresh fields tell the single list observer whether to replace
 * the rows or append them. The view model's page counter moves forward after each successful load.
 * Follow, unfollow and fan removal go through UserMainViewModel with callbacks that update the row
 * in place or show a toast. When the list is empty, the empty-state button follows the viewed
 * user.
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
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFansListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.UserFansAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserFansViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SwipeLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserFansActivity extends BaseActivity {

    /**
     * Set by refresh and cleared after a successful load. It tells the observer whether the next
     * response replaces the list or is appended to it.
     */
    private boolean isRefresh = false;
    /**
     * Recomputed from every response. It turns load-more off once a page comes back empty or
     * without data.
     */
    private boolean hasMoreData = true;

    private RecyclerView recyclerView;
    private View layoutEmpty;
    private SmartRefreshLayout refreshLayout;

    private UserFansViewModel mViewModel;
    private UserFansAdapter mAdapter;
    private UserMainViewModel mMainModel;

    private static final String KEY_USER_ID = "KEY_USER_ID";
    private String userId;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(UserFansViewModel.class);
        mMainModel = getActivityScopeViewModel(UserMainViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_user_fans, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.fans_list)))
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // userId is read before initRecycleView, which compares it with the stored id and passes
        // it to the adapter.
        userId = getIntent().getStringExtra(KEY_USER_ID);

        initView();
        initRecycleView();
        showLoading();
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        // Resetting the page to 1 together with isRefresh makes the next response replace the rows
        // instead of being appended.
        mViewModel.page.set(1);
        mViewModel.getFansList(userId);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        layoutEmpty = findViewById(R.id.layout_empty);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMoreData) {
                // Loads whatever page the view model currently holds. After a successful first
                // page this is already 2, because the observer increments the counter.
                mViewModel.getFansList(userId);
            }
        });
    }

    private void initRecycleView() {
        mViewModel.nullIcon.set(R.drawable.icon_null_circle);

        // On the user's own fan list the empty state shows only a tip. On someone else's list it
        // also shows a button, which ClickProxy.nullBtnClick wires to follow that user.
        if (userId.equals(SPUtil.getID(mContext.getApplication()))) {
            mViewModel.nullTips.set(getString(R.string.null_str_fans));
            mViewModel.nullShowBtn.set(false);
        } else {
            mViewModel.nullTips.set(getString(R.string.null_str_fans_ta));
            mViewModel.nullBtnStr.set(getString(R.string.null_str_fans_btn_ta));
            mViewModel.nullShowBtn.set(true);
        }

        mAdapter = new UserFansAdapter(mContext, userId, recyclerView);

        ViewInit.initRecyclerView(recyclerView, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        mViewModel.getFansListData().observe(this, fansListData -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // This is computed before the response code is checked, so a failed response with no
            // data also disables load-more.
            hasMoreData = fansListData.getData() != null && fansListData.getData().getData().size() > 0;
            refreshLayout.setEnableLoadMore(hasMoreData);
            if (fansListData.getCode() == 200) {
                if (isRefresh) {
                    mAdapter.clear();
                    mAdapter.setData(fansListData.getData().getData());
                } else {
                    mAdapter.addMoreData(fansListData.getData().getData());
                }
                // The page counter increments only on success. For example, page 1 returning 20
                // fans moves the counter to 2, so the next load-more asks for page 2.
                mViewModel.page.set(mViewModel.page.get() + 1);
                isRefresh = false;
                mViewModel.isShowNull.set(mAdapter.getItemCount() <= 0);
                mViewModel.isNoNetwork.set(false);
            } else {
                // Code 501 switches the empty view to its no-network form. Every non-200 code is
                // still passed on to CodeProcess.
                if (fansListData.getCode() == 501) {//无网络
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mContext, fansListData);
            }
        });

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                int id = childView.getId();
                UserFansListData.DataBeanX.DataBean entity = mAdapter.getData().get(position);
                if (id == R.id.tv_button) {
                    // A follow value of "1" means the fan is already followed, so unfollowing asks
                    // for confirmation first. Following a fan who isn't followed yet happens at
                    // once.
                    if (entity.getFollow().equals("1")) {
                        new XPopup.Builder(mContext)
                                .asConfirm(getString(R.string.room_follow_tips), "",
                                        getString(R.string.cancel),
                                        getString(R.string.sure),
                                        () -> {
                                            follow(entity.getUser().getId(), entity.getFollow().equals("1"), position);
                                        },
                                        null,
                                        false,
                                        R.layout.layout_common_pop)
                                .show();
                    } else {
                        follow(entity.getUser().getId(), entity.getFollow().equals("1"), position);
                    }
                } else if (id == R.id.tv_remove) {
                    // the adapter position is not the child index once the list has scrolled
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        SwipeLayout swipeLayout = holder.itemView.findViewById(R.id.swipe_layout);
                        // The swipe row is closed before the confirm dialog opens. A holder that
                        // has scrolled off screen is null and is skipped.
                        swipeLayout.close();
                    }
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.room_remove_fans_tips), "",
                                    getString(R.string.cancel),
                                    getString(R.string.sure),
                                    () -> {
                                        // This uses the four-argument follow overload. On success,
                                        // the row at the position captured when it was tapped is
                                        // removed, and the empty state is updated.
                                        mMainModel.follow(entity.getUser().getId(), 0, 1, new UserMainViewModel.ActionCallback() {
                                            @Override
                                            public void onSuccess() {
                                                mAdapter.removeItem(position);
                                                ToastUtils.getInstanc(mContext).showToast(getString(R.string.remove_fans_success));
                                                mViewModel.isShowNull.set(mAdapter.getItemCount() <= 0);
                                                mViewModel.isNoNetwork.set(false);
                                            }

                                            @Override
                                            public void onFailed(String errorCode, String errorMessage) {
                                                ToastUtils.getInstanc(mContext).showToast(getString(R.string.remove_fans_fail));
                                            }
                                        });

                                    },
                                    null,
                                    false,
                                    R.layout.layout_common_pop)
                            .show();
                } else if (id == R.id.layout_item) {
                    // Opens the profile of the tapped fan.
                    UserMainActivity.makeIntent(mContext, mAdapter.getData().get(position).getUser().getId());
                }
            }
        });

    }

    private void follow(String userId, boolean isFollow, int position) {
        // isFollow is the current state, so the request sends its opposite. A fan shown as "0" is
        // sent 1, and that row becomes "1" on success.
        mMainModel.follow(userId, !isFollow ? 1 : 0, new UserMainViewModel.ActionCallback() {
            @Override
            public void onSuccess() {
                // Position -1 comes from the empty-state button, where there is no row to update.
                // In that case the list is reloaded from page 1 instead of flipping a row's follow
                // value.
                if (position != -1) {
                    if (isFollow) {
                        mAdapter.getData().get(position).setFollow("0");
                    } else {
                        mAdapter.getData().get(position).setFollow("1");
                    }
                    mAdapter.notifyItemChanged(position);
                } else {
                    isRefresh = true;
                    mViewModel.page.set(1);
                    mViewModel.getFansList(userId);
                }
                // The toast follows the state before the request, so a successful request on a
                // followed fan reports an unfollow.
                ToastUtils.getInstanc(mContext).showToast(isFollow ? getString(R.string.unfollow_success) : getString(R.string.follow_success));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                ToastUtils.getInstanc(mContext).showToast(isFollow ? getString(R.string.unfollow_fail) : getString(R.string.follow_fail));
            }
        });
    }

    public class ClickProxy extends BaseClickProxy {
        @Override
        public void nullBtnClick() {
            // Follows the viewed user. Position -1 makes follow reload the list instead of editing
            // a row.
            follow(userId, false, -1);
        }
    }

    /**
     * The user id is required: initRecycleView calls equals on it and getFansList receives it for
     * every page.
     */
    public static void makeIntent(Context context, String userId) {
        Intent intent = new Intent(context, UserFansActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        context.startActivity(intent);
    }
}
