package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Helpers of the "me" tab tests: the topmost view with a text (popups lie over the screen). */
abstract class UserCase extends AppTestCase {

    /** Logs in user 1 (小明) and opens the "me" tab once it shows the user. */
    MainActivity meTab() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_user).performClick();
        waitFor(() -> top(main, "小明") != null);
        return main;
    }

    Map<String, Object> user(int id) {
        return server.store.table("users").get(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the topmost shown view with this text, or the clickable row that holds it. */
    void tap(Activity activity, String text) {
        View view = top(activity, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Whether a shown text holds this part. */
    static boolean shows(Activity activity, String part) {
        return texts(activity).stream().anyMatch(t -> t.contains(part));
    }

    /** Types into the topmost shown text field. */
    void type(Activity activity, String text) {
        EditText field = (EditText) top(activity.getWindow().getDecorView(), null, EditText.class);
        field.setText(text);
    }

    static View top(Activity activity, String text) {
        return top(activity.getWindow().getDecorView(), text, TextView.class);
    }

    private static View top(View view, String text, Class<?> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = top(group.getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean matches = type.isInstance(view)
                && (text == null || text.contentEquals(((TextView) view).getText()));
        return matches ? view : null;
    }
}
