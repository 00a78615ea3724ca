/*
 * Shows messages as a WhiteToast built on the application context. Both methods behave the same,
 * because WhiteToast always sets a short duration.
 */
package com.ralvarel.schoolfun.utils;

import android.widget.Toast;

import com.ralvarel.schoolfun.base.BaseApplication;

public class ToastUtil {
    private static Toast mToast;
    /**
     * Toast提示字符串
     * @param str
     */
    public static final void toastLongMessage(final String str){
        new WhiteToast(BaseApplication.getAppContext(),str).show();
    }

    /**
     * toast提示字符串(短暂显示)
     * @param str
     */
    public static final void toastShortMessage(final String str){
        new WhiteToast(BaseApplication.getAppContext(),str).show();
    }
}
