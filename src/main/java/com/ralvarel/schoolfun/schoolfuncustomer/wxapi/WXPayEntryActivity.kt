/*
 * Receives WeChat payment results and reports them to the rest of the app. onCreate builds the
 * IWXAPI client and passes it the launching intent, and onNewIntent passes later intents to the
 * same client, which calls back onReq or onResp. onResp shows a toast for each known result code,
 * posts EventBus messages and closes the activity.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent reads it, so it needs onCreate to have run first.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxpay_entry)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Stores the newest intent so later getIntent calls return it rather than the launch
            // intent.
            setIntent(intent)
            api.handleIntent(intent, this)
        }
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            // Logging happens before the type check, so responses of every type are logged.
            Logger.i("WXPayEntryActivity", "errStr:" + it.errStr + "transaction:" + it.transaction + ",code" + it.errCode)
            // the response to a WeChat pay request
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // In the SDK, 0 means success, -1 a general error and -2 a user cancel. Any other
                // code shows no toast and leaves the activity open.
                when (it.errCode) {
                    0 -> {
                        ToastUtils.getInstanc(this).showToast("充值成功")
                        EventBus.getDefault().post(EventMessage(EventMessage.WXPAY_SUCCESS))
                        finish()
                    }
                    -1 -> {
                        ToastUtils.getInstanc(this).showToast("调用微信失败，请稍后再试")
                        finish()
                    }
                    -2 -> {
                        ToastUtils.getInstanc(this).showToast(getString(R.string.pay_cancel))
                        finish()
                    }
                }
                // Posted for every pay response, including codes with no branch above. On success
                // it follows the EventMessage(EventMessage.WXPAY_SUCCESS) post.
                EventBus.getDefault().post(EventMessage(EventMessage.PAY_RESULT))
            }
        }
    }
}
