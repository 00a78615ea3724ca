/*
 * Shows the user's coin and wallet balance and links to recharge, record, settings and withdrawal
 * screens. initViewModel fills the lateinit view model, which must happen before
 * getDataBindingConfig reads it. onCreate registers the observers, and onResume asks for the
 * wallet again, so the balance refreshes each time the screen returns to the front. Tapping
 * withdraw asks for the withdrawal account. Its observer then either opens the withdrawal screen
 * or offers to bind an account first. Replies that are not 200 go to CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet

import android.os.Bundle
import androidx.lifecycle.Observer
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.WithdrawAccountData
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.MyWalletViewModel
import com.ralvarel.schoolfun.base.utils.StringUtil
import com.lxj.xpopup.XPopup

/**
 * 我的钱包
 */
class MyWalletActivity : BaseActivity() {
    private lateinit var mViewModel: MyWalletViewModel

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(MyWalletViewModel::class.java)
    }

    // 绑定变量 id 为生成的 BR 值
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_my_wallet, BR.vm, mViewModel)
            .addBindingParam(BR.base, BaseTitleBean(getString(R.string.title_wallet), R.drawable.ic_set))
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.titleclick, TitleClick())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spinner stays up until walletData emits after onResume's request, and it is
        // dismissed even when that value is null.
        showLoading()
        observe()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getWallet()
    }

    private fun observe() {
        mViewModel.walletData.observe(this, {
            dismissLoading()
            if (it != null) {
                if (it.code == 200) {
                    // The coin value is converted to Long to fit the coin field. The recharge
                    // button later passes that field to ChargeActivity.
                    mViewModel.coin.set(it.data.coin.toLong())
                    mViewModel.wallet.set(it.data.wallet)
                } else {
                    // Any reply code other than 200 is handed to CodeProcess instead of updating
                    // the balance.
                    CodeProcess.process(mContext, it)
                }
            }
        })
        //提现账号信息
        mViewModel.withdrawAccountData.observe(this, object : Observer<WithdrawAccountData?> {
            override fun onChanged(it: WithdrawAccountData?) {
                if (it != null) {
                    if (it.code == 200) {
                        // One bound account is enough: a non-empty wx or a non-empty alipay value
                        // opens the withdrawal screen.
                        if (StringUtil.isNoEmpty(it.data.wx) || StringUtil.isNoEmpty(it.data.alipay)) {
                            //跳转到提现金额
                            startActivity(WithdrawalActivity.makeIntent(mContext))
                        } else {
                            // With no account bound, a confirm dialog offers binding. The cancel
                            // listener is null, so cancelling only closes the dialog, and false
                            // keeps the cancel button visible.
                            XPopup.Builder(mContext)
                                .asConfirm(
                                    getString(R.string.pop_title_logout),
                                    getString(R.string.pop_content_withdraw_account),
                                    getString(R.string.common_cancel),
                                    getString(R.string.common_confirm_bading),
                                    {
                                        //跳转到绑定提现账号
                                        WithdrawAccountActivity.makeIntent(mContext)
                                    },
                                    null,
                                    false,
                                    R.layout.layout_common_pop
                                )
                                .show()

                        }
                    } else {
                        CodeProcess.process(mContext, it)
                    }
                }
            }

        })
    }


    override fun imageClick() {
        WalletSettingActivity.makeIntent(mContext)
    }

    inner class ClickProxy {
        //充值
        fun recharge() {
            // Passes the coin value most recently stored from a 200 wallet reply.
            startActivity(ChargeActivity.makeIntent(mContext,mViewModel.coin.get()))
        }

        //利息金额记录
        fun intrestMoneyRecord() {
            InterestMoneyRecordActivity.makeIntent(mContext)
        }

        //账单记录
        fun billRecord() {
            BillRecordActivity.makeIntent(mContext)
        }

        //提现
        fun withdrawal() {
            // This does not navigate directly. The withdrawAccountData observer decides where to
            // go once the account reply arrives.
            mViewModel.getWithdrawAccount()
        }
    }
}
