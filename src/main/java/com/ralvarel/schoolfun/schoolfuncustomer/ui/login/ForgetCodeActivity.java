/*
 * Runs the second step of password recovery. It shows a four-character verification code input for
 * the phone number passed in under FLAG_PHONE, and opens ForgetConfirmActivity with the phone and
 * code once four characters are entered. A 60-second countdown starts when the screen opens and
 * again after each successful resend, and it disables the resend text until it ends. Resend clicks
 * go through ClickProxy to ForgetCodeViewModel, and the observer handles its codeData result.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.tuo.customview.VerificationCodeView;

public class ForgetCodeActivity extends BaseActivity {
    public ForgetCodeViewModel mViewModel;
    public VerificationCodeView verificationCodeView;
    public TextView tv_getcode;
    private CountDownTimer mCountDownTimer;
    /**
     * Extra keys shared with ForgetConfirmActivity, which reads both in its initData.
     */
    public final static String FLAG_PHONE = "ForgetCodeActivity_phone";
    public final static String FLAG_CODE = "ForgetCodeActivity_code";
    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(ForgetCodeViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_forget_code, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.login_forget_forget)))
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData comes first so phone is set before any resend request; initView looks up the
        // views that the timer and the observer write to.
        initData();
        initView();
        observe();
    }

    @Override
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initData() {
        String phone = getIntent().getStringExtra(FLAG_PHONE);
        // An empty or missing extra leaves phone at its initial null.
        if (!TextUtils.isEmpty(phone))
            mViewModel.phone.set(phone);
    }

    private void observe() {
        mViewModel.getCodeData().observe(this,baseData -> {
            dismissLoading();
            if (baseData==null){
                return;
            }
            // On 200 the stored code and the input boxes are cleared so the user types the new
            // code, and the countdown restarts; other codes go to CodeProcess.
            if (baseData.getCode()==200){
                mViewModel.code.set("");
                verificationCodeView.clearInputContent();
                startCountDownTimer();
            }else {
                CodeProcess.process(this,baseData);
            }
        });
    }

    private void initView() {
        tv_getcode = getBinding().getRoot().findViewById(R.id.tv_getcode);
        verificationCodeView = getBinding().getRoot().findViewById(R.id.icv);
        verificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full four-character entry moves on; the code is kept in the view model,
                // and both values are passed as extras.
                if (verificationCodeView.getInputContent().length() == 4) {
                    mViewModel.code.set(verificationCodeView.getInputContent());
                    Intent intent = new Intent(mContext, ForgetConfirmActivity.class);
                    intent.putExtra(FLAG_PHONE, mViewModel.phone.get());
                    intent.putExtra(FLAG_CODE, mViewModel.code.get());
                    startActivity(intent);
                }
            }

            @Override
            public void deleteContent() {

            }

        });
        // The countdown runs from the moment the screen opens, so resend is off for the first 60
        // seconds.
        startCountDownTimer();
    }

    /**
     * Each call builds a new timer and keeps it in mCountDownTimer for onDestroy. Ticks show whole
     * seconds left in gray (30,400 ms shows 30), and onFinish shows the resend text in orange and
     * enables it.
     */
    private void startCountDownTimer() {

        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getcode
                        .setText(String.format(getString(R.string.login_reget_code), millisUntilFinished / 1000));

                tv_getcode.setTextColor(getResources().getColor(R.color.deep_gray_40));
                tv_getcode.setEnabled(false);

            }

            @Override
            public void onFinish() {
                tv_getcode.setText(getString(R.string.login_re_send));
                tv_getcode.setTextColor(getResources().getColor(R.color.circle_orange));
                tv_getcode.setEnabled(true);
            }
        }.start();
    }

    public class ClickProxy {

        public void getCode() {
            showLoading();
            mViewModel.getSMS();
        }
    }
}
