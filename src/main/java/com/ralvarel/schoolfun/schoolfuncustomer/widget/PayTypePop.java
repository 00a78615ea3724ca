/*
 * Bottom popup that starts payment for one recharge option through either WeChat Pay or Alipay.
 * Each radio button click sends its own order request with rechargeId. A code of 200 hands the
 * returned order data to PayUtils to launch the matching payment, any other code goes to
 * CodeProcess.process, and a network failure shows a retry toast. Each click sends a new request,
 * so tapping twice requests two orders.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.AliPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WXPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.PayRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.wxapi.PayUtils;

import org.jetbrains.annotations.NotNull;

/**
 * desc：充值的弹框
 */
public class PayTypePop extends BaseBottomPopup {
    private Context context;
    private RadioButton rbWX;
    private RadioButton rbAli;
    /**
     * Id of the recharge option chosen in PayListPop; it is sent unchanged with both order
     * requests.
     */
    private String rechargeId;//充值数额的id

    public PayTypePop(Context context, String rechargeId) {
        super(context);
        this.context = context;
        this.rechargeId = rechargeId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    private void initView() {
        rbWX = findViewById(R.id.rb_wx);
        rbAli = findViewById(R.id.rb_ali);
    }

    private void initListener() {

        rbWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取微信的订单信息，并调起微信支付
                new PayRequest().getWxOrder(rechargeId, "1", new RequestCallBack() {
                    @Override
                    public void onSuccess(@NotNull BaseData data) {
                        if (data.getCode() == 200) {
                            //获取信息成功，调起微信支付
                            WXPayData wxPayData = (WXPayData) data;
                            PayUtils.wxPay(context,wxPayData);
                        } else {
                            //处理错误请求返回的对象
                            CodeProcess.process(context, data);
                        }
                    }

                    @Override
                    public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                        ToastUtils.getInstanc(context).showToast(context.getString(R.string.common_refresh_fail_retry));
                    }
                });

            }
        });
        rbAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取阿里的支付信息，并调起进行支付
                new PayRequest().getAliOrder(rechargeId, "2", new RequestCallBack() {
                    @Override
                    public void onSuccess(@NotNull BaseData data) {
                        if (data.getCode() == 200) {
                            //获取信息成功，调起支付宝支付
                            AliPayData aliPayData = (AliPayData) data;
                            // Unlike the WeChat path, only the response's inner getData() is
                            // passed on to PayUtils.aliPay.
                            PayUtils.aliPay(context,aliPayData.getData());
                        } else {
                            //处理错误请求返回的对象
                            CodeProcess.process(context, data);
                        }
                    }

                    @Override
                    public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                        ToastUtils.getInstanc(context).showToast(context.getString(R.string.common_refresh_fail_retry));
                    }
                });

            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pay_type;
    }
}
