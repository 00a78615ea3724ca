/*
 * Wraps android.util.Log so that logging at every level can be switched off at once through the
 * shouldShow flag.
 */
package com.ralvarel.schoolfun.utils;

import android.util.Log;

public class Logger {
    public static void i(String TAG, String log) {
        if (shouldShow) {
            Log.i(TAG, log);
        }
    }

    public static void w(String TAG, String log) {
        if (shouldShow) {
            Log.w(TAG, log);
        }
    }

    public static void d(String TAG, String log) {
        if (shouldShow) {
            Log.d(TAG, log);
        }
    }

    public static void e(String TAG, String log) {
        if (shouldShow) {
            Log.e(TAG, log);
        }
    }

    /**
     * Checked on every call. While it is true all four methods log, and while it is false they do
     * nothing.
     */
    private static boolean shouldShow = true;
}
