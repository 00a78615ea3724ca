// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.utils;

/** The height input panels take in place of the soft keyboard. */
public class SoftKeyBoardUtil {
    /** A typical keyboard height (260dp), in pixels: the keyboard itself cannot be measured here. */
    public static int getSoftKeyBoardHeight() {
        return ScreenUtil.getPxByDp(260);
    }
}
