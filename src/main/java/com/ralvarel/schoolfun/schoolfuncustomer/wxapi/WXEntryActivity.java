/*
 * Receives the callbacks WeChat sends back after a login, binding or share request and turns them
 * into EventBus events or toasts. onCreate passes the launching intent to the SDK, which
 * dispatches to onReq or onResp, and both of those close the activity.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;
    private final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The intent is handled before the install check, so a response can already be processed
        // and finish() called even when the toast below is shown.
        iwxapi.handleIntent(getIntent(), this);
        if (false == iwxapi.isWXAppInstalled()) {
            ToastUtils.getInstanc(this).showToast("您还没有安装微信");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq != null) {
            // A non-null request from WeChat is passed to MainActivity.makeIntent. This activity
            // closes either way.
            MainActivity.makeIntent(this, 0);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            // Auth responses are routed by the state sent with the request. bind_wechat, set by
            // PayUtils.bindingToWx, posts WX_BINDING, and login_wechat posts WX_LOGIN, each
            // carrying the code. A null or unknown state is ignored, and a failure toasts its
            // errCode.
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                if (sendAuthResp.state != null) {
                    if (sendAuthResp.state.equals("bind_wechat")) {
                        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                            EventBus.getDefault().post(new EventMessage(EventMessage.WX_BINDING, sendAuthResp.code));
                        } else {
                            ToastUtils.getInstanc(this).showToast("授权失败" + baseResp.errCode);
                        }
                    } else if (sendAuthResp.state.equals("login_wechat")) {
                        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                            EventBus.getDefault().post(new EventMessage(EventMessage.WX_LOGIN, sendAuthResp.code));
                        } else {
                            ToastUtils.getInstanc(this).showToast("授权失败" + baseResp.errCode);
                        }
                    }
                }
            } else if (baseResp.transaction != null && baseResp.transaction.equals("webpage")) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    ToastUtils.getInstanc(this).showToast("分享成功");
                    EventBus.getDefault().post(new EventMessage(EventMessage.WX_SHARE));
                } else {
                    ToastUtils.getInstanc(this).showToast("分享失败");
                }
            }
        }
        // The activity finishes after every response, whether it was handled or not.
        finish();
    }
}
