/*
 * Shows voice rooms of one type, given through newInstance, in a two-column grid paged from the
 * view model. Each onResume and each pull-to-refresh resets the page to 1 and sets isRefresh, so
 * the observer clears the list before appending. Load-more clears isRefresh, so its results are
 * appended instead. After a success the observer advances the page and sets the empty and
 * no-network flags; other codes go to CodeProcess. onCreateView wires the refresh layout before
 * onViewCreated builds the adapter and observer, and the observer needs that layout when results
 * arrive.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.RoomPartyFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomPartyFragment extends BaseFragment {

    /**
     * Request code checked in onActivityResult; a match with RESULT_OK reloads the list from page
     * 1.
     */
    public static final int REQUEST_CODE = 108;

    public static final String KEY = "key";
    /**
     * Room type read from the arguments in onViewCreated and sent with every list request; it
     * stays empty when no arguments were set.
     */
    private String type = "";

    /**
     * True only until the first response arrives, so the loading dialog appears on the first
     * onResume and not on later ones.
     */
    private boolean isLoading = true;

    public RoomListAdapter mAdapter;
    private RoomPartyFragmentViewModel mViewModel;
    private RoomPartyFragmentBinding mBinding;

    public SmartRefreshLayout refreshLayout;
    /**
     * Set by refresh and cleared by load-more; tells the observer whether to drop dataBeanList
     * before adding the page just received.
     */
    private boolean isRefresh = false;
    /**
     * Whether the last response held any rooms; the load-more listener sends no request while this
     * is false.
     */
    private boolean hasMore = false;

    /**
     * The adapter is given this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    public List<RoomInfo.DataBeanX.VoiceBean.DataBean> dataBeanList = new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
        if (isLoading){
            showLoading();
        }
        // Reloads from page 1 on every resume, so coming back to the fragment replaces the shown
        // rooms.
        refresh();
    }

    @Override
    public void initViewModel() {
        mViewModel = getFragmentScopeViewModel(RoomPartyFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.room_party_fragment, BR.vm, mViewModel).addBindingParam(BR.click,new RoomPartyFragment.ClickProxy());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            initRefreshLayout(view);
        }
        // The binding is read after super.onCreateView has inflated it; initRecyclerView depends
        // on it being set.
        mBinding = (RoomPartyFragmentBinding) getBinding();
        return view;
    }

    public static RoomPartyFragment newInstance(String type) {
        RoomPartyFragment fragment = new RoomPartyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getBundleValue();
        initRecyclerView();
    }

    private void initRecyclerView() {

        mViewModel.nullTips.set(getString(R.string.null_str_room));
        mViewModel.nullBtnStr.set(getString(R.string.null_str_room_btn));
        mViewModel.nullShowBtn.set(true);

        mAdapter = new RoomListAdapter(getContext(), dataBeanList, new RoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The position indexes dataBeanList directly, which works because the adapter
                // shows this same list in the same order.
                RoomInfo.DataBeanX.VoiceBean.DataBean dataBean = dataBeanList.get(pos);
                VoiceRoomUtil.enterRoom(getContext(), String.valueOf(dataBean.getUser().getId()), dataBean.getGroup2().getName());
            }
        });

        mViewModel.getListData().observe(getViewLifecycleOwner(), roomInfoEevent -> {
            dismissLoading();
            isLoading = false;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // A response with no rooms turns load-more off; for example, a page of 0 rooms sets
            // hasMore false, and further pull-ups do nothing until a refresh.
            hasMore = roomInfoEevent.getData() != null && roomInfoEevent.getData().getVoice().getData().size() > 0 ? true : false;
            refreshLayout.setEnableLoadMore(hasMore);

            if (roomInfoEevent.getCode() == 200) {
                if (isRefresh) {
                    dataBeanList.clear();
                }
                // The page advances only after a success, so the 1 set by refresh reads 2 once
                // that first page has arrived.
                mViewModel.page.set(mViewModel.page.get() + 1);
                dataBeanList.addAll(roomInfoEevent.getData().getVoice().getData());

                mAdapter.notifyDataSetChanged();

                mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            }else {
                // Code 501 shows the empty view in its no-network form before the code is passed
                // to CodeProcess.
                if (roomInfoEevent.getCode()==501){
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mActivity, roomInfoEevent);
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void initRefreshLayout(View view) {
        refreshLayout = view.findViewById(R.id.rl_refresh);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMore) {
                isRefresh = false;
                mViewModel.getList(type);
            }
        });
    }

    private String getBundleValue() {
        if (getArguments() != null) {
            String value = getArguments().getString(KEY);
            return value;
        }
        return "";
    }

    private void refresh() {
        isRefresh = true;
        mViewModel.page.set(1);
        mViewModel.getList(type);
    }

    public class ClickProxy extends BaseClickProxy{
        @Override
        public void nullBtnClick() {
            // The empty-state button opens room creation and also calls liveLogin.
            startActivity(CreateRoomActivity.makeIntent(mActivity));
            VoiceRoomUtil.liveLogin(mActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK){
            refresh();
        }
    }
}
