/*
 * Reacts to a server response by its code. A null response does nothing. Code 401 clears the
 * stored token, id and user, stops the websocket service, logs out of the voice room and IM SDKs,
 * then either toasts the message on LoginActivity or opens LoginActivity with that message. Code
 * 402 shows a confirm popup with the message. Any other code, including 200, is shown as a toast.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

public class CodeProcess {

    public static <T extends BaseData> void process(Context context, T t) {
        if (t == null) {
            return;
        }
        switch (t.getCode()) {

            case ResponseCode.CODE_401:
                // 未登录
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    SPUtil.putToken(activity, "");
                    SPUtil.putID(activity, "");
                    SPUtil.setUser(activity, null);
                } else {
                    SPUtil.putToken("");
                    SPUtil.putID("");
                    SPUtil.setUser(null);
                }

                CustomerApp.getInstance().stopWebSocketService();

                TRTCVoiceRoom.sharedInstance(context).logout(null);

                TIMManager.getInstance().logout(null);

                // Already on the login screen, so only the message is shown and no second
                // LoginActivity is started.
                if (context instanceof LoginActivity) {
                    ToastUtils.getInstanc(context).showToast(t.getMsg());
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Required because context may be the application or another non-Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // These extras tell LoginActivity the 401 path opened it and pass the server
                    // message along.
                    intent.putExtra("LoginActivity", "LoginActivity_401");
                    intent.putExtra("FLAG_MESSAGE", t.getMsg());
                    context.startActivity(intent);
                }
                break;

            case ResponseCode.CODE_402:
                // Empty title and cancel text; both listeners are null, true is passed and the
                // popup uses layout_common_confirm_pop.
                new XPopup.Builder(context)
                        .asConfirm(
                                "",
                                t.getMsg(),
                                "",
                                context.getString(R.string.hint_i_know),
                                null,
                                null,
                                true,
                                R.layout.layout_common_confirm_pop
                        )
                        .show();
                break;
            default:
                // Covers every code other than 401 and 402, for example 403 or 501.
                ToastUtils.getInstanc(context).showToast(t.getMsg());
                break;
        }
    }
}
