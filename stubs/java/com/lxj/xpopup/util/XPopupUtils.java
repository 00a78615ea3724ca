// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

/** Sizes read from the display metrics, and small helpers the popups share. */
public class XPopupUtils {

    private XPopupUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Width of the app's window in px. */
    public static int getWindowWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** Same as getWindowWidth. */
    public static int getAppWidth(Context context) {
        return getWindowWidth(context);
    }

    /** Height of the area the app may draw in (the screen without the navigation bar) in px. */
    public static int getAppHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** Same as getAppHeight. */
    public static int getWindowHeight(Context context) {
        return getAppHeight(context);
    }

    /** Full height of the screen in px, bars included. */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                DisplayMetrics real = new DisplayMetrics();
                display.getRealMetrics(real);
                if (real.heightPixels > 0) {
                    return real.heightPixels;
                }
            }
        }
        return getAppHeight(context);
    }

    /** Height of the status bar in px (0 when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** dp to px, rounded. */
    public static int dp2px(Context context, float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics(context)));
    }

    /** sp to px, rounded. */
    public static int sp2px(Context context, float spValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics(context)));
    }

    /** The Activity behind a context (unwrapping ContextWrappers), or null. */
    public static Activity context2Activity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        return null;
    }
}
