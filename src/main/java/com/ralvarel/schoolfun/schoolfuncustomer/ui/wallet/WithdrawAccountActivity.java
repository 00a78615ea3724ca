/*
 * Shows the user's WeChat and Alipay withdrawal accounts and lets each be bound or unbound. On
 * create it registers with EventBus, attaches its observers, then asks MyWalletViewModel for the
 * bound accounts. Each account text view's tag records "0" for bound or "1" for unbound, and both
 * the click handlers and the event handler read that tag to decide what to send. WeChat binding
 * starts through PayUtils and comes back as a WX_BINDING event. Alipay first fetches parameters
 * from WithdrawAccountViewModel, opens the Alipay flow, then comes back as an ALI_BINDING event. A
 * successful binding response reloads the accounts, which resets the tags.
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
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityWithdrawAccountBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.MyWalletViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawAccountViewModel;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.wxapi.PayUtils;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawAccountActivity extends BaseActivity {
    private MyWalletViewModel myWalletViewModel;
    private WithdrawAccountViewModel mViewModel;
    private ActivityWithdrawAccountBinding mBinding;

    @Override
    public void initViewModel() {
        // Both view models are activity-scoped; mViewModel also becomes the layout's vm variable
        // in getDataBindingConfig.
        mViewModel = getActivityScopeViewModel(WithdrawAccountViewModel.class);
        myWalletViewModel = getActivityScopeViewModel(MyWalletViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_withdraw_account, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_withdraw_account)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lets onMessageEvent receive binding results; it is undone in onDestroy
        // so the finished activity stops receiving events.
        EventBus.getDefault().register(this);
        mBinding = (ActivityWithdrawAccountBinding) getBinding();

        observe();
        // The response lands in the first observer set up just above, which fills both account
        // rows.
        myWalletViewModel.getWithdrawAccount();
    }

    private void observe() {
        // tag "0": account bound, tag "1": not bound
        myWalletViewModel.getWithdrawAccountData().observe(this, withdrawAccountData -> {
            // Only code 200 updates the rows; any other code goes to CodeProcess and leaves the
            // previous text and tags as they were.
            if (withdrawAccountData.getCode() == 200) {
                // An empty WeChat account shows the unbound text with tag "1", so a later click
                // starts binding instead of offering to unbind.
                if (StringUtil.isNoEmpty(withdrawAccountData.getData().getWx())) {
                    mBinding.tvWxAccount.setText(withdrawAccountData.getData().getWx());
                    mBinding.tvWxAccount.setTag("0");
                } else {
                    mBinding.tvWxAccount.setText(getString(R.string.str_un_binding));
                    mBinding.tvWxAccount.setTag("1");
                }

                if (StringUtil.isNoEmpty(withdrawAccountData.getData().getAlipay())) {
                    mBinding.tvAliAccount.setText(withdrawAccountData.getData().getAlipay());
                    mBinding.tvAliAccount.setTag("0");
                } else {
                    mBinding.tvAliAccount.setText(getString(R.string.str_un_binding));
                    mBinding.tvAliAccount.setTag("1");
                }
            } else {
                CodeProcess.process(mContext, withdrawAccountData);
            }
        });


        /**
         * 绑定支付宝参数
         */
        mViewModel.getBinDingData().observe(this, baseData -> {
            if (baseData.getCode() == 200) {

                // Reloading the accounts is what refreshes the text and the tags after a bind or
                // unbind succeeds.
                myWalletViewModel.getWithdrawAccount();
            } else {
                CodeProcess.process(mContext, baseData);
            }
        });

        //发起支付宝页面
        mViewModel.getAliData().observe(this, aliData -> {
            if (aliData.getCode() == 200) {
                // The server data is passed to PayUtils to open Alipay; the outcome returns later
                // through an ALI_BINDING event.
                PayUtils.bindingToAli(mContext, aliData.getData());
            } else {
                CodeProcess.process(mContext, aliData);
            }
        });
    }

    /**
     * Runs on the main thread because it reads tags from views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //绑定微信时返回参数
        if (event.getType() == EventMessage.WX_BINDING) {
            // The current tag is sent with the returned data, so "1" here means a fresh binding.
            mViewModel.bindingWx((String) mBinding.tvWxAccount.getTag(), event.getData());
        }

        //绑定支付宝时返回参数
        if (event.getType() == EventMessage.ALI_BINDING) {
            mViewModel.bindingAli((String) mBinding.tvAliAccount.getTag(), event.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class ClickProxy {

        public void bindingWx() {
            // Before the first accounts response the tag is unset, so neither branch matches and
            // the click does nothing.
            if ("1".equals(mBinding.tvWxAccount.getTag())) {
                PayUtils.bindingToWx(mContext);
            } else if ("0".equals(mBinding.tvWxAccount.getTag())) {
                new XPopup.Builder(mContext)
                        .asConfirm(getString(R.string.pop_title_logout),
                                getString(R.string.pop_content_unbinding_wxaccount),
                                getString(R.string.common_cancel),
                                getString(R.string.common_confirm_r),
                                () -> {
                                    // Unbinding reuses bindingWx with the current tag "0" and "0"
                                    // as the data.
                                    mViewModel.bindingWx((String) mBinding.tvWxAccount.getTag(), "0");
                                },
                                null, false, R.layout.layout_common_left_btn_highlight_pop)
                        .show();
            }
        }

        public void bindingAli() {
            if ("1".equals(mBinding.tvAliAccount.getTag())) {
                // Alipay binding first requests parameters; the observer on getAliData then
                // launches the Alipay flow.
                mViewModel.getAli();
            } else if ("0".equals(mBinding.tvAliAccount.getTag())) {
                new XPopup.Builder(mContext)
                        .asConfirm(getString(R.string.pop_title_logout),
                                getString(R.string.pop_content_unbinding_aliaccount),
                                getString(R.string.common_cancel),
                                getString(R.string.common_confirm_r),
                                () -> {
                                    mViewModel.bindingAli((String) mBinding.tvAliAccount.getTag(), "0");
                                },
                                null, false, R.layout.layout_common_left_btn_highlight_pop)
                        .show();
            }
        }
    }

    /**
     * Starts the screen directly from the given context.
     */
    public static void makeIntent(Context context) {
        context.startActivity(new Intent(context, WithdrawAccountActivity.class));
    }
}
