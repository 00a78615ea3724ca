/*
 * Shows one user's circle posts in a pull-to-refresh list that pages forward and lets the viewer
 * like, share, delete or open a post. Requests go through the fragment-scoped view model, and its
 * LiveData observers write the results back into the adapter. The row being acted on is stored in
 * the view model's position before each like, delete or detail launch and read back when the
 * response or activity result arrives. isRefresh decides whether the next list response replaces
 * or appends rows. A refresh signal from the activity-scoped share model only sets shouldReload,
 * and the reload itself happens on the next onResume.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainShareViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ShareUtil;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 用户主页 - 圈子
 */
public class UserMainCircleFragment extends BaseFragment {

    public static final String KEY_USER_ID = "KEY_USER_ID";

    /**
     * Puts the user id into the arguments, where onCreate reads it back, so the fragment should be
     * created through this method.
     */
    public static UserMainCircleFragment newInstance(String user_id) {
        UserMainCircleFragment newFragment = new UserMainCircleFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, user_id);
        newFragment.setArguments(args);
        return newFragment;
    }

    private UserMainFragmentViewModel mViewModel;
    private MainShareViewModel mShare;
    private CircleListAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * List type sent with every circle-list request from this fragment.
     */
    private static final String type = "4";
    public static final int REQUEST_CODE = 108;
    public static final int REQUEST_CODE_NO_SCHOOL = 109;
    private String user_id;
    /**
     * Set by the shared refresh signal and cleared by a successful list response; isLoaded marks
     * that at least one list response succeeded.
     */
    public boolean shouldReload = false;
    public boolean isLoaded = false;
    public boolean hasMoreData = true;
    /**
     * True only between refresh() and the next successful list response, so that response replaces
     * the rows instead of appending them.
     */
    public boolean isRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first visit loads the first page without isRefresh, which appends into the empty
        // adapter. Later visits reload only if a refresh was requested meanwhile.
        if (!isLoaded)
            mViewModel.getCircleList(type, user_id);
        if (isLoaded && shouldReload) {
            refresh();
            // Scrolls to the top only when rows exist.
            if (mAdapter.getData().size() > 0) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored by newInstance, which initRecyclerView and every list request rely
        // on.
        user_id = getArguments().getString(KEY_USER_ID);
    }

    @Override
    public void initViewModel() {
        mViewModel = getFragmentScopeViewModel(UserMainFragmentViewModel.class);
        // The activity-scoped model is shared with the host activity, which lets refresh and
        // back-to-union signals cross fragments.
        mShare = getActivityScopeViewModel(MainShareViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Uses mViewModel, so initViewModel must already have run when this is called.
        return new DataBindingConfig(R.layout.user_main_fragment, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy());
    }

    /**
     * Its empty-state button is shown only on the viewer's own profile (see initRecyclerView) and
     * opens the release screen.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void nullBtnClick() {
            // 去发布
            Intent intent = new Intent(mActivity, ReleaseActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the listeners need refreshLayout from initView, and the observers
        // registered in observe dereference mAdapter, which initRecyclerView creates.
        initView(view);
        initListener();
        initRecyclerView();
        observe();
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.rl_refresh);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // If no request is sent, control falls through to finishLoadMore below. If a
                // request is sent, the early return leaves the spinner running until the
                // circle-list observer finishes it.
                if (hasMoreData) {
                    String id = mAdapter.getLastItem().getId();
                    if (!TextUtils.isEmpty(id)) {
                        // A last-item id of "1" is treated as the end of the list and stops paging
                        // without a request. An empty id ends the load without a request. Any other
                        // id is passed with type and user to fetch the next page.
                        if (id.equals("1"))
                            hasMoreData = false;
                        else {
                            mViewModel.getCircleList(id, type, user_id);
                            return;
                        }
                    }
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void observe() {
        // Handles the like response for the row stored in position, going by the like flag set at
        // click time. For example, a liking request on a row with likes "5" sets like to 1 and
        // likes to "6", and unliking does the reverse. Non-200 codes go to CodeProcess.
        mViewModel.getLikeData().observe(getViewLifecycleOwner(), listModelResultData -> {
            dismissLoading();
            if (listModelResultData.getCode() == 200) {
                if (mViewModel.like.get()) {
                    mAdapter.getData().get(mViewModel.position.get()).setLike(1);
                    // The like count is held as a string, so it is parsed, changed by one, and
                    // stored back as text.
                    int like = Integer.parseInt(mAdapter.getData().get(mViewModel.position.get()).getLikes());
                    like++;
                    mAdapter.getData().get(mViewModel.position.get()).setLikes(like + "");
                } else {
                    mAdapter.getData().get(mViewModel.position.get()).setLike(0);
                    int like = Integer.parseInt(mAdapter.getData().get(mViewModel.position.get()).getLikes());
                    like--;
                    mAdapter.getData().get(mViewModel.position.get()).setLikes(like + "");
                }
                mAdapter.notifyItemChanged(mViewModel.position.get());
            } else {
                CodeProcess.process(mActivity, listModelResultData);
            }
        });
        // After a successful delete, removes the stored row and shows the empty state once no rows
        // remain.
        mViewModel.getDeleteData().observe(getViewLifecycleOwner(), listModelResultData -> {
            if (listModelResultData.getCode() == 200) {
                mAdapter.removeItem(mViewModel.position.get());
                mViewModel.isShowNull.set(mAdapter.getItemCount() <= 0);
                mViewModel.isNoNetwork.set(false);
            } else {
                CodeProcess.process(mActivity, listModelResultData);
            }
        });
        // Only flags the need to reload, because the actual reload waits for onResume.
        mShare.getShouldRefresh().observe(getViewLifecycleOwner(), aBoolean -> {
            shouldReload = true;
        });
    }

    private void initRecyclerView() {
        // On the viewer's own profile the empty state offers a button to post. On another user's
        // profile it shows different text and no button.
        if (user_id.equals(SPUtil.getID(mActivity.getApplication()))) {
            mViewModel.nullTips.set(getString(R.string.null_str_circle));
            mViewModel.nullBtnStr.set(getString(R.string.null_str_circle_btn));
            mViewModel.nullShowBtn.set(true);
        } else {
            mViewModel.nullTips.set(getString(R.string.null_str_circle_ta));
            mViewModel.nullShowBtn.set(false);
        }
        recyclerView = getBinding().getRoot().findViewById(R.id.recyclerView);
        ViewInit.initRecyclerView(recyclerView, mActivity);
        // Created here, so any callback that touches mAdapter must run after this method.
        mAdapter = new CircleListAdapter(recyclerView, mActivity, true);
        recyclerView.setAdapter(mAdapter);
        mViewModel.getCircleListData().observe(getViewLifecycleOwner(), listModelResultData -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Computed before the code check, so an error response, null data or an empty page all
            // turn off load-more. For example, a page with 0 items sets hasMoreData false and
            // disables paging.
            hasMoreData = listModelResultData.getData() != null && listModelResultData.getData().size() > 0;
            refreshLayout.setEnableLoadMore(hasMoreData);
            // On success, marks the list as loaded and clears any pending reload.
            if (listModelResultData.getCode() == 200) {
                // 加载成功
                isLoaded = true;
                shouldReload = false;
                if (isRefresh) {
                    // 刷新
                    mAdapter.clear();
                    mAdapter.setData(listModelResultData.getData());
                } else {
                    // 加载
                    mAdapter.addMoreData(listModelResultData.getData());
                }
                isRefresh = false;
                recyclerView.setNestedScrollingEnabled(true);
                mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            } else if (listModelResultData.getCode() == 203) {
                new XPopup.Builder(mActivity)
                        .asConfirm(getString(R.string.pop_title_no_school),
                                getString(R.string.pop_content_please),
                                getString(R.string.common_cancel),
                                getString(R.string.pop_confirm_go),
                                () -> {
                                    // 去登录信息页
                                    Intent intent = new Intent(mActivity, LoginMessageActivity.class);
                                    intent.putExtra("LoginMessageActivity_flag", 1);
                                    startActivityForResult(intent, REQUEST_CODE_NO_SCHOOL);
                                },
                                () -> {
                                    // 取消
                                    mShare.getShould_back_to_union().setValue(true);    // 返回到工会
                                }, false, R.layout.layout_common_pop)
                        .show();
            } else {
                // Code 501 also switches on the no-network empty state. Every non-200, non-203
                // code is then handed to CodeProcess.
                if (listModelResultData.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mActivity, listModelResultData);
            }
        });
        // The adapter index i selects the row for each child view. position is stored before the
        // detail launch, like and delete, because their results arrive later and are applied to
        // whatever row position holds at that time.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_talk) {
                mViewModel.position.set(i);
                Intent intent = new Intent(mActivity, CircleDetailActivity.class);
                intent.putExtra("CircleDetailActivity_id", mAdapter.getData().get(i).getId());
                intent.putExtra("CircleDetailActivity_user_id", mAdapter.getData().get(i).getUser().getId());
                startActivityForResult(intent, REQUEST_CODE);
            } else if (viewId == R.id.tv_share) {
                ShareUtil.shareCircle(mAdapter.getData().get(i), mActivity);
            } else if (viewId == R.id.tv_like) {
                // Sends 1 to like an unliked post and 0 to unlike a liked one. The matching like
                // flag tells the like observer which way to adjust the count.
                if (mAdapter.getData().get(i).getLike() == 0) {
                    mViewModel.like(mAdapter.getData().get(i).getId(), 1, "0");
                    mViewModel.like.set(true);
                } else {
                    mViewModel.like(mAdapter.getData().get(i).getId(), 0, "0");
                    mViewModel.like.set(false);
                }
                mViewModel.position.set(i);
            } else if (viewId == R.id.layout_location) {
                JumpUtils.mapWithPoint(mActivity, mAdapter.getData().get(i).getLongitude(), mAdapter.getData().get(i).getLatitude());      // 地图预览位置
            } else if (viewId == R.id.tv_association) {
                // Posts an EventBus message with GOTO_USER_MAIN_DATA_POSITION and value 2 for
                // whichever subscriber handles it.
                EventBus.getDefault().post(new EventMessage(EventMessage.GOTO_USER_MAIN_DATA_POSITION, 2));
            } else if (viewId == R.id.tv_topic) {
                // Opens the topic list only when the post carries a topic.
                if (mAdapter.getData().get(i).getTopic() != null) {
                    Intent intent = new Intent(mActivity, TopicListActivity.class);
                    intent.putExtra("flag_topic_id", mAdapter.getData().get(i).getTopic());
                    startActivity(intent);
                }
            } else if (viewId == R.id.iv_delete) {
                // 删除圈子
                new XPopup.Builder(mActivity)
                        .asConfirm(getString(R.string.delect_circle_tips), "",
                                getString(R.string.cancel),
                                getString(R.string.sure),
                                () -> {
                                    // position is set only when the user confirms, so cancelling
                                    // leaves the stored row unchanged.
                                    mViewModel.position.set(i);
                                    mViewModel.delete(mAdapter.getData().get(i).getId());
                                }, null, false, R.layout.layout_common_pop)
                        .show();
            }
        });
        // A tap on the row itself opens the same detail screen as the talk button.
        mAdapter.setOnRVItemClickListener((baseQuickAdapter, view, i) -> {
            mViewModel.position.set(i);
            Intent intent = new Intent(mActivity, CircleDetailActivity.class);
            intent.putExtra("CircleDetailActivity_id", mAdapter.getData().get(i).getId());
            intent.putExtra("CircleDetailActivity_user_id", mAdapter.getData().get(i).getUser().getId());
            startActivityForResult(intent, REQUEST_CODE);
        });
    }

    /**
     * The two-argument request carries no last-item id, so it fetches the first page, and
     * isRefresh makes the observer replace the rows.
     */
    private void refresh() {
        isRefresh = true;
        mViewModel.getCircleList(type, user_id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // An OK result with data copies the like state, like count and comment count from the
        // detail screen into the stored row. An OK result without data reloads the whole list.
        // Result code -100 from the detail screen removes the stored row.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int like = data.getIntExtra("RESULT_DATA_LIKE", 0);
                String like_number = data.getStringExtra("RESULT_DATA_LIKE_NUMBER");
                String comment_number = data.getStringExtra("RESULT_DATA_COMMENT_NUMBER");
                mAdapter.getData().get(mViewModel.position.get()).setLike(like);
                mAdapter.getData().get(mViewModel.position.get()).setLikes(like_number);
                mAdapter.getData().get(mViewModel.position.get()).setComments(comment_number);
                mAdapter.notifyItemChanged(mViewModel.position.get());
            } else {
                refresh();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == -100) {
            // 删除圈子
            mAdapter.removeItem(mViewModel.position.get());
        }
    }
}
