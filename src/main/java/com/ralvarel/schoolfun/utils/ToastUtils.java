/*
 * A lazily created singleton whose showToast methods forward to ToastUtil, so every message
 * appears as a WhiteToast. destory cancels the Toast built in the constructor and clears the
 * instance, so the next getInstanc call builds a new one.
 */
package com.ralvarel.schoolfun.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static ToastUtils mToastUtils;
    private Toast mToast;

    private ToastUtils(Context context) {
        // Uses the application context so the singleton does not hold on to the Activity it was
        // first requested from.
        mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    public synchronized static ToastUtils getInstanc(Context context) {
        if (mToastUtils == null) {
            mToastUtils = new ToastUtils(context);
        }
        return mToastUtils;
    }

    public void showToast(int toastMsg) {
        // The int is shown as its digits, not looked up as a string resource.
        ToastUtil.toastShortMessage(String.valueOf(toastMsg));
    }

    public void showToast(String toastMsg) {
        ToastUtil.toastShortMessage(toastMsg);
    }

    public void destory() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mToastUtils = null;
    }

}
