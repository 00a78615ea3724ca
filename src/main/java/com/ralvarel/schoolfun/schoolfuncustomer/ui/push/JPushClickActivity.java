package com.ralvarel.schoolfun.schoolfuncustomer.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.splash.SplashActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JPushUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理推送点击时跳转的页面，位于推送交互层
 */

public class JPushClickActivity extends BaseActivity {
    private static final String KEY_MSGID = "msg_id";
    /**
     * SDK 厂商类型的 key
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    /**
     * 消息内容
     */
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    /**
     * SDK 内定自定义消息体内容扩展字段key， 与 JMessageExtra 对应
     */
    public static final String JMESSAGE_EXTRA = "JMessageExtra";

    private JPushClickViewModel mViewModel;



    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(JPushClickViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_jpush_click, BR.vm, mViewModel);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras();
        Log.e("PushMessage", "JPushClickActivity");
        String jMessage = null;
        // The intent data URI is preferred. The JMessageExtra extra is read only when the data is
        // missing or empty.
        if (null != getIntent().getData()) {
            jMessage = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(jMessage) && getIntent().getExtras() != null) {
            jMessage = getIntent().getExtras().getString(JMESSAGE_EXTRA);
        }
        if (jMessage != null) {
            try {
                JSONObject jsonObject = new JSONObject(jMessage);
                String msgId = jsonObject.optString(KEY_MSGID);
                // optInt yields 0 when the key is absent, and 0 maps to "jpush" below.
                byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
                String title = jsonObject.optString(KEY_TITLE);
                String content = jsonObject.optString(KEY_CONTENT);
                String extras = jsonObject.optString(KEY_EXTRAS);

                Logger.i("PushMessage", "msgId:" + msgId + "\ntitle:" + title + "\ncontent:" + content + "\nextras:" + extras + "\nplatform:" + getPushSDKName(whichPushSDK));

                JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);

                // 已注册则直接处理点击，否则先经启动页再处理
                if (CustomerApp.getInstance().isTRegisterJPush)
                    {
                    JPushUtil.JPushClick(mContext, extras);
                } else {
                    CustomerApp.getInstance().isTRegisterJPush = true;
                    Intent intent = new Intent(this, SplashActivity.class);
                    // Only the extras string is forwarded, under the same JMessageExtra key.
                    intent.putExtra(JMESSAGE_EXTRA, extras);
                    startActivity(intent);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs on every path, including no payload and parse failure.
        finish();
    }

    /**
     * 根据 平台返回的ID 获取平台名称
     */
    private String getPushSDKName(byte id) {
        String name = "jpush";
        // Any id without a case, such as 0 or 7, keeps the default "jpush".
        switch (id) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }
}
