/*
 * Shows the balance passed in through the launching intent, loads a list of recharge options into
 * a RecyclerView, and lets the user select one and open a PayTypePop for the chosen option's id.
 * WeChat and Alipay order data published by the view model go to PayUtils, and any non-200
 * response goes to CodeProcess. When EventBus reports a successful payment, the wallet is fetched
 * again, its coin value replaces the shown balance, and an open popup is dismissed. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WalletData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityRechargeBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.adapter.PayAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.ChargeViewModel;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PayTypePop;
import com.ralvarel.schoolfun.schoolfuncustomer.wxapi.PayUtils;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeActivity extends BaseActivity {


    public ActivityRechargeBinding mBinding;
    public ChargeViewModel mViewModel;
    public PayAdapter mAdapter;
    public PayTypePop payTypePop;
    /**
     * Extra key shared by makeIntent and onCreate, which writes and reads the same long balance.
     */
    public static final String FLAG_BALANCE = "balance";
    public static Intent makeIntent(Context context,long balance) {
        Intent intent = new Intent(context, ChargeActivity.class);
        intent.putExtra(FLAG_BALANCE,balance);
        return intent;
    }


    /**
     * Stays -1 until an item is tapped, and charge() does nothing while it is -1.
     */
    public int selectedPostion = -1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus 接受支付完成回调
        EventBus.getDefault().register(this);
        mBinding = (ActivityRechargeBinding) getBinding();
        // mViewModel must already have been assigned by initViewModel before this line. String
        // concatenation turns the long into text, so 1500 shows "1500", and a missing extra shows
        // "0".
        mViewModel.balance.set(getIntent().getLongExtra(FLAG_BALANCE,0L)+"");
        initView();
        observe();
        // The pay list observer dismisses this loading indicator whether the response code is 200
        // or not.
        showLoading();
        mViewModel.getPayList();
    }

    private void observe() {
        mViewModel.getmPayListData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200){
                mAdapter.setData(data.getData());
            }else {
                CodeProcess.process(mContext,data);
            }
        });

        mViewModel.getmWXPayData().observe(this, data -> {
            if (data.getCode() == 200){
                PayUtils.wxPay(mContext,data);
            }else {
                CodeProcess.process(mContext,data);
            }

        });

        mViewModel.getmAliPayData().observe(this,data->{
            if(data.getCode() == 200){
                PayUtils.aliPay(mContext,data.getData());
            }else {
                CodeProcess.process(mContext,data);
            }
        });

        // 支付完成之后返回的钱包数据
        mViewModel.getmWalletData().observe(this, new Observer<WalletData>() {
            @Override
            public void onChanged(WalletData walletData) {
                dismissLoading();
                if (walletData.getCode() == 200){
                    mViewModel.balance.set(walletData.getData().getCoin()+"");
                }else {
                    CodeProcess.process(mContext,walletData);
                }

            }
        });

    }

    /**
     * Events are delivered on the main thread, so showLoading and the popup dismissal run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event){
        if (event.getType() == EventMessage.WXPAY_SUCCESS){
            showLoading();
            // The wallet observer later dismisses the loading indicator and writes the new coin
            // value into balance.
            mViewModel.getWallet();
            if (payTypePop != null && payTypePop.isShow()){
                payTypePop.smartDismiss(); // 支付完成之后让弹窗消失掉
            }
        }
        if (event.getType() == EventMessage.ALIPAY_SUCCESS){
            showLoading();
            mViewModel.getWallet();
            if (payTypePop != null && payTypePop.isShow()){
                payTypePop.smartDismiss(); // 支付完成之后让弹窗消失掉
            }
        }
    }

    private void initView() {
        ViewInit.initRecyclerView(mBinding.recyclerView,mContext,3);
        mAdapter = new PayAdapter(mContext,mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mAdapter);

        // RecyclerView 点击监听
        mAdapter.setOnRVItemClickListener((ViewGroup parent, View view, int i) -> {
            // 如果前后选的一样
            if (selectedPostion == i){
                return;
            }
            // 设置选择的Position
            mAdapter.setSelectedPostion(i);
            mAdapter.notifyDataSetChanged();
            selectedPostion = i;

        });


    }

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(ChargeViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The view model is bound as vm, so initViewModel must run before this config is built.
        return new DataBindingConfig(R.layout.activity_recharge,BR.vm,mViewModel)
                .addBindingParam(BR.base,new BaseTitleBean(getString(R.string.title_charge)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click,new ClickProxy());
    }

    // 我的充值event
    public class ClickProxy{
        // 充值事件
        public void charge(){
            if (selectedPostion != -1){
                payTypePop = (PayTypePop) new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .enableDrag(false) // 不可拖拽
                        .dismissOnTouchOutside(true) // 点击外部弹窗消失
                        .dismissOnBackPressed(true) // 返回键弹窗消失
                        .moveUpToKeyboard(false)  // 软键盘过来不移动位置
                        .asCustom(new PayTypePop(mContext,mViewModel.getmPayListData().getValue().getData().get(selectedPostion).getId()));
                payTypePop.show();
            }
        }
    }








    /*页面销毁*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
