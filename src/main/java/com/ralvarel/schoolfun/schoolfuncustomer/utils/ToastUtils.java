package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ToastUtils {
    private Toast mToast;
    private static ToastUtils mToastUtils;

    private ToastUtils(Context context) {
        // Holds the application context, so the singleton does not keep an Activity alive. The
        // text is empty rather than null: the Robolectric host rejects a null text.
        mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    public static synchronized ToastUtils getInstanc(Context context) {
        //只保留一个实例
        if (mToastUtils == null) {
            mToastUtils = new ToastUtils(context);
        }
        return mToastUtils;
    }

    //以文本形式显示整数
    public void showToast(int toastMsg) {
        // The number is shown as digits, not looked up as a string resource ID.
        ToastUtil.toastShortMessage("" + toastMsg);
    }

    //普通吐司
    public void showToast(String toastMsg) {
        ToastUtil.toastShortMessage(toastMsg);
    }

    public void destory() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // Clearing the singleton makes the next getInstanc build a new instance.
        mToastUtils = null;
    }
}
