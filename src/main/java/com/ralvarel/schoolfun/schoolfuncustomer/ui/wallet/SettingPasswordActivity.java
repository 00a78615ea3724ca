/*
 * Sets a six-digit wallet password the first time, or changes it in modify mode, chosen by the
 * KEY_IS_MODIFY extra. Modify mode starts on an SMS-code section, and the password section appears
 * only after the view model reports the code as correct. Digits go from PasswordKeyboardView into
 * the VerificationCodeView. The first complete entry is kept in the view model's password, and the
 * second must match it before setPassword is called. A successful save updates the stored
 * biometric copy and finishes the screen. A failed save returns to the first entry. A successfully
 * sent SMS starts a 60-second countdown on the resend button, which onDestroy cancels.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CheckData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySettingPasswordBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.SettingPasswordViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.PasswordDbDao;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordKeyboardView;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.biology.BiologyUtils;
import com.tuo.customview.VerificationCodeView;

/**
 * 设置密码
 */
public class SettingPasswordActivity extends BaseActivity {

    /**
     * Intent extra key written by makeIntent and read once in onCreate; when it is absent the
     * screen defaults to first-time setup.
     */
    private static final String KEY_IS_MODIFY = "KEY_IS_MODIFY";

    private SettingPasswordViewModel mViewModel;
    private ActivitySettingPasswordBinding mBinding;

    /**
     * Decides which sections and titles are shown, and how the stored biometric copy is treated
     * after a save.
     */
    private boolean isModify;
    private PasswordDbDao passwordDbDao;
    /**
     * Kept only so onDestroy can cancel the latest countdown.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(SettingPasswordViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_setting_password, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_wallet_password)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivitySettingPasswordBinding) getBinding();
        // The edit text is disabled, so digits arrive only through the keyboard listener below.
        mBinding.icv.getEditText().setEnabled(false);
        isModify = getIntent().getBooleanExtra(KEY_IS_MODIFY, false);
        passwordDbDao = new PasswordDbDao(mContext);
        // Biometric storage is offered only when setting a password for the first time; modify
        // mode hides the row again below anyway.
        if (BiologyUtils.getInstance().HasFingerprint(mContext) && !isModify) {
            mBinding.llBiologyPassword.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBiologyPassword.setVisibility(View.GONE);
        }
        if (isModify) {
            mBinding.llCode.setVisibility(View.VISIBLE);
            mBinding.llPassword.setVisibility(View.GONE);
            mBinding.llBiologyPassword.setVisibility(View.GONE);
            // The phone line shows the username formatted by CommonUtils.getMobileNO, while the
            // raw username goes into the view model's phone for the SMS requests.
            mBinding.tvPhoneNumber.setText(getString(R.string.set_phone_number,
                    CommonUtils.getMobileNO(SPUtil.getUser(mContext).getUsername())));
            mViewModel.phone.set(SPUtil.getUser(mContext).getUsername());
        } else {
            mBinding.llCode.setVisibility(View.GONE);
            mBinding.llPassword.setVisibility(View.VISIBLE);
        }
        mBinding.tvTitle.setText(getString(isModify ? R.string.tips_wallet_set_new_password :
                R.string.tips_wallet_set_password));
        initListener();
        observe();
    }

    private void initListener() {
        mBinding.keyboardView.setIOnKeyboardListener(new PasswordKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // Whatever text the keyboard supplies replaces the code view's content.
                mBinding.icv.getEditText().setText(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                // Removes the last character, e.g. "1234" becomes "123", by clearing the view and
                // setting the shorter text; when the content is empty nothing happens.
                if (mBinding.icv.getInputContent().length() > 0) {
                    String text = mBinding.icv.getInputContent().substring(0,
                            mBinding.icv.getInputContent().length() - 1);
                    mBinding.icv.clearInputContent();
                    mBinding.icv.getEditText().setText(text);
                }
            }
        });
        mBinding.icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Acts only at exactly six characters.
                if (mBinding.icv.getInputContent().length() == 6) {
                    // A non-empty stored password means this is the confirmation pass. For
                    // example, a first entry of 123456 is stored and the box cleared; a second
                    // 123456 matches and saves, while 123455 resets everything to the first-entry
                    // state with a mismatch tip.
                    if (StringUtil.isNoEmpty(mViewModel.password.get())) {
                        if (mViewModel.password.get().equals(mBinding.icv.getInputContent())) {
                            mViewModel.setPassword();
                            mViewModel.tips.set("");
                        } else {
                            mBinding.tvTitle.setText(getString(isModify ? R.string.tips_wallet_set_new_password :
                                    R.string.tips_wallet_set_password));
                            mBinding.icv.clearInputContent();
                            mViewModel.password.set("");
                            mViewModel.tips.set("两次输入的密码不一致");
                        }
                    } else {
                        // First pass: the title switches to the confirmation prompt, the entry is
                        // kept as the password and the box is cleared for re-entry.
                        mBinding.tvTitle.setText(getString(isModify ? R.string.tips_wallet_check_new_password :
                                R.string.tips_wallet_check_password));
                        mViewModel.password.set(mBinding.icv.getInputContent());
                        mBinding.icv.clearInputContent();
                    }
                }
            }

            @Override
            public void deleteContent() {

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
                // Mirrors the typed SMS code into the view model's sms, which verificationCode
                // checks and sends.
                mViewModel.sms.set(s.toString());
            }
        });
    }

    private void observe() {
        mViewModel.getBaseData().observe(this, baseData -> {
            // In first-time mode a copy is stored only if the biometric switch is on. In modify
            // mode the copy is replaced only if one already existed, so the biometric setting
            // stays as it was but holds the new password.
            if (baseData.getCode() == 200) {
                ToastUtils.getInstanc(mContext).showToast(isModify ? "修改密码成功" : "设置密码成功");
                String id = SPUtil.getID(mContext.getApplication());
                if (!isModify) {
                    if (mBinding.switchBiologyPassword.isChecked()) {
                        if (passwordDbDao.hasData(id)) {
                            passwordDbDao.delete(id);
                        }
                        passwordDbDao.insertData(id, mViewModel.password.get());
                    }
                } else {
                    if (passwordDbDao.hasData(id)) {
                        passwordDbDao.delete(id);
                        passwordDbDao.insertData(id, mViewModel.password.get());
                    }
                }
                finish();
            } else {
                // On failure the server message becomes the tip and the screen returns to the
                // first entry, so both digit passes must be repeated.
                mViewModel.tips.set(baseData.getMsg());
                mBinding.tvTitle.setText(getString(isModify ? R.string.tips_wallet_set_new_password :
                        R.string.tips_wallet_set_password));
                mBinding.icv.clearInputContent();
                mViewModel.password.set("");
                CodeProcess.process(mContext, baseData);
            }
        });
        mViewModel.getCodeData().observe(this, new Observer<BaseData>() {
            @Override
            public void onChanged(BaseData baseData) {
                if (baseData.getCode() == 200) {
                    // Runs 60000 ms with 1000 ms ticks; the label shows whole seconds left by
                    // integer division, e.g. 42500 ms shows 42, and the button stays disabled
                    // until onFinish turns it back on.
                    mCountDownTimer = new CountDownTimer(60000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBinding.sendCode.setText(String.format(getString(R.string.login_reget_code),
                                    millisUntilFinished / 1000));
                            mBinding.sendCode.setTextColor(getResources().getColor(R.color.circle_orange));
                            mBinding.sendCode.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            mBinding.sendCode.setText(getString(R.string.login_re_send));
                            mBinding.sendCode.setTextColor(getResources().getColor(R.color.circle_orange));
                            mBinding.sendCode.setEnabled(true);
                        }
                    }.start();
                } else {
                    CodeProcess.process(mContext, baseData);
                }
            }
        });
        mViewModel.getCheckSmsData().observe(this, new Observer<CheckData>() {
            @Override
            public void onChanged(CheckData baseData) {
                // Only a 200 code with data true moves from the code section to the password
                // section; otherwise a toast is shown and the code section stays.
                if (baseData.getCode() == 200) {
                    if (baseData.isData()) {
                        mBinding.llCode.setVisibility(View.GONE);
                        mBinding.llPassword.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.getInstanc(mContext).showToast("验证码错误");
                    }
                } else {
                    ToastUtils.getInstanc(mContext).showToast("验证码错误");
                    CodeProcess.process(mContext, baseData);
                }
            }
        });
    }

    public class ClickProxy {
        public void verificationCode() {
            // An empty code shows a toast and sends no request; otherwise the check is requested
            // and the soft keyboard is hidden.
            if (!StringUtil.isNoEmpty(mViewModel.sms.get())) {
                ToastUtils.getInstanc(mContext).showToast("请输入验证码");
                return;
            }
            mViewModel.checkSms();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mBinding.etCode.getWindowToken(), 0);
        }

        public void sendCode() {
            mViewModel.getSMS();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to this screen's views after it is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * isModify selects between the SMS-verified change flow (true) and first-time setup (false).
     */
    public static void makeIntent(Context context, boolean isModify) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra(KEY_IS_MODIFY, isModify);
        context.startActivity(intent);
    }
}
