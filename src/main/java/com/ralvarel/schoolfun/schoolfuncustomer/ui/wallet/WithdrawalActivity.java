/*
 * Withdrawal form. It loads the bound accounts and the wallet balance, hides the WeChat or Alipay
 * option when that account is not bound, and keeps the typed amount in the view model. Submitting
 * checks the amount and the chosen method, then asks whether a payment password is set. If one is
 * set and a password is stored for this user, fingerprint authentication supplies it; otherwise a
 * PasswordPop collects it. With no password set, the user is offered the password settings screen.
 * Both paths write mViewModel.password and call withdrawal(); the result clears the password and
 * then either shows the server's message or shows a success toast and closes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWhithdrawalBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.MyWalletViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WalletSettingViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawalViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.PasswordDbDao;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.biology.BiologyUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.biology.FingerprintCallback;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;

/**
 * The FingerprintCallback methods receive the outcome of BiologyUtils.showFingerprint started from
 * the password-status observer.
 */
public class WithdrawalActivity extends BaseActivity implements FingerprintCallback {
    private MyWalletViewModel myWalletViewModel;
    private WalletSettingViewModel walletSettingViewModel;
    private WithdrawalViewModel mViewModel;
    private ActivityWhithdrawalBinding mBinding;
    /**
     * Null until the password popup is first shown; each showPasswordPop call replaces it with a
     * new popup.
     */
    private PasswordPop passwordPop;
    private PasswordDbDao passwordDbDao;

    /**
     * Key used to look up this user's locally stored password in passwordDbDao.
     */
    private String userId;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(WithdrawalViewModel.class);
        myWalletViewModel = getActivityScopeViewModel(MyWalletViewModel.class);
        walletSettingViewModel = getActivityScopeViewModel(WalletSettingViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_whithdrawal, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_withdrawal)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityWhithdrawalBinding) getBinding();

        userId = SPUtil.getID(mContext.getApplication());
        passwordDbDao = new PasswordDbDao(mContext);

        observe();
        initListener();

        // The two requests answer into separate observers, so their order does not matter.
        myWalletViewModel.getWithdrawAccount();
        myWalletViewModel.getWallet();
    }

    private void observe() {
        myWalletViewModel.getWithdrawAccountData().observe(this, withdrawAccountData -> {
            if (withdrawAccountData.getCode() == 200) {
                // A row is visible only when the matching account is bound, so only bound methods
                // can be selected.
                if (StringUtil.isNoEmpty(withdrawAccountData.getData().getWx())) {
                    mBinding.rlWx.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlWx.setVisibility(View.GONE);
                }

                if (StringUtil.isNoEmpty(withdrawAccountData.getData().getAlipay())) {
                    mBinding.rlAli.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlAli.setVisibility(View.GONE);
                }
            } else {
                CodeProcess.process(mContext, withdrawAccountData);
            }
        });

        myWalletViewModel.getWalletData().observe(this, walletData -> {
            if (walletData.getCode() == 200) {
                //钱包余额
                mViewModel.money.set(Double.parseDouble(walletData.getData().getWallet()));
                mBinding.tvMoney.setText(getString(R.string.withdraw_money, walletData.getData().getWallet()));
            } else {
                CodeProcess.process(mContext, walletData);
            }
        });

        walletSettingViewModel.getSetPasswordData().observe(this, setPasswordData -> {
            if (setPasswordData.getCode() == 200) {
                // isData true means a payment password exists; only then is fingerprint or popup
                // entry offered.
                if (setPasswordData.isData()) {
                    // A stored password for this user lets fingerprint success replace typing it.
                    if (passwordDbDao.hasData(userId)) {
                        BiologyUtils.getInstance().showFingerprint(mContext, this);
                    } else {
                        showPasswordPop();
                    }
                } else {
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.pop_title_logout),
                                    getString(R.string.pop_content_withdraw_password),
                                    getString(R.string.common_cancel),
                                    getString(R.string.common_confirm_setting),
                                    () -> {
                                        SettingPasswordActivity.makeIntent(mContext, false);
                                    },
                                    null, false, R.layout.layout_common_pop)
                            .show();
                }
            } else {
                CodeProcess.process(mContext, setPasswordData);
            }
        });

        /**
         * 提现
         */
        mViewModel.getWithdrawalData().observe(this, withdrawalData -> {
            // Matches the showLoading made before each withdrawal() call in onSucceeded and
            // checkPassword.
            dismissLoading();
            if (withdrawalData.getCode() == 200) {
                // passwordPop is null when the fingerprint path was used and no popup was ever
                // shown.
                if (passwordPop != null) {
                    passwordPop.clearPassword();
                    passwordPop.smartDismiss();
                }
                mViewModel.password.set("");
                // A non-empty data string is shown as a message and the screen stays open; only
                // empty data counts as a plain success and closes the activity.
                if (StringUtil.isNoEmpty(withdrawalData.getData())) {
                    ToastUtils.getInstanc(mContext).showToast(withdrawalData.getData());
                } else {
                    ToastUtils.getInstanc(mContext).showToast("申请提现成功");
                    finish();
                }
            } else {
                // On failure the popup stays open with its input cleared so the user can retry.
                if (passwordPop != null) {
                    passwordPop.clearPassword();
                }
                mViewModel.password.set("");
                CodeProcess.process(mContext, withdrawalData);
            }
        });
    }

    private void initListener() {
        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text sets amount to 0.0, e.g. "." throws and gives 0.0,
                // while "12.5" gives 12.5.
                if (StringUtil.isNoEmpty(s.toString())) {
                    try {
                        mViewModel.amount.set(Double.parseDouble(s.toString().trim()));
                    } catch (NumberFormatException e) {
                        mViewModel.amount.set(0.0);
                    }
                } else {
                    mViewModel.amount.set(0.0);
                }
            }
        });
    }

    @Override
    public void onSucceeded() {
        // Fingerprint success submits the stored password instead of asking for it.
        showLoading();
        mViewModel.password.set(passwordDbDao.queryData(userId));
        mViewModel.withdrawal();
    }

    @Override
    public void onFailed() {

    }

    /**
     * A fingerprint error shows its message and falls back to typing the password.
     */
    @Override
    public void onError(String error) {
        ToastUtils.getInstanc(mContext).showToast(error);
        showPasswordPop();
    }

    /**
     * Cancelling fingerprint also falls back to the password popup.
     */
    @Override
    public void onCancel() {
        showPasswordPop();
    }

    @Override
    public void onHwUnavailable() {

    }

    @Override
    public void onNoneEnrolled() {

    }

    @Override
    public void onUsepwd() {

    }

    private void showPasswordPop() {
        // The popup shows the amount through String.valueOf on a Double, so 10 appears as "10.0".
        passwordPop = (PasswordPop) new XPopup.Builder(mContext)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(false)
                .asCustom(new PasswordPop(mContext, String.valueOf(mViewModel.amount.get())));
        passwordPop.setOnPasswordPopListener(new PasswordPop.OnPasswordPopListener() {
            @Override
            public void checkPassword(String password) {
                showLoading();
                // The typed password goes into the view model right before withdrawal() reads it.
                mViewModel.password.set(password);
                mViewModel.withdrawal();
            }

            @Override
            public void clearPassword() {
                mViewModel.password.set("");
            }
        });
        passwordPop.show();
    }

    public class ClickProxy {
        public void selectWx() {
            mBinding.rlWx.setSelected(true);
            mBinding.rlAli.setSelected(false);
            // Type "1" selects WeChat and "2" selects Alipay; selecting one row clears the
            // selected state of the other.
            mViewModel.type.set("1");
        }

        public void selectAli() {
            mBinding.rlWx.setSelected(false);
            mBinding.rlAli.setSelected(true);
            mViewModel.type.set("2");
        }

        public void allMoney() {
            // The field shows at most two decimals, e.g. a balance of 25.567 becomes "25.57" and
            // 30.0 becomes "30". setText runs the text watcher, which sets amount to the rounded
            // value.
            mBinding.etMoney.setText(String.valueOf(new DecimalFormat("0.##").format(mViewModel.money.get())));
            // This replaces the watcher's rounded value with the exact balance, so amount is
            // 25.567 while the field reads "25.57".
            mViewModel.amount.set(mViewModel.money.get());
        }

        public void withdraw() {
            // Amounts below 10 are rejected, e.g. 9.99 or an empty field (0.0).
            if (mViewModel.amount.get() < 10) {
                ToastUtils.getInstanc(mContext).showToast("提现金额不得小于10元");
                return;
            }

            // type stays empty until one of the rows is tapped.
            if (!StringUtil.isNoEmpty(mViewModel.type.get())) {
                ToastUtils.getInstanc(mContext).showToast("请选择提现方式");
                return;
            }

            // Only asks whether a password is set; the withdrawal continues in the
            // getSetPasswordData observer.
            walletSettingViewModel.getSetPassData();
        }
    }

    /**
     * Returns the Intent and leaves starting it to the caller.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, WithdrawalActivity.class);
    }
}
