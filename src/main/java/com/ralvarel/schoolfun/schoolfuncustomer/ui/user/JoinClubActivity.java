/*
 * Collects a join request for one club, with real name, self-introduction and contact fields bound
 * to JoinClubViewModel, and submits it. makeIntent passes the club id as an extra, which onCreate
 * copies into the view model. ClickProxy.join validates the fields, shows loading and calls
 * joinClub. The observer registered in onCreate receives the result and dismisses the loading that
 * join showed. It then either confirms and closes the screen or passes the error to CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;

public class JoinClubActivity extends BaseActivity {

    private JoinClubViewModel mViewModel;
    /**
     * This extra key is shared by makeIntent and onCreate. An intent without it leaves club_id
     * null, because getStringExtra returns null for a missing key.
     */
    private static final String KEY_CLUB_ID = "KEY_CLUB_ID";

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(JoinClubViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_join_club, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_join_club)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.club_id.set(getIntent().getStringExtra(KEY_CLUB_ID));
        observe();
    }

    private void observe() {
        mViewModel.getJoinClubData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.join_club_success));
                // The screen closes only on success. On failure the form stays filled, so join can
                // be tapped again.
                finish();
            } else {
                CodeProcess.process(mContext, data);
            }
        });
    }

    public static void makeIntent(Context mContext, String club_id) {
        Intent intent = new Intent(mContext, JoinClubActivity.class);
        intent.putExtra(KEY_CLUB_ID, club_id);
        mContext.startActivity(intent);
    }


    public class ClickProxy {

        public void join() {
            // The checks run in a fixed order (name, introduction, contact, phone format) and stop
            // at the first failure with its own toast.
            if (!StringUtil.isNoEmpty(mViewModel.real_name.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.join_club_real_name_hint));
                return;
            }
            if (!StringUtil.isNoEmpty(mViewModel.self_introduction.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.join_club_self_introduction_hint));
                return;
            }
            // This check fails only when phone, qq and wx all fail isNoEmpty, so any one of them
            // passes it.
            if (!StringUtil.isNoEmpty(mViewModel.phone.get()) && !StringUtil.isNoEmpty(mViewModel.qq.get()) && !StringUtil.isNoEmpty(mViewModel.wx.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.join_club_contact_information_hint));
                return;
            }
            // 手机号为选填联系方式，填写时才校验格式
            if (StringUtil.isNoEmpty(mViewModel.phone.get()) && !CommonUtils.isMobileNO(mViewModel.phone.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_phone_error));
                return;
            }
            // Loading is shown only after every check passes, and the observer dismisses it for
            // both success and error responses.
            showLoading();
            mViewModel.joinClub();
        }
    }
}
