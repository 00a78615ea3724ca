/*
 * Drives the recharge flow: it fetches the recharge options, the wallet, and a payment order for
 * the chosen option, and posts each result to its own lazily created LiveData. charge sends a
 * WeChat order request for pay code "1" and an Alipay one for "2", and one shared callback posts
 * the answer to the LiveData matching that code. Failures post getErrorData's result on a fresh
 * bean of the expected type.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.AliPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PayListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WXPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WalletData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.PayRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.request.WalletRequest;

import org.jetbrains.annotations.NotNull;

public class ChargeViewModel extends CusViewModel {

    /**
     * balance starts as "0" and payCode as null. Neither is written by the methods in this class.
     */
    public ObservableField<String> balance = new ObservableField<>("0");
    public ObservableField<String> payCode = new ObservableField<>();

    private MutableLiveData<WalletData> mWalletData;
    public MutableLiveData<WalletData> getmWalletData() {
        if (this.mWalletData == null) {
            this.mWalletData =  new MutableLiveData();
        }
        return this.mWalletData;
    }

    private MutableLiveData<WXPayData> mWXPayData;
    public MutableLiveData<WXPayData> getmWXPayData() {
        if (this.mWXPayData == null) {
            this.mWXPayData =  new MutableLiveData();
        }
        return this.mWXPayData;
    }

    private MutableLiveData<AliPayData> mAliPayData;
    public MutableLiveData<AliPayData> getmAliPayData() {
        if (this.mAliPayData == null) {
            this.mAliPayData =  new MutableLiveData();
        }
        return this.mAliPayData;
    }

    private MutableLiveData<PayListData> mPayListData;
    public MutableLiveData<PayListData> getmPayListData() {
        if (this.mPayListData == null) {
            this.mPayListData =  new MutableLiveData();
        }
        return this.mPayListData;
    }

    /**
     * Each call builds a new PayRequest and does not cancel earlier ones, so overlapping calls
     * each post when they finish.
     */
    public void getPayList(){
        PayRequest mReq = new PayRequest();
        mReq.getList(new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                // The cast assumes the request layer passes a PayListData; any other subtype
                // throws ClassCastException. A null result posts nothing, so observers keep their
                // previous value.
                PayListData bean = (PayListData) data;
                if (bean != null) {
                    getmPayListData().setValue(bean);
                }
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                getmPayListData().setValue(getErrorData(new PayListData()));
            }
        });
    }
    /**
     * pay_code 支付方式代码 【1:微信;2:支付宝】
     * @param recharge_id
     * @param pay_code 支付方式代码
     */
    public void charge(String recharge_id, final String pay_code) {
        // The callback captures pay_code so it knows which LiveData to post to. onSuccess posts
        // nothing for a code other than "1" or "2", while onFail sends any code other than "2" to
        // the WeChat LiveData.
        RequestCallBack mCallBack = new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                switch (pay_code) {
                    case "1":
                        WXPayData wxData = (WXPayData) data;
                        if (wxData != null) {
                            getmWXPayData().setValue(wxData);
                        }
                        break;
                    case "2":
                        AliPayData aliData = (AliPayData) data;
                        if (aliData != null) {
                            getmAliPayData().setValue(aliData);
                        }
                        break;
                }

            }
            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                if ("2".equals(pay_code)) {
                    getmAliPayData().setValue(getErrorData(new AliPayData()));
                } else {
                    getmWXPayData().setValue(getErrorData(new WXPayData()));
                }
            }
        };
        PayRequest mReq = new PayRequest();
        // A pay_code other than "1" or "2", for example "3", matches no case, so no request is
        // made and no LiveData changes.
        switch (pay_code) {
            case "1":
                mReq.getWxOrder(recharge_id,pay_code,mCallBack);
                break;
            case "2":
                mReq.getAliOrder(recharge_id,pay_code,mCallBack);
                break;
        }
    }

    public void getWallet(){
        WalletRequest mReq = new WalletRequest();
        mReq.getWallet(new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                // Unlike getPayList, a null result is posted as is, so observers of the wallet
                // must handle null.
                WalletData bean = (WalletData) data;
                getmWalletData().setValue(bean);
            }
            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                getmWalletData().setValue(getErrorData(new WalletData()));
            }
        });
    }
}
