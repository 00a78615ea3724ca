/*
 * Shows whether the user has a wallet password and sends the password entry to the screen that
 * matches. onResume fetches the status each time the screen becomes visible, so the label is
 * refreshed after returning from either password screen. observe() turns each result into the
 * label text, and goToSetPassword reuses the last result held in the same LiveData.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SetPasswordData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWalletSettingBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WalletSettingViewModel;

/**
 * 钱包设置
 */
public class WalletSettingActivity extends BaseActivity {
    private WalletSettingViewModel mViewModel;
    private ActivityWalletSettingBinding mBinding;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(WalletSettingViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_wallet_setting, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_wallet_setting)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityWalletSettingBinding) getBinding();
        // The observer is registered in onCreate, before onResume first requests the status.
        observe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the status again on every resume, not only at creation.
        mViewModel.getSetPassData();
    }

    private void observe() {
        mViewModel.getSetPasswordData().observe(this, setPasswordData -> {
            // A 200 result sets the label by isData; any other code goes to CodeProcess and leaves
            // the label unchanged.
            if (setPasswordData.getCode() == 200) {
                if (setPasswordData.isData()) {
                    mBinding.tvPasswordSet.setText(getString(R.string.str_set_password));
                } else {
                    mBinding.tvPasswordSet.setText(getString(R.string.str_un_set_password));
                }
            } else {
                CodeProcess.process(mContext, setPasswordData);
            }
        });
    }

    public class ClickProxy {
        public void goToWithdrawAccount() {
            WithdrawAccountActivity.makeIntent(mContext);
        }

        public void goToSetPassword() {
            // Reads the last value delivered to the observer instead of asking the server again.
            SetPasswordData setPasswordData = mViewModel.getSetPasswordData().getValue();
            // With no result yet, the tap does nothing.
            if (setPasswordData == null) {
                return;
            }
            // An existing password leads to PasswordManageActivity; with none,
            // SettingPasswordActivity opens in first-time mode.
            if (setPasswordData.isData()) {
                PasswordManageActivity.makeIntent(mContext);
            } else {
                SettingPasswordActivity.makeIntent(mContext, false);
            }
        }
    }

    public static void makeIntent(Context context) {
        Intent intent = new Intent(context, WalletSettingActivity.class);
        context.startActivity(intent);
    }
}
