/*
 * Detects the soft keyboard appearing and disappearing by watching global layout passes of an
 * activity's decor view, and reports each change with an estimated keyboard height to one
 * listener. The constructor registers this object on the view tree observer and measures the
 * soft-button bar once. Each layout pass compares the visible window height with the previous pass
 * and fires only when the change exceeds the threshold. The class offers no way to unregister, so
 * the registration lasts as long as the decor view's observer. Separate helpers show, toggle and
 * hide the keyboard through InputMethodManager.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardChangeUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The threshold is in raw pixels, not dp, so a 150 px height change counts for more on a
     * low-density screen; changes of 150 px or less never fire.
     */
    public final int MIN_KEYBOARD_HEIGHT_PX = 150;// 最小键盘高度
    private static final String NAVIGATION = "navigationBarBackground";
    private KeyBoardListener keyBoardListener;
    private final Rect windowVisibleDisplayFrame = new Rect();
    /**
     * Zero means no earlier measurement, so the first layout pass only records the height.
     */
    private int lastVisibleDecorViewHeight;//内容高度
    private View decorView;
    private Activity activity;
    /**
     * Measured once in the constructor; nothing here recomputes it later.
     */
    private int softButtonsBarHeight;

    /**
     * @param activity an activity
     */
    public KeyboardChangeUtil(Activity activity) {
        // With a null activity the object stays inert: no listener is registered and decorView
        // stays null.
        if (activity == null) {
            return;
        }
        this.activity = activity;
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        softButtonsBarHeight = getSoftButtonsBarHeight(activity);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    /**
     * 显示或隐藏键盘
     *
     * @param activity
     */
    public void showOrHideSoftKeyboard(Activity activity) {
        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown; HIDE_NOT_ALWAYS keeps it
        // open when it was shown with SHOW_FORCED.
        systemService.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     *
     * @param activity
     */
    public void showSoftKeyboard(Activity activity, EditText editText) {
        InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request generally takes effect only when editText is focused in an active window.
        systemService.showSoftInput(editText, 0);
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     * @param edit
     */
    public void hideSoftKeyboard(Activity activity, View edit) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if (activity.getWindow().peekDecorView() != null) {
            // The window token comes from edit, so it must be attached to this window;
            // peekDecorView being null means the window has no views yet.
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }


    @Override
    public void onGlobalLayout() {

        // Fills the reused Rect with the part of the window not covered by the keyboard or system
        // bars.
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

        int visibleDecorViewHeight = windowVisibleDisplayFrame.height();//内容高度

        // With a previous height of 1800 and a current one of 1000, 1800 > 1000+150, so the
        // keyboard is reported shown. Going from 1000 to 1800, 1000+150 < 1800, so it is reported
        // hidden. A move from 1800 to 1700 fires nothing.
        if (lastVisibleDecorViewHeight != 0) {
            //高度变小了说明键盘弹出来了
            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {

                int keyboardHeight;
                if (isNavigationBarExist(activity)) {
                    // The keyboard height is what lies below the visible frame, minus the
                    // navigation bar when one exists; for example, decor 2000, bottom 1100 and bar
                    // 120 give 780.
                    keyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom - softButtonsBarHeight;
                } else {
                    keyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom;
                }

                if (this.keyBoardListener != null) {
                    this.keyBoardListener.onKeyboardChange(true, keyboardHeight);
                }

            } else if ((lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) < visibleDecorViewHeight) {// 高度增加了说明键盘隐藏了

                if (this.keyBoardListener != null) {
                    this.keyBoardListener.onKeyboardChange(false, 0);
                }
            }
        }

        // Stored on every pass, even for small changes, so a series of shrinks each under 150 px
        // never fires.
        lastVisibleDecorViewHeight = visibleDecorViewHeight;
    }

    public static boolean isNavigationBarExist(@NonNull Activity activity) {
        // Scans only the decor view's direct children for one whose resource entry name is
        // navigationBarBackground; children without an id (-1) are skipped because
        // getResourceEntryName can't resolve them.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight(Activity activity) {
        // getMetrics gives the usable height, excluding the bar, and getRealMetrics gives the full
        // screen height; for example, 2340 − 2220 = 120. With no difference the result is 0.
        // getRealMetrics needs API 17, hence the TargetApi annotation.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Receives true with the computed height when the keyboard appears, and false with 0 when it
     * hides.
     */
    public interface KeyBoardListener {

        /**
         * @param isShow         键盘显示
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

}
