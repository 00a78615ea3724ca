/*
 * Static checks that the running device's API level is at or above Android P or Android M.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget.biology;

import android.os.Build;

/**
 * version utils
 */
public class AndrVersionUtil
{
    public static boolean isAboveAndrP()
    {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isAboveAndrM()
    {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
