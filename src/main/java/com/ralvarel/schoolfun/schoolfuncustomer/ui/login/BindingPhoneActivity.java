/*
 * Binds a phone number to a login token passed in through makeIntent. The user enters a number and
 * an SMS code, and the activity sends both, with the token, through BindingPhoneViewModel. Text
 * watchers check the number and set the view model's observable flags, which the layout reads to
 * show errors and enable the get-code and submit controls. ClickProxy methods, bound to the
 * layout, show a loading view and start requests. The two LiveData observers dismiss that view,
 * then either start a 60-second resend countdown or store the login result and move on to the next
 * screen.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.LoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityBindingPhoneBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

public class BindingPhoneActivity extends BaseActivity {
    private BindingPhoneViewModel mViewModel;
    private ActivityBindingPhoneBinding mBinding;
    /**
     * Resend countdown, created only after a successful code request. It is kept so onDestroy can
     * cancel it and stop its callbacks from touching views after the activity is gone.
     */
    private CountDownTimer mTimer;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(BindingPhoneViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // mViewModel must already be set here, since it becomes the layout's vm variable;
        // ClickProxy and TitleClick give the layout its click handlers.
        return new DataBindingConfig(R.layout.activity_binding_phone, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_binding_phone)))
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.titleclick, new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityBindingPhoneBinding) getBinding();
        // Stored now because login() sends token.get() along with the phone and code.
        mViewModel.token.set(getIntent().getStringExtra(KEY_WX_TOKEN));
        observe();
        initListener();
    }

    private void observe() {
        mViewModel.getCodeData().observe(this, (BaseData data) -> {
            dismissLoading();
            if (data != null) {
                // Code 200 means the SMS request was accepted, so the old code is cleared and the
                // resend countdown starts; any other code is handed to CodeProcess.
                if (data.getCode() == 200) {
                    mViewModel.code.set("");
                    // Counts down 60 s in 1 s steps and shows whole seconds left: with 45,300 ms
                    // remaining the label shows 45. The view stays disabled until onFinish
                    // re-enables it.
                    mTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            mBinding.tvGetcode
                                    .setText(String
                                            .format(getString(R.string.login_reget_code), millisUntilFinished / 1000));

                            mBinding.tvGetcode.setEnabled(false);

                        }

                        @Override
                        public void onFinish() {
                            mBinding.tvGetcode.setText(getString(R.string.login_re_send));
                            mBinding.tvGetcode.setEnabled(true);
                        }
                    }.start();
                } else {
                    CodeProcess.process(this, data);
                }
            }
        });
        mViewModel.getLoginData().observe(this, (LoginData data) -> {
            dismissLoading();
            if (data.getCode() == 200) {
                // Saves the privacy flag, token, user ID and user object before leaving, so later
                // screens can find the session in SPUtil.
                SPUtil.setPrivacy(mContext, true);
                SPUtil.putToken(this, data.getData().getToken());
                SPUtil.putID(mContext, data.getData().getUser().getId());
                SPUtil.setUser(mContext, data.getData().getUser());
                // When getPerfect_information() is true the user goes to LoginMessageActivity.
                // Otherwise MainActivity opens with NEW_TASK and CLEAR_TASK, which empties the
                // back stack so Back cannot return to these login screens.
                if (data.getData().getPerfect_information()) {
                    startActivity(new Intent(mContext, LoginMessageActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            } else {
                CodeProcess.process(this, data);
            }
        });
    }

    private void initListener() {
        mBinding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check(s.toString());
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes isCheck the same way check() does, so submit depends on both the
                // phone flag and a non-empty code in the view model.
                mViewModel.isCheck.set(mViewModel.phone_right.get() && mViewModel.code.get().length() > 0);
            }
        });

    }

    /**
     * Empty text is not flagged as wrong (phone_right stays true, so no error shows), but it
     * cannot send a code. Non-empty text is tested with CommonUtils.isMobileNO, whose result
     * drives the error flag, isCanSend and the get-code view alike. isCheck is then recomputed, so
     * an invalid number turns it false whatever the code field holds.
     */
    private void check(String phone) {
        if (phone != null) {
            if (phone.length() == 0) {
                mViewModel.phone_right.set(true);
                mViewModel.isCanSend.set(false);
            } else {
                mViewModel.phone_right.set(CommonUtils.isMobileNO(phone));
                mViewModel.isCanSend.set(CommonUtils.isMobileNO(phone));
                mBinding.tvGetcode.setEnabled(CommonUtils.isMobileNO(phone));
            }
        } else {
            mViewModel.isCanSend.set(false);
            mViewModel.phone_right.set(true);
        }
        mViewModel.isCheck.set(mViewModel.phone_right.get() && mViewModel.code.get().length() > 0);
    }

    public class ClickProxy {

        /**
         * Called from the layout; the loading view shown here is dismissed by the codeData
         * observer in observe().
         */
        public void getCode() {
            showLoading();
            mViewModel.getSMS();
        }


        /**
         * 提交
         */
        public void submit() {
            showLoading();
            mViewModel.login();

        }
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private final static String KEY_WX_TOKEN = "KEY_WX_TOKEN";

    /**
     * Starts this activity with the token as an extra, which onCreate copies into the view model.
     */
    public static void makeIntent(Context context, String token) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra(KEY_WX_TOKEN, token);
        context.startActivity(intent);
    }
}
