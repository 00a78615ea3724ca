/*
 * Detects the soft keyboard opening and closing by watching how the visible height of the Activity
 * window changes between global layout passes. The constructor registers the object on the decor
 * view's ViewTreeObserver and measures the navigation bar height once. Each layout pass compares
 * the new visible height with the last one and notifies the KeyBoardListener when it shrinks or
 * grows by more than MIN_KEYBOARD_HEIGHT_PX. Changes that happen before a listener is set are not
 * reported. The show and hide helpers call the input method directly and do not use this state.
 */
package com.ralvarel.schoolfun.utils;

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
     * A change in visible height must exceed this many pixels before it counts as the keyboard
     * opening or closing.
     */
    public final int MIN_KEYBOARD_HEIGHT_PX = 150;// 用来判断键盘的隐藏/显示
    /**
     * Reused on every layout pass, so no new Rect is allocated each time.
     */
    private final Rect windowVisibleDisplayFrame = new Rect(); // 用来计算可见区域的高度
    private KeyBoardListener keyBoardListener;// 回调接口
    private Activity activity;
    private View decorView; // Activity 的根 View
    private int lastVisibleDecorViewHeight; // 最后一次的可见高度，首次布局前为 0
    private int softButtonsBarHeight;// 虚拟键高度
    private static final String NAVIGATION = "navigationBarBackground";// 用来判断虚拟键是否显示

    /**
     * @param activity: 需要监听软键盘的Activity
     */
    public KeyboardChangeUtil(Activity activity) {
        // With a null activity nothing is registered, so onGlobalLayout is never called and the
        // listener never fires.
        if (activity == null) {
            return;
        }
        this.activity = activity;
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // 获取虚拟键的高度
        softButtonsBarHeight = getSoftButtonsBarHeight(activity);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    public void showOrHideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //自动开关
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showSoftKeyboard(Activity activity, EditText view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制开
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips hiding while the window has no decor view yet.
        if (activity.getWindow().peekDecorView() != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
        // 第一次布局完成的时候因为 lastVisibleDecorViewHeight 为 0 故在此赋值并返回
        if (lastVisibleDecorViewHeight == 0) {
            lastVisibleDecorViewHeight = visibleDecorViewHeight;
            return;
        }

        // The visible height shrank by more than the threshold, so the keyboard opened. Example:
        // last 1900 and now 1100, so 1900 > 1100 + 150. With a decorView height of 2000 and a
        // frame bottom of 1100, the raw height is 900, and subtracting a 120 px navigation bar
        // gives 780.
        if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
            int keyboardHeight;
            if (isNavigationBarExist(activity)) {
                keyboardHeight = (decorView.getHeight() - windowVisibleDisplayFrame.bottom) - softButtonsBarHeight;
            } else {
                keyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom;
            }
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(true, keyboardHeight);
            }
        } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(false, 0);
            }
        }
        // The baseline moves on every pass. A change of 150 px or less is absorbed with no
        // callback, and the next pass compares against the new height.
        lastVisibleDecorViewHeight = visibleDecorViewHeight;
    }

    /**
     * Looks for a decor-view child whose resource entry name is navigationBarBackground. Children
     * with no id (-1) are skipped.
     */
    public static boolean isNavigationBarExist(@NonNull Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != -1) {
                    String resourceEntryName = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    if (NAVIGATION.equals(resourceEntryName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public interface KeyBoardListener {
        /**
         * @param isShow         键盘是否可见
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
