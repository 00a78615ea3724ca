/*
 * Wrappers over android.util.Log that write only while shouldShow is true.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.util.Log;

public class Logger {

    /**
     * Nothing in the class changes it, so all four methods log; setting it false here silences
     * every level at once.
     */
    private static boolean shouldShow = true;

    public static void i(String TAG, String msg) {
        if (shouldShow) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String TAG, String msg) {
        if (shouldShow) {
            Log.w(TAG, msg);
        }
    }

    public static void d(String TAG, String msg) {
        if (shouldShow) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (shouldShow) {
            Log.e(TAG, msg);
        }
    }
}
