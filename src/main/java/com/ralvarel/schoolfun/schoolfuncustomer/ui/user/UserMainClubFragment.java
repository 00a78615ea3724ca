/*
 * Shows the clubs a user belongs to in a single list with no paging. Loading always asks for page
 * 0, both on view creation and on pull-to-refresh. Each response from the view model replaces the
 * adapter contents and keeps load-more switched off. Tapping a row opens that club's association
 * page through JumpUtils.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseFragment;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.UserMainClubAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 用户主页 - 俱乐部
 */
public class UserMainClubFragment extends BaseFragment {

    public static final String KEY_USER_ID = "KEY_USER_ID";

    public static UserMainClubFragment newInstance(String user_id) {
        UserMainClubFragment newFragment = new UserMainClubFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, user_id);
        newFragment.setArguments(args);
        return newFragment;
    }

    private UserMainFragmentViewModel mViewModel;
    private UserMainClubAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private String user_id;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id set by newInstance. Both the empty-state text and every club request depend
        // on it.
        user_id = getArguments().getString(KEY_USER_ID);
    }

    @Override
    public void initViewModel() {
        mViewModel = getFragmentScopeViewModel(UserMainFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_main_fragment, BR.vm, mViewModel);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initRecyclerView();
        // The first request is sent only after the refresh listener and the list observer exist,
        // so its response is handled.
        mViewModel.getClubList(user_id, 0);
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.rl_refresh);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 0 instead of paging forward.
                mViewModel.getClubList(user_id, 0);
            }
        });
    }

    private void initRecyclerView() {
        // Picks the empty-state text depending on whether the profile is the viewer's own. No
        // action button is configured for either case.
        if (user_id.equals(SPUtil.getID(mActivity.getApplication()))) {
            mViewModel.nullTips.set(getString(R.string.null_str_club));
        } else {
            mViewModel.nullTips.set(getString(R.string.null_str_club_ta));
        }
        recyclerView = getBinding().getRoot().findViewById(R.id.recyclerView);
        ViewInit.initRecyclerView(recyclerView, mActivity);
        mAdapter = new UserMainClubAdapter(recyclerView, mActivity);
        recyclerView.setAdapter(mAdapter);
        // Every successful response clears the rows and sets them again, and load-more stays
        // disabled. This keeps a refresh from duplicating entries.
        mViewModel.getClubListData().observe(getViewLifecycleOwner(), listModelResultData -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (listModelResultData.getCode() == 200) {
                // 加载成功
                mAdapter.clear();
                mAdapter.setData(listModelResultData.getData());
                recyclerView.setNestedScrollingEnabled(true);
                refreshLayout.setEnableLoadMore(false);
                mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            } else {
                // Code 501 additionally shows the no-network empty state. All non-200 codes are
                // passed to CodeProcess.
                if (listModelResultData.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mActivity, listModelResultData);
            }
        });
        mAdapter.setOnRVItemClickListener((baseQuickAdapter, view, i) -> {
            // The club id is turned into a string with String.valueOf before it is passed to
            // goToAssociation.
            JumpUtils.goToAssociation(mActivity, String.valueOf(mAdapter.getData().get(i).getId()));
        });
    }

}
