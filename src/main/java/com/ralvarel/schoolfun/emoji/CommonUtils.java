package com.ralvarel.schoolfun.emoji;

import android.content.Context;

/**
 * Helpers of the emoji module.
 */
public class CommonUtils
{
    /**
     * dp to px for the context's screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp)
    {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
