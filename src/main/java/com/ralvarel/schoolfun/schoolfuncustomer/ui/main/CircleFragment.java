/*
 * Shows one tab of circle posts: a list paged by the last row's id, with pull-to-refresh and a
 * rotating banner above it. The type string from the arguments picks the empty-state text and the
 * banner set in initRecyclerView, and it goes with every list request. The list observer merges
 * each page, replacing rows on a refresh and appending otherwise. It also sets isLoaded,
 * shouldReload and hasMoreData, which onResume and the load-more listener read. Tapping a row
 * stores its index in mViewModel.position before opening a detail screen, so the like observer and
 * onActivityResult later update that same row.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainShareViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.LocalImageHolderView;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ShareUtil;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleFragment extends BaseFragment {
    /**
     * Tags every launch of CircleDetailActivity; onActivityResult uses it to tell those results
     * apart.
     */
    public static final int REQUEST_CODE = 108;
    /**
     * Tags the LoginMessageActivity launch started from the confirm button of the 203 "no school"
     * prompt.
     */
    public static final int REQUEST_CODE_NO_SCHOOL = 109;
    /**
     * Argument key under which newInstance stores the tab type that getBundleValue reads back.
     */
    public static final String KEY = "key";
    private CircleViewModel mViewModel;
    public MainShareViewModel mShare;
    /**
     * 对应刷新控件
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * 对应的recycler
     */
    public RecyclerView recyclerView;
    /**
     * recyclerView对应的adapter
     */
    public CircleListAdapter mAdapter;
    /**
     * 对应的是类型
     */
    public String type = "";
    /**
     * 是否已经加载过数据
     */
    public boolean isLoaded = false;
    /**
     * 是否有更多的数据
     */
    public boolean hasMoreData = true;
    /**
     * 是否是刷新
     */
    public boolean isRefresh = false;
    /**
     * 是否应该刷新页面了
     */
    public boolean shouldReload = false;
    /**
     * 是否处于显示状态
     */
    public boolean isVisibility = false;
    /**
     * 上面的banner
     */
    public ConvenientBanner<BannerData.DataBean> convenientBanner;
    /**
     * The same list instance is handed to setPages in initBanner, and the banner observer refills
     * it in place before notifyDataSetChanged, so it must never be reassigned.
     */
    public List<BannerData.DataBean> bannerList = new ArrayList<>();
    public AppBarLayout appBarLayout;

    @Override
    public void onResume() {
        Log.i("CircleFragment", "onResume: ");
        super.onResume();
        isVisibility = true;
        // First visit: show the loader and request the first page with no cursor; the list
        // observer sets isLoaded only on a 200 reply.
        if (!isLoaded) {
            showLoading();
            mViewModel.getList(type);
        } else if (shouldReload) {
            // shouldReload is set by the shared view model and cleared only on a 200 list response,
            // so each resume reloads until one succeeds. A tab not loaded yet only loads: a refresh
            // beside its first load would append a second copy of the rows.
            refresh();
            // Only scrolls when rows exist, so an empty list is never asked to scroll to position
            // 0.
            if (mAdapter.getData().size() > 0) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
        // Paired with stopTurning in onPause, so the banner rotates only while this tab is
        // resumed.
        convenientBanner.startTurning();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("CircleFragment", "onPause: ");
        isVisibility = false;
        convenientBanner.stopTurning();
    }

    /**
     * 传入类型值
     */
    public static CircleFragment newInstance(String data) {
        CircleFragment fragment = new CircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViewModel() {
        // mShare is activity-scoped, so one shouldRefresh emission reaches every tab of the same
        // activity, while each tab keeps its own list view model.
        mViewModel = getFragmentScopeViewModel(CircleViewModel.class);
        mShare = getActivityScopeViewModel(MainShareViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model as vm and a ClickProxy whose nullBtnClick backs the empty-state
        // button.
        return new DataBindingConfig(R.layout.circle_fragment, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for a kept fragment whose view is rebuilt, and onDestroy
        // unregisters only once, so registration is guarded against duplicates.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // type must be set before initRecyclerView, whose switch reads it to pick the texts and
        // banner.
        type = getBundleValue();
        initRecyclerView();
        initRefreshLayout();
        initBanner();
        observe();
    }

    /**
     * UI监听
     */
    private void observe() {
        // On 200 the row at position flips its like flag and its string count moves by one.
        // Example: like true and likes "12" give like 1 and likes "13"; like false and "12" give 0
        // and "11".
        mViewModel.getLikeData().observe(getViewLifecycleOwner(), baseData -> {
            dismissLoading();
            if (baseData.getCode() == 200) {
                if (mViewModel.like.get()) {
                    mAdapter.getData().get(mViewModel.position.get()).setLike(1);
                    int like = Integer.parseInt(mAdapter.getData().get(mViewModel.position.get()).getLikes()) + 1;
                    mAdapter.getData().get(mViewModel.position.get()).setLikes(like + "");
                } else {
                    mAdapter.getData().get(mViewModel.position.get()).setLike(0);
                    int like = Integer.parseInt(mAdapter.getData().get(mViewModel.position.get()).getLikes()) - 1;
                    mAdapter.getData().get(mViewModel.position.get()).setLikes(like + "");
                }
                mAdapter.notifyItemChanged(mViewModel.position.get());
            } else {
                CodeProcess.process(mActivity, baseData);
            }
        });
        // Any emission only marks the tab stale; the reload itself waits for the next onResume.
        mShare.getShouldRefresh().observe(getViewLifecycleOwner(), aBoolean -> {
            Log.i("CircleFragment" + type, "onChanged: ");
            this.shouldReload = true;
        });
        // Replaces the banner contents in place, and loops only if the view model's canLoop flag
        // allows it.
        mViewModel.getBannerData().observe(getViewLifecycleOwner(), bannerData -> {
            if (bannerData.getCode() == 200) {
                bannerList.clear();
                bannerList.addAll(bannerData.getData());
                convenientBanner.setCanLoop(mViewModel.canLoop.get());
                convenientBanner.notifyDataSetChanged();
            } else {
                CodeProcess.process(mActivity, bannerData);
            }
        });
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // appBarLayout is kept so onMessageEvent can expand the header before refreshing.
        appBarLayout = getBinding().getRoot().findViewById(R.id.appbar);
        convenientBanner = getBinding().getRoot().findViewById(R.id.banner);
        convenientBanner
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, bannerList);

        // The clicked banner item, not just its index, goes to JumpUtils to pick the target
        // screen.
        convenientBanner.setOnItemClickListener(position -> {
            JumpUtils.goToActivity(mActivity, bannerList.get(position));
        });
        convenientBanner.startTurning();
    }

    /**
     * 初始化recycler
     */
    private void initRecyclerView() {
        // The type picks the empty-state text and the banner set: "1" uses banner "4" and shows a
        // subscribe button, "2" uses "1", and "3" uses "5".
        mViewModel.nullIcon.set(R.drawable.icon_null_circle);
        switch (type) {
            case "1":
                mViewModel.nullTips.set(getString(R.string.null_str_main_circle_1));
                mViewModel.nullBtnStr.set(getString(R.string.text_go_subscribe));
                mViewModel.nullShowBtn.set(true);
                mViewModel.getBanner("4");
                break;
            case "2":
                mViewModel.nullTips.set(getString(R.string.null_str_schear));
                mViewModel.nullShowBtn.set(false);
                mViewModel.getBanner("1");
                break;
            case "3":
                mViewModel.nullTips.set(getString(R.string.null_str_schear));
                mViewModel.nullShowBtn.set(false);
                mViewModel.getBanner("5");
                break;
        }
        recyclerView = getBinding().getRoot().findViewById(R.id.recyclerView);
        // Skips the divider before the first item and insets each divider 16dp on both sides.
        BGADivider divider = BGADivider.newDrawableDivider(R.drawable.shape_divider_e2)
                .setStartSkipCount(1)
                .setBothMarginDp(16)
                .setSizeResource(R.dimen.dp_0_5);
        ViewInit.initRecyclerView(recyclerView, mActivity);
        recyclerView.addItemDecoration(divider);
        mAdapter = new CircleListAdapter(recyclerView, mActivity);
        recyclerView.setAdapter(mAdapter);
        // Stops both refresh animations first, whatever the reply code. hasMoreData is computed
        // before the code check, so any reply with null or empty data also turns off load-more
        // until a later reply brings rows.
        mViewModel.getListData().observe(getViewLifecycleOwner(), circleListData -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            hasMoreData = circleListData.getData() != null && circleListData.getData().size() > 0;
            refreshLayout.setEnableLoadMore(hasMoreData);
            // isRefresh is cleared only here, so after a failed refresh the next 200 reply still
            // replaces the list instead of appending to it.
            if (circleListData.getCode() == 200) {
                isLoaded = true;
                shouldReload = false;
                if (isRefresh) {
                    mAdapter.clear();
                    mAdapter.setData(circleListData.getData());
                } else {
                    mAdapter.addMoreData(circleListData.getData());
                }
                isRefresh = false;
                // The empty view depends on the merged adapter count, not the page size, so an
                // empty later page keeps the rows already loaded visible.
                mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            } else if (circleListData.getCode() == 203) {
                // Code 203 asks the user to set a school. Confirm opens LoginMessageActivity with
                // flag 1, and cancel sets the shared should_back_to_union flag. The prompt is not
                // dismissed by tapping outside it.
                new XPopup.Builder(mActivity)
                        .asConfirm(getString(R.string.pop_title_no_school),
                                getString(R.string.pop_content_please),
                                getString(R.string.common_cancel),
                                getString(R.string.pop_confirm_go),
                                () -> {
                                    Intent intent = new Intent(mActivity, LoginMessageActivity.class);
                                    intent.putExtra("LoginMessageActivity_flag", 1);
                                    startActivityForResult(intent, REQUEST_CODE_NO_SCHOOL);
                                },
                                () -> mShare.getShould_back_to_union().setValue(true),
                                false,
                                R.layout.layout_common_pop)
                        .show();
            } else {
                // Code 501 switches the empty view to its no-network form; every non-200, non-203
                // code still goes through CodeProcess.
                if (circleListData.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mActivity, circleListData);
            }
        });
        // Each child id of a row maps to one action. The actions that open CircleDetailActivity
        // for result store the row index first, so the reply can be matched to the row.
        mAdapter.setOnItemChildClickListener((parent, childView, position) -> {
            switch (childView.getId()) {
                case R.id.tv_talk:
                    mViewModel.position.set(position);
                    Intent intent = new Intent(mActivity, CircleDetailActivity.class);
                    intent.putExtra("CircleDetailActivity_id", mAdapter.getData().get(position).getId());
                    intent.putExtra("CircleDetailActivity_user_id", mAdapter.getData().get(position).getUser().getId());
                    startActivityForResult(intent, REQUEST_CODE);
                    break;
                case R.id.tv_share:
                    ShareUtil.shareCircle(mAdapter.getData().get(position), mActivity);
                    break;
                case R.id.tv_like:
                    // Sends the opposite of the current like state (1 to like, 0 to unlike). The
                    // like flag tells the observer which way to change the count when the reply
                    // arrives.
                    if (mAdapter.getData().get(position).getLike() == 0) {
                        mViewModel.like(mAdapter.getData().get(position).getId(), 1, "0");
                        mViewModel.like.set(true);
                    } else {
                        mViewModel.like(mAdapter.getData().get(position).getId(), 0, "0");
                        mViewModel.like.set(false);
                    }
                    mViewModel.position.set(position);
                    break;
                case R.id.layout_location:
                    JumpUtils.mapWithPoint(mActivity, mAdapter.getData().get(position).getLongitude(), mAdapter.getData().get(position).getLatitude());
                    break;
                case R.id.tv_association:
                    // For anonymous posts, a user id of "0" opens no profile; any other id opens
                    // it in mode 2.
                    if (mAdapter.getData().get(position).getAnonymous() == 1) {//匿名
                        if (!mAdapter.getData().get(position).getUser().getId().equals("0")) {
                            UserMainActivity.makeIntent(mActivity, mAdapter.getData().get(position).getUser().getId(), 2);
                        }
                    } else {
                        UserMainActivity.makeIntent(mActivity, mAdapter.getData().get(position).getUser().getId(), 2);
                    }
                    break;
                case R.id.img_head:
                    // A post with a club opens the club's page; otherwise the profile rule for
                    // anonymous posts applies.
                    if (mAdapter.getData().get(position).getClub() != null) {
                        JumpUtils.goToClubCircle(mActivity, mAdapter.getData().get(position).getClub().getId());
                    } else {
                        if (mAdapter.getData().get(position).getAnonymous() == 1) {//匿名
                            if (!mAdapter.getData().get(position).getUser().getId().equals("0")) {
                                UserMainActivity.makeIntent(mActivity, mAdapter.getData().get(position).getUser().getId());
                            }
                        } else {
                            UserMainActivity.makeIntent(mActivity, mAdapter.getData().get(position).getUser().getId());
                        }
                    }
                    break;
                case R.id.tv_topic:
                    if (mAdapter.getData().get(position).getTopic() != null) {
                        Intent topicIntent = new Intent(mActivity, TopicListActivity.class);
                        topicIntent.putExtra("flag_topic_id", mAdapter.getData().get(position).getTopic());
                        startActivity(topicIntent);
                    }
                    break;
                case R.id.tv_content1:
                    mViewModel.position.set(position);
                    Intent detailIntent = new Intent(mActivity, CircleDetailActivity.class);
                    detailIntent.putExtra("CircleDetailActivity_id", mAdapter.getData().get(position).getId());
                    if (mAdapter.getData().get(position).getUser() != null) {
                        detailIntent.putExtra("CircleDetailActivity_user_id", mAdapter.getData().get(position).getUser().getId());
                    }
                    startActivityForResult(detailIntent, REQUEST_CODE);
                    break;
            }
        });
        // Tapping the row body does the same as tapping tv_content1: open the detail screen for
        // result, adding the user id only when a user is present.
        mAdapter.setOnRVItemClickListener((parent, childView, position) -> {
            mViewModel.position.set(position);
            Intent detailIntent = new Intent(mActivity, CircleDetailActivity.class);
            detailIntent.putExtra("CircleDetailActivity_id", mAdapter.getData().get(position).getId());
            if (mAdapter.getData().get(position).getUser() != null) {
                detailIntent.putExtra("CircleDetailActivity_user_id", mAdapter.getData().get(position).getUser().getId());
            }
            startActivityForResult(detailIntent, REQUEST_CODE);
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        refreshLayout = getBinding().getRoot().findViewById(R.id.rl_refresh);
        // A pull clears and replaces the list via refresh; load-more instead appends with the last
        // row's id as cursor.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        // The last row's id is the cursor for the next page. An empty id sends nothing, and id "1"
        // is treated as the end of the list (the footer stops loading, load-more is off until the
        // next refresh).
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMoreData) {
                String id = mAdapter.getLastItem().getId();
                if (!TextUtils.isEmpty(id)) {
                    if (id.equals("1")) {
                        hasMoreData = false;
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    mViewModel.getList(id, type);
                }
            }
        });
    }

    /**
     * Requests the first page like the initial load. The isRefresh flag makes the list observer
     * clear the adapter before setting the new rows.
     */
    private void refresh() {
        isRefresh = true;
        mViewModel.getList(type);
    }

    /**
     * 获取到外界传进来的值
     */
    private String getBundleValue() {
        if (getArguments() != null) {
            return getArguments().getString(KEY);
        }
        return "";
    }

    /**
     * Results from the detail screen: RESULT_OK with data patches the row at position with the
     * returned like flag and counts, RESULT_OK without data reloads the whole list, and -100
     * removes that row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            /**
             * 如果有值的话，就说这个圈子页面没退出，直接更新列表控件中的点赞和评论的数量
             */
            if (data != null) {
                int like = data.getIntExtra("RESULT_DATA_LIKE", 0);
                String likes = data.getStringExtra("RESULT_DATA_LIKE_NUMBER");
                String comments = data.getStringExtra("RESULT_DATA_COMMENT_NUMBER");
                mAdapter.getData().get(mViewModel.position.get()).setLike(like);
                mAdapter.getData().get(mViewModel.position.get()).setLikes(likes);
                mAdapter.getData().get(mViewModel.position.get()).setComments(comments);
                mAdapter.notifyItemChanged(mViewModel.position.get());
            } else {
                refresh();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == -100) {
            mAdapter.removeItem(mViewModel.position.get());
        }
    }

    /**
     * 事件总线监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message != null && message.getType() == EventMessage.REFRESH_CIRCLE_DATA && isVisibility) {
            appBarLayout.setExpanded(true, false);
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }

    }

    /**
     * The empty-state button posts GO_TO_MAIN_CIRCLE; only type "1" shows the button.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void nullBtnClick() {
            EventBus.getDefault().post(new EventMessage(EventMessage.GO_TO_MAIN_CIRCLE));
        }
    }


    /**
     * Unregisters from EventBus, the counterpart of the guarded registration in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
