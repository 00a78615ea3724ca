/*
 * Lets a user who already has a wallet password turn biometric use of that password on or off, and
 * opens the screen for changing it. Each toggle of the switch first asks for the current password
 * in a PasswordPop. Turning the switch off first needs a confirmation dialog. The entered password
 * is put in the view model and checked there. observe() flips the switch only when the check
 * succeeds, then stores or removes a copy of the password through PasswordDbDao, keyed by the user
 * id. The observer uses the passwordPop field, so a popup must have been shown before any check
 * result arrives.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CheckData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityPasswordManageBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.PasswordManageViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.PasswordDbDao;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.biology.BiologyUtils;
import com.lxj.xpopup.XPopup;

/**
 * 密码管理
 */
public class PasswordManageActivity extends BaseActivity {
    /**
     * Obtained in initViewModel, which has to run before getDataBindingConfig because the config
     * binds this instance as BR.vm.
     */
    private PasswordManageViewModel mViewModel;
    private ActivityPasswordManageBinding mBinding;
    /**
     * Replaced each time showPasswordPop runs; the observer clears or dismisses whichever popup
     * was shown last.
     */
    private PasswordPop passwordPop;
    private PasswordDbDao passwordDbDao;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(PasswordManageViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_password_manage, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_wallet_set_password)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityPasswordManageBinding) getBinding();
        observe();
        // The biometric row is shown only when BiologyUtils reports a fingerprint for this
        // context.
        if (BiologyUtils.getInstance().HasFingerprint(mContext)) {
            mBinding.llBiologyPassword.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBiologyPassword.setVisibility(View.GONE);
        }
        passwordDbDao = new PasswordDbDao(mContext);
        // The switch starts checked only when PasswordDbDao already holds an entry for the current
        // user id.
        mBinding.switchBiologyPassword.setChecked(passwordDbDao.hasData(SPUtil.getID(mContext.getApplication())));
    }

    private void observe() {
        mViewModel.getCheckData().observe(this, new Observer<CheckData>() {
            @Override
            public void onChanged(CheckData baseData) {
                // Hides the loading indicator that checkPassword showed, whatever the outcome.
                dismissLoading();
                if (baseData.getCode() == 200) {
                    if (baseData.isData()) {
                        // Inverts the switch's current state, and that new state decides below
                        // whether a copy is stored or removed.
                        mBinding.switchBiologyPassword.setChecked(!mBinding.switchBiologyPassword.isChecked());
                        String id = SPUtil.getID(mContext.getApplication());
                        if (mBinding.switchBiologyPassword.isChecked()) {
                            // Deleting any entry for this id first means the insert starts from no
                            // entry for that id.
                            if (passwordDbDao.hasData(id)) {
                                passwordDbDao.delete(id);
                            }
                            // Stores the password the popup put into the view model before the
                            // check.
                            passwordDbDao.insertData(id, mViewModel.password.get());
                        } else {
                            if (passwordDbDao.hasData(id)) {
                                passwordDbDao.delete(id);
                            }
                        }
                        passwordPop.smartDismiss();
                    } else {
                        // The check returned false: the popup's input and the view model's
                        // password are cleared and the popup stays open for another try.
                        passwordPop.clearPassword();
                        mViewModel.password.set("");
                        ToastUtils.getInstanc(mContext).showToast("密码错误");
                    }
                } else {
                    // Any code other than 200 resets the input in the same way, then hands the
                    // response to CodeProcess.
                    passwordPop.clearPassword();
                    mViewModel.password.set("");
                    CodeProcess.process(mContext, baseData);
                }
            }
        });
    }

    private void showPasswordPop() {
        // Builds a fresh popup that closes on an outside touch or the back key, cannot be dragged
        // and does not shift up for the keyboard.
        passwordPop = (PasswordPop) new XPopup.Builder(mContext)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(false)
                .asCustom(new PasswordPop(mContext));
        passwordPop.setOnPasswordPopListener(new PasswordPop.OnPasswordPopListener() {
            @Override
            public void checkPassword(String password) {
                showLoading();
                // The password is set before checkPassword is called, so the observer can later
                // store this same value.
                mViewModel.password.set(password);
                mViewModel.checkPassword();
            }

            @Override
            public void clearPassword() {
                mViewModel.password.set("");
            }
        });
        passwordPop.show();
    }

    /**
     * Bound as BR.click, so the layout calls these methods.
     */
    public class ClickProxy {
        public void biologyPassword() {
            // When the switch is on, a confirm dialog comes first; only its confirm button opens
            // the password popup, and the cancel action is null. When the switch is off, the popup
            // opens at once.
            if (mBinding.switchBiologyPassword.isChecked()) {
                new XPopup.Builder(mContext)
                        .asConfirm("", getString(R.string.pop_content_biometrics_play), getString(R.string.common_cancel),
                                getString(R.string.common_confirm_stop), () -> {
                            showPasswordPop();
                        }, null, false, R.layout.layout_common_left_btn_highlight_pop).show();
            } else {
                showPasswordPop();
            }
        }

        public void modifyPassword() {
            // true opens SettingPasswordActivity in modify mode, which starts with SMS
            // verification.
            SettingPasswordActivity.makeIntent(mContext, true);
        }

        public void forgetPassword() {

        }
    }

    public static void makeIntent(Context context) {
        Intent intent = new Intent(context, PasswordManageActivity.class);
        context.startActivity(intent);
    }
}
