/*
 * Shows the user's invitation summary (count, reward, share link and a QR image) above a paged
 * list of invited users, and shares the link on request. onCreate sets page 1, marks the first
 * response as a replacement and requests data. Pull-to-refresh is disabled, so later requests come
 * only from load-more. Each response reaches the observer, which fills the summary, decodes the QR
 * string with StringToBitMap, replaces or appends users, advances the page and decides whether
 * load-more stays enabled. The view model's page and shareUrl fields, together with isRefresh,
 * carry state between requests, responses and the share button.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityInvitationBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.InvitationListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.InvitationViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ShareUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public class InvitationActivity extends BaseActivity {

    private ActivityInvitationBinding mBinding;
    private InvitationViewModel mViewModel;
    private InvitationListAdapter mAdapter;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(InvitationViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_invitation, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_invitation)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    public class ClickProxy {

        public void share() {
            // Shares the shareUrl stored by the most recent successful response.
            ShareUtil.shareInvitation(mViewModel.shareUrl.get(), mContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(InvitationActivity.this, 0, null);
        StatusBarUtil.setDarkMode(mContext);

        mBinding = (ActivityInvitationBinding) getBinding();
        initRecyclerView();
        observe();
        // page and isRefresh are set before the first getData, so the first response replaces the
        // list and the observer then moves page on to 2.
        mViewModel.page.set(1);
        isRefresh = true;
        mViewModel.getData();
    }

    private boolean isRefresh = false;
    private boolean hasMoreData = true;

    private void initRecyclerView() {
        mAdapter = new InvitationListAdapter(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.recyclerView.setNestedScrollingEnabled(false);

        mBinding.refresh.setEnableRefresh(false);
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // getData takes no argument, so the page it can read is the value the observer
                // advanced after the previous success.
                mViewModel.getData();
            }
        });
    }

    private void observe() {
        mViewModel.getInvitationData().observe(this, invitationData -> {
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
            if (invitationData.getCode() == 200) {
                mViewModel.num.set(invitationData.getData().getNum());
                mViewModel.reward.set(invitationData.getData().getReward());
                mViewModel.shareUrl.set(invitationData.getData().getUrl());
                // A QR string that cannot be decoded yields null, and the image view is then left
                // unchanged.
                Bitmap bitmap = StringToBitMap(invitationData.getData().getQr());
                if (bitmap != null)
                    GlideUtil.load(mContext, bitmap, mBinding.imgCode);
                if (isRefresh) {
                    mAdapter.clear();
                    mAdapter.setData(invitationData.getData().getUser_list());
                } else {
                    mAdapter.addMoreData(invitationData.getData().getUser_list());
                }
                isRefresh = false;
                // Example: page 1 returns 10 users, so page becomes 2 and load-more stays on. If
                // page 2 then returns none, page becomes 3 and load-more is turned off, because
                // the page advances even on an empty list.
                mViewModel.page.set(mViewModel.page.get() + 1);
                hasMoreData = invitationData.getData().getUser_list().size() > 0;
                mBinding.refresh.setEnableLoadMore(hasMoreData);
            } else {
                // On a non-200 code the page is not advanced, and the list and load-more state are
                // left as they were.
                CodeProcess.process(mContext, invitationData);
            }
        });
    }

    //将base64转换为bitmap
    private Bitmap StringToBitMap(String click) {
        // A null string, invalid Base64 or undecodable image bytes all lead to null. The
        // exceptions are caught below, and BitmapFactory returns null for bytes it cannot decode.
        Bitmap bitmap = null;
        try {
            // Everything up to and including the first comma is dropped, so a value carrying a
            // prefix such as data:image/png;base64, has only its payload decoded.
            if (click.indexOf(",") != -1)
                click = click.substring(click.indexOf(",") + 1);
            byte[] bytes = Base64.decode(click, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.getMessage();
        }
        return bitmap;
    }

    public static void makeIntent(Context mContext) {
        Intent intent = new Intent(mContext, InvitationActivity.class);
        mContext.startActivity(intent);
    }
}
