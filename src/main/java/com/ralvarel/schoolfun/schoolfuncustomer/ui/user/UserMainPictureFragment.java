/*
 * Shows one user's pictures, grouped by date, in a pull-to-refresh list that pages through results
 * from the view model. The fragment reads the user id from its arguments, sets up the refresh
 * layout and recycler view, then asks for page 1. Pull-to-refresh resets the page to 1 and sets
 * isRefresh, while load-more asks for whatever page the counter holds. A single observer handles
 * every response: it stops the refresh animations and turns load-more on or off by whether data
 * came back. On code 200 it either replaces the adapter's rows or merges groups that share a date
 * into existing rows, then advances the page counter.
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
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.UserMainPictureAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class UserMainPictureFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate; sent with every picture request and compared with the
     * stored id to pick the empty-list tip.
     */
    private String user_id;
    public static final String KEY_USER_ID = "KEY_USER_ID";
    private UserMainFragmentViewModel mViewModel;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private UserMainPictureAdapter mAdapter;
    /**
     * False when the last response carried null or empty data; passed straight to
     * setEnableLoadMore.
     */
    public boolean hasMoreData = true;
    /**
     * True when the next successful response should replace the list rather than be merged into
     * it. Only the first load and pull-to-refresh set it, and only a successful response clears
     * it.
     */
    public boolean isRefresh = false;

    /**
     * The user id travels in the arguments bundle, so it is still there when Android recreates the
     * fragment and onCreate reads it back.
     */
    public static UserMainPictureFragment newInstance(String user_id) {
        UserMainPictureFragment fragment = new UserMainPictureFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Requires arguments set as in newInstance; without them getArguments() returns null and
        // this line throws.
        user_id = arguments.getString(KEY_USER_ID);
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
        // initListener uses the refreshLayout that initView finds, so these calls must stay in
        // this order.
        initView(view);
        initRecyclerView();
        initListener();
        // The first load is handled like a refresh: page 1, and the response replaces the
        // adapter's contents.
        isRefresh = true;
        mViewModel.picturePage.set(1);
        mViewModel.getPictureList(user_id);
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.rl_refresh);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                isRefresh = true;
                mViewModel.picturePage.set(1);
                mViewModel.getPictureList(user_id);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is not reset here, because every successful response has already moved
                // picturePage on to the next page.
                mViewModel.getPictureList(user_id);
            }
        });
    }

    private void initRecyclerView() {
        if (user_id.equals(SPUtil.getID(mActivity.getApplication()))) {
            mViewModel.nullTips.set(getString(R.string.null_str_picture));
        } else {
            mViewModel.nullTips.set(getString(R.string.null_str_picture_ta));
        }

        recyclerView = getBinding().getRoot().findViewById(R.id.recyclerView);
        ViewInit.initRecyclerView(recyclerView, mActivity);
        mAdapter = new UserMainPictureAdapter(recyclerView, mActivity);
        recyclerView.setAdapter(mAdapter);
        // Bound to the view lifecycle, so responses stop arriving once the view is destroyed.
        mViewModel.getPictureListData().observe(this.getViewLifecycleOwner(), pictureListData -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // This check runs before the code check, so a failed response with null data also
            // turns load-more off until a later response brings data.
            if (pictureListData.getData() == null || pictureListData.getData().size() <= 0) {
                hasMoreData = false;
            } else {
                hasMoreData = true;
            }
            refreshLayout.setEnableLoadMore(hasMoreData);
            if (pictureListData.getCode() == 200) {
                if (isRefresh) {
                    mAdapter.clear();
                    mAdapter.setData(pictureListData.getData());
                } else {//同一日期的图片合并到已有的条目中
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        PictureListData.DataBean dataBean = mAdapter.getData().get(i);
                        for (int j = 0; j < pictureListData.getData().size(); j++) {
                            PictureListData.DataBean newData = pictureListData.getData().get(j);
                            if (dataBean.getDate().equals(newData.getDate())) {
                                dataBean.getPicture().addAll(newData.getPicture());
                                pictureListData.getData().remove(newData);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                    mAdapter.addMoreData(pictureListData.getData());
                }
                // The page only advances on success, so after a failed load-more the same page is
                // requested again.
                mViewModel.picturePage.set(mViewModel.picturePage.get() + 1);
                isRefresh = false;
                recyclerView.setNestedScrollingEnabled(true);
                // The empty view shows whenever the adapter has no rows after the update.
                mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            } else {
                // Only 501 switches on the empty and no-network states. Every non-200 code still
                // goes to CodeProcess.
                if (pictureListData.getCode() == 501){
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mActivity, pictureListData);
            }
        });

        mAdapter.setOnRVItemClickListener((parent, itemView, position) -> {

        });
    }
}
