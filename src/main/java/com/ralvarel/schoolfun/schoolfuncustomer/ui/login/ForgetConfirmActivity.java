/*
 * Runs the last step of password recovery. It takes the phone and code passed by
 * ForgetCodeActivity, lets the user type a new password twice, and submits all three through
 * ForgetConfirmViewModel. Text watchers on both password fields keep psw_same current, and
 * ClickPorxy.complete checks the fields in order before any request is made. The observer
 * dismisses the loading view, then opens LoginActivity on a 200 code or hands other codes to
 * CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityForgetConfirmBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;

import java.util.Objects;

public class ForgetConfirmActivity extends BaseActivity {
    public ForgetConfirmViewModel mViewModel;
    public ActivityForgetConfirmBinding mBinding;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(ForgetConfirmViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_forget_confirm, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickPorxy())
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.login_forget_forget)))
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityForgetConfirmBinding) getBinding();
        // initData fills phone and code from the extras before the listeners and observer are set
        // up.
        initData();
        initView();
        observe();
    }

    private void observe() {
        mViewModel.getForgetData().observe(this, (BaseData baseData) -> {
            dismissLoading();
            if (baseData.getCode() == 200) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                CodeProcess.process(mContext, baseData);
            }
        });
    }

    private void initView() {
        // Both fields call checkSame after each edit, so a change to either one updates psw_same.
        mBinding.etPsw.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSame();
            }
        });
        mBinding.etPswAgain.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSame();
            }
        });

    }

    private void checkSame() {
        // Objects.equals treats two nulls as equal and handles a single null without throwing; for
        // example "abc12345" against "abc1234" gives false.
        mViewModel.psw_same.set(Objects.equals(mViewModel.psw.get(), mViewModel.psw_again.get()));
    }

    private void initData() {
        String phone = getIntent().getStringExtra(ForgetCodeActivity.FLAG_PHONE);
        String code = getIntent().getStringExtra(ForgetCodeActivity.FLAG_CODE);
        if (!TextUtils.isEmpty(phone))
            mViewModel.phone.set(phone);
        if (!TextUtils.isEmpty(code))
            mViewModel.code.set(code);
    }

    public class ClickPorxy {
        public void complete() {
            // Checks run in order and stop at the first failure: both fields filled, then the
            // format test of isRight, then the match flag. Loading is shown and the request sent
            // only after all pass.
            if (TextUtils.isEmpty(mViewModel.psw.get()) || TextUtils.isEmpty(mViewModel.psw_again.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_forget_reset_8to20_hint));
                return;
            }
            if (!isRight(mViewModel.psw.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_forget_reset_8to20_error));
                return;
            }
            if (!mViewModel.psw_same.get()) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_forget_not_same));
                return;
            }
            showLoading();
            mViewModel.complete(mViewModel.phone.get(),mViewModel.code.get(),mViewModel.psw.get());
        }

    }

    //数字+字母
    public boolean isRight(String pwd) {
        // Accepts 8 to 20 ASCII letters and digits that are neither all digits nor all letters.
        // "abc12345" passes, "12345678" and "abcdefgh" fail on the lookaheads, and "abc_1234"
        // fails on the character class.
        if (TextUtils.isEmpty(pwd)) return false;
        String regx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
        return pwd.matches(regx);
    }
}
