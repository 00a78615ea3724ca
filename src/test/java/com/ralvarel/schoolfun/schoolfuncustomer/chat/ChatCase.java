package com.ralvarel.schoolfun.schoolfuncustomer.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;

import java.util.function.BooleanSupplier;

/** Helpers of the chat and message tests. */
abstract class ChatCase extends AppTestCase {
    /** Waits as waitFor does, letting frames run too (lists lay out new rows on a frame). */
    void settle(BooleanSupplier condition) {
        waitFor(() -> {
            advance(20);
            return condition.getAsBoolean();
        });
    }

    void shows(Activity activity, String text) {
        settle(() -> withText(activity, text) != null);
    }

    /** Clicks the shown text, or the list row or clickable parent that holds it. */
    void tap(Activity activity, String text) {
        shows(activity, text);
        View view = withText(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
        settle(() -> true);
    }

    /** The first shown view of this class under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }
}
