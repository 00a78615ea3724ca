/*
 * Drives SMS-code login: the phone number arrives in the launching Intent, the view model is asked
 * to send a code, and the login is submitted once four characters are typed. Both network results
 * come back through LiveData observed in setObserve, and each observer hides the loading dialog
 * first. A successful code send clears the input and starts a 30-second countdown that disables
 * the resend text. A successful login stores the token, user id and user through SPUtil, then
 * opens either LoginMessageActivity or a fresh MainActivity task. Codes other than 200 are handed
 * to CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.LoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.tuo.customview.VerificationCodeView;

/**
 * 验证码登录
 */
public class LoginCodeActivity extends BaseActivity {

    /**
     * Intent extra key under which callers pass the phone number; initData reads it.
     */
    public static final String FLAG_PHONE = "LoginCodeActivity_phone";

    public LoginCodeViewModel mViewModel;

    public VerificationCodeView verificationCodeView;  //验证码
    public TextView tv_getcode;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mCountDownTimer;
    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(LoginCodeViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model and the two click handlers into the layout; the layout reaches
        // ClickProxy.getCode through BR.click.
        return new DataBindingConfig(R.layout.activity_login_code, BR.vm, mViewModel)
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views that initView looks up are used later by the observers that setObserve
        // registers.
        initData();
        initView();
        setObserve();
    }

    private void initData(){
        // An empty or missing extra leaves mViewModel.phone unchanged, so a fresh model keeps its
        // initial null value.
        String phone = getIntent().getStringExtra(FLAG_PHONE);
        if (!TextUtils.isEmpty(phone))
            mViewModel.phone.set(phone);
    }

    private void initView(){
        tv_getcode = getBinding().getRoot().findViewById(R.id.tv_getcode);
        verificationCodeView = getBinding().getRoot().findViewById(R.id.icv);
        verificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Login starts only for exactly four characters: for example, "1234" is copied
                // into code, loading is shown, and login runs, with its result arriving through
                // getLoginData.
                if (verificationCodeView.getInputContent().length() == 4){
                    mViewModel.code.set(verificationCodeView.getInputContent());
                    showLoading();
                    mViewModel.login();
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }


    public class ClickProxy{
        //获取验证码
        public void getCode(){
            // The getCodeData observer dismisses this loading dialog, and it also fires on a
            // failed call because the view model then posts an error BaseData.
            showLoading();
            mViewModel.getSMS();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any further onTick or onFinish callbacks from touching tv_getcode after
        // the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    private void setObserve(){
        mViewModel.getCodeData().observe(this, data -> {
            dismissLoading();
            if (data != null){
                if (data.getCode() == 200){
                    // A newly sent code makes earlier digits useless, so both the model field and
                    // the input view are cleared.
                    mViewModel.code.set("");
                    verificationCodeView.clearInputContent();
                    // Runs for 30 000 ms and ticks every 1000 ms; millisUntilFinished/1000 gives
                    // whole seconds left, so 29 500 ms shows 29 while the text stays disabled.
                    mCountDownTimer = new CountDownTimer(30* 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_getcode.setText(String.format(getString(R.string.login_reget_code),
                                    millisUntilFinished/1000));
                            tv_getcode.setTextColor(getResources().getColor(R.color.deep_gray_40));
                            tv_getcode.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the text changes to the resend label and is
                            // enabled again.
                            tv_getcode.setText(getString(R.string.login_re_send));
                            tv_getcode.setTextColor(getResources().getColor(R.color.circle_orange));
                            tv_getcode.setEnabled(true);
                        }
                    }.start();
                }else {
                    CodeProcess.process(this,data);
                }
            }
        });
        mViewModel.getLoginData().observe(this, loginData -> {
            dismissLoading();
            if (loginData != null){
                if (loginData.getCode() == 200){
                    // A 200 response without data does nothing beyond dismissing the loading
                    // dialog.
                    if (loginData.getData() != null){
                        SPUtil.setPrivacy(mContext, true);
                        SPUtil.putToken(this, loginData.getData().getToken());
                        SPUtil.putID(this,loginData.getData().getUser().getId());
                        SPUtil.setUser(mContext,loginData.getData().getUser());
                        // When getPerfect_information() is true, the profile screen opens on top
                        // of this one; otherwise MainActivity starts in a new, cleared task and
                        // this screen finishes.
                        if (loginData.getData().getPerfect_information()){
                            //去完善信息,
                            startActivity(new Intent(mContext,LoginMessageActivity.class));
                        }else {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                }else {
                    CodeProcess.process(this, loginData);
                }
            }

        });
    }
}
