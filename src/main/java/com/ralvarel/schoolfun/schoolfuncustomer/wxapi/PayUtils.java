/*
 * Starts WeChat and Alipay payments and account-binding requests, then reports what happened to
 * the rest of the app. WeChat requests are handed to the WeChat SDK and return nothing here. Each
 * Alipay call runs on a new worker thread and sends its result map back through an AliPayHandler,
 * with a flag that selects the payment branch or the authorization branch. Outcomes are delivered
 * as EventBus EventMessage posts and toasts, so callers subscribe to events instead of waiting for
 * a return value.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.wxapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WXPayData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.pay.AuthResult;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.pay.PayResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayUtils {
    /**
     * Message.what tags that route a worker thread's result map to the matching branch of
     * AliPayHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * 微信支付
     *
     * @param wxPayData
     */
    public static void wxPay(Context context, WXPayData wxPayData) {
        // Any exception here, including one from a null getData(), is caught. The user is told the
        // payment failed and event 1005 is posted so the caller stops waiting.
        try {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"); //初始化微信api
            PayReq payReq = new PayReq(); //初始化支付实体
            payReq.appId = wxPayData.getData().getAppid();
            payReq.partnerId = wxPayData.getData().getPartnerid();
            payReq.prepayId = wxPayData.getData().getPrepayid();
            payReq.nonceStr = wxPayData.getData().getNoncestr();
            payReq.timeStamp = wxPayData.getData().getTimestamp();
            payReq.packageValue = wxPayData.getData().getPackageX();
            payReq.sign = wxPayData.getData().getSign();
            // sendReq only hands the request to WeChat. The payment outcome does not come back
            // through this method, so no success event is posted here.
            iwxapi.sendReq(payReq);//发送调起支付
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new EventMessage(EventMessage.PAY_RESULT));
            ToastUtils.getInstanc(context).showToast("支付失败");
        }
    }

    public static void aliPay(final Context context, final String orderInfo) {
        // A Handler created this way binds to the calling thread's Looper, and results are
        // delivered on that thread. Calling this from a thread without a Looper throws at this
        // line.
        final AliPayHandler aliPayHandler = new AliPayHandler(context);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The cast requires context to be an Activity. Any other Context throws
                // ClassCastException on the worker thread, where nothing catches it.
                PayTask alipay = new PayTask((Activity) context);
                // payV2 blocks until the Alipay flow ends, which is why it runs off the calling
                // thread. The returned map is passed on unchanged as msg.obj.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 绑定微信
     *
     * @param context
     */
    public static void bindingToWx(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req authReq = new SendAuth.Req();
        authReq.scope = "snsapi_userinfo";
        // WXEntryActivity.onResp matches this exact state string to treat the response as a
        // binding, and then posts WX_BINDING with the code.
        authReq.state = "bind_wechat";
        wxapi.sendReq(authReq);
    }

    /**
     * 绑定支付宝
     *
     * @param context
     * @param authInfo 信息字符串
     */
    public static void bindingToAli(final Context context, final String authInfo) {
        final AliPayHandler aliPayHandler = new AliPayHandler(context);
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask authTask = new PayTask((Activity) context);
                Map<String, String> result = authTask.payV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Turns Alipay result maps into events and toasts on the thread that created it. It holds the
     * context only weakly, so a pending result does not keep a finished Activity alive.
     */
    public static class AliPayHandler extends Handler {
        private WeakReference<Context> activityWeakReference;

        public AliPayHandler(Context activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            Context aliPayHandler = activityWeakReference.get();
            if (aliPayHandler == null) {
                // The context has been collected, so the result is dropped with no event and no
                // toast.
                return;
            }
            // The install check runs only when the result arrives. If it fails, the message is
            // discarded before either branch runs, so neither ALIPAY_SUCCESS nor PAY_RESULT is
            // posted.
            if (false == isAliPayInstalled(aliPayHandler)) {
                ToastUtils.getInstanc(aliPayHandler).showToast("请先安装支付宝");
                return;
            }

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String msgStr = null;
                    // Success posts ALIPAY_SUCCESS before the shared PAY_RESULT. The statuses
                    // 6001, 6002 and 4000 each map to their own toast text, and any other status,
                    // null included, falls to the last branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new EventMessage(EventMessage.ALIPAY_SUCCESS));
                        msgStr = "支付成功";
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            msgStr = "取消支付";
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            msgStr = "网络异常";
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            msgStr = "支付失败";
                        } else {
                            msgStr = "未知错误";
                        }
                    }
                    // PAY_RESULT is posted for every outcome, success included, so a listener that
                    // only needs to know the flow has ended can rely on it.
                    EventBus.getDefault().post(new EventMessage(EventMessage.PAY_RESULT));
                    ToastUtils.getInstanc(aliPayHandler).showToast(msgStr);
                    break;
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        EventBus.getDefault().post(new EventMessage(EventMessage.ALI_BINDING, authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.getInstanc(aliPayHandler).showToast("授权失败");
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Asks the PackageManager whether any activity resolves a VIEW intent with the alipays scheme.
     * A null component means nothing on the device answers it.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
