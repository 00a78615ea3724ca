// Stand-in for the XPopup library (com.lxj.xpopup; not served by our registry), written from the app's calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard through InputMethodManager. */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the soft keyboard of the window that view is in. */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm == null) {
            return;
        }
        View focused = view.getRootView() != null ? view.getRootView().findFocus() : null;
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the soft keyboard of a window. */
    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View focused = window.getCurrentFocus();
        View target = focused != null ? focused : window.getDecorView();
        hideSoftInput(target);
    }

    /** Focuses view and opens the soft keyboard for it. */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
