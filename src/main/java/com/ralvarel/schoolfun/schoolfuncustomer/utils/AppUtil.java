/*
 * Reads the running app's own version name and package name from a Context.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's own package facts.
 */
public class AppUtil {
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
