/*
 * Voice-chat tab that shows a banner carousel and a paged, pull-to-refresh list of recommended
 * rooms. Each request goes through TalkViewModel, and results come back through LiveData observers
 * in observe(), which update the adapter, banner and paging state. isRefresh records whether the
 * latest room-list request was a refresh, so the result either replaces or extends the list. Text
 * matching is a chain: the match count is checked first, then the user profile, and finally the
 * selected match data opens TextMatchActivity.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.TalkFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.LocalImageHolderView;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TalkFragment extends BaseFragment {
    public static TalkFragment newInstance() {
        return new TalkFragment();
    }

    /**
     * Created in initBanner from the binding. onResume and onPause depend on it having been set in
     * onViewCreated.
     */
    public ConvenientBanner<BannerData.DataBean> convenientBanner;
    private RecommendRoomAdapter mAdapter;
    private TalkFragmentBinding mBinding;
    private AppViewModel mCustomerViewModel;
    private TalkViewModel mViewModel;
    /**
     * True for a refresh (page reset to 1) and false for load-more. It decides whether the next
     * room result replaces or appends.
     */
    private boolean isRefresh = false;
    /**
     * This same list instance is given to the banner and read by its click listener. It is only
     * ever cleared and refilled, never replaced.
     */
    public List<BannerData.DataBean> bannerList = new ArrayList<>();

    @Override
    public void initViewModel() {
        mViewModel = getFragmentScopeViewModel(TalkViewModel.class);
        mCustomerViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.talk_fragment, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.appVM, mCustomerViewModel);
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is taken before initBanner and initRecyclerView, because both read views
        // from it.
        mBinding = (TalkFragmentBinding) getBinding();
        initBanner();
        initRecyclerView();
        // Observers are attached before the first requests, so no result is missed.
        observe();
        VoiceRoomUtil.liveLogin(mActivity);
        // The loading indicator stays up until the room list observer dismisses it.
        showLoading();
        refresh();
        mViewModel.getMatchCount();
        // Requests banners with the argument "2". The result fills bannerList in the observer.
        mViewModel.getBanner("2");
    }


    @Override
    public void onResume() {
        super.onResume();
        convenientBanner.startTurning();
    }

    // 停止翻页
    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }


    /**
     * Resets paging to page 1 and marks the request as a refresh. The observer advances page after
     * each successful load.
     */
    private void refresh() {
        isRefresh = true;
        mViewModel.page.set(1);
        mViewModel.getRoomList();
    }


    private void initBanner() {
        convenientBanner = mBinding.banner;
        //设置自定义的分页器
        convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator_focused, R.drawable.ic_page_indicator})
                //设置指示器的方向 居中 左 右二种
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
        // The click reads bannerList at the clicked position, which is the list the banner
        // displays.
        convenientBanner.setOnItemClickListener(position -> JumpUtils.goToActivity(mActivity, bannerList.get(position)));
    }


    private void initRecyclerView() {
        // Empty-state texts and button shown when the room list is empty. The button is wired to
        // ClickProxy.nullBtnClick.
        mViewModel.nullTips.set(getString(R.string.null_str_room));
        mViewModel.nullBtnStr.set(getString(R.string.null_str_room_btn));
        mViewModel.nullShowBtn.set(true);
        mAdapter = new RecommendRoomAdapter(mBinding.recyclerView, mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the page the view model currently holds, which the previous
            // success already advanced.
            isRefresh = false;
            mViewModel.getRoomList();
        });
        mAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                RoomInfo.DataBeanX.VoiceBean.DataBean model = mAdapter.getData().get(position);
                // Enters the room using the owner's user id as a string together with the group
                // name.
                VoiceRoomUtil.enterRoom(getContext(), String.valueOf(model.getUser().getId()), model.getGroup2().getName());
            }
        });
    }


    public class ClickProxy extends BaseClickProxy {
        public void textMatch() {
            // The count comes from the app-scope view model, filled by the getMatchCount result.
            // Zero or less blocks matching with a toast.
            if (mCustomerViewModel.matchCount.get() <= 0) {
                ToastUtils.getInstanc(mActivity).showToast(getString(R.string.match_no_count));
            } else {
                showLoading();
                // The loading shown here is dismissed later by the user-data observer or the
                // selected-data observer.
                mViewModel.getUser();
            }
        }

        public void roomParty() {
            // Opens the party screen only after user data loads. On failure the result goes to
            // CodeProcess.
            VoiceRoomUtil.getUserData(mActivity, new VoiceRoomUtil.OnCallListener() {
                @Override
                public void onSuccess(UserData userData) {
                    startActivity(RoomPartyActivity.makeIntent(getActivity()));
                }

                @Override
                public void onFailure(UserData userData) {
                    CodeProcess.process(mActivity, userData);
                }
            });
        }

        @Override
        public void nullBtnClick() {
            VoiceRoomUtil.getUserData(mActivity, new VoiceRoomUtil.OnCallListener() {
                @Override
                public void onSuccess(UserData userData) {
                    startActivity(CreateRoomActivity.makeIntent(mActivity));
                    // After opening the create-room screen, the live login is repeated.
                    VoiceRoomUtil.liveLogin(mActivity);
                }

                @Override
                public void onFailure(UserData userData) {
                    CodeProcess.process(mActivity, userData);
                }
            });
        }
    }

    private void observe() {
        mViewModel.getSelected_data().observe(getViewLifecycleOwner(), selectedData -> {
            // Ends the loading started in textMatch once the last request in the match chain
            // returns.
            dismissLoading();
            if (selectedData.getCode() == 200) {
                Intent intent = new Intent(mActivity, TextMatchActivity.class);
                // Passes the whole result to TextMatchActivity as an extra.
                intent.putExtra("TextMatchActivity_flag", selectedData);
                startActivity(intent);
            } else {
                CodeProcess.process(mActivity, selectedData);
            }
        });
        mViewModel.getMatchCountData().observe(getViewLifecycleOwner(), matchCountData -> {
            if (matchCountData.getCode() == 200) {
                mCustomerViewModel.matchCount.set(matchCountData.getData());
            } else {
                CodeProcess.process(mActivity, matchCountData);
            }
        });
        mViewModel.getUser_data().observe(getViewLifecycleOwner(), userData -> {
            if (userData.getCode() == 200) {
                // A profile with no school, birth date or sex, or with sex "0", is treated as
                // incomplete. Matching stops and a confirm popup offers to open EditDataActivity.
                if (userData.getData().getSchool() == null || userData.getData().getBirth_at() == null || userData.getData().getSex() == null || userData.getData().getSex().equals("0")) {
                    //完善用户信息提示
                    dismissLoading();
                    new XPopup.Builder(mActivity)
                            .asConfirm(getString(R.string.pop_title_logout), getString(R.string.pop_content_please),
                                    getString(R.string.common_cancel), getString(R.string.pop_confirm_go),
                                    () -> {
                                        Intent intent = new Intent(mActivity, EditDataActivity.class);
                                        intent.putExtra("EditDataActivity_userdata", userData);
                                        // Opens the edit screen with the logout flag set to false.
                                        intent.putExtra("EditDataActivity_logout", false);
                                        startActivity(intent);
                                    }, null,
                                    false, R.layout.layout_common_pop)
                            .show();
                } else {
                    // A complete profile continues the chain. Loading stays visible until the
                    // selected-data observer runs.
                    mViewModel.getSelectedData();
                }
            } else {
                dismissLoading();
                CodeProcess.process(mActivity, userData);
            }
        });
        mViewModel.getRoomInfoData().observe(getViewLifecycleOwner(), roomInfo -> {
            dismissLoading();
            // Both refresh and load-more indicators are finished, whichever one started the
            // request.
            mBinding.smartRefreshLayout.finishRefresh();
            mBinding.smartRefreshLayout.finishLoadMore();
            if (roomInfo.getCode() == 200) {
                // For a refresh, the old rows are cleared and replaced. For load-more, the new
                // rows are appended.
                if (isRefresh) {
                    mAdapter.clear();
                    mAdapter.setData(roomInfo.getData().getVoice().getData());
                } else {
                    mAdapter.addMoreData(roomInfo.getData().getVoice().getData());
                }
                mViewModel.isShowNull.set(mAdapter.getData().size() <= 0);
                mViewModel.isNoNetwork.set(false);
                // Page advances after every successful load. For example, a refresh sets page to
                // 1, and its success sets page to 2 for the next load-more.
                mViewModel.page.set(mViewModel.page.get() + 1);
                // An empty page turns off load-more. The next refresh still works because it
                // resets page.
                mBinding.smartRefreshLayout.setEnableLoadMore(roomInfo.getData().getVoice().getData().size() > 0);
            } else {
                // Code 501 shows the empty state in its no-network form. Every non-200 code also
                // goes to CodeProcess.
                if (roomInfo.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mActivity, roomInfo);
            }
        });
        mViewModel.getBannerData().observe(getViewLifecycleOwner(), bannerData -> {
            if (bannerData.getCode() == 200) {
                // The list is refilled in place, so the banner's reference stays valid, and
                // notifyDataSetChanged redraws it.
                bannerList.clear();
                bannerList.addAll(bannerData.getData());
                // Looping follows the view model's canLoop value at the time the banner data
                // arrives.
                convenientBanner.setCanLoop(mViewModel.canLoop.get());
                convenientBanner.notifyDataSetChanged();
            } else {
                CodeProcess.process(mActivity, bannerData);
            }
        });
    }
}
