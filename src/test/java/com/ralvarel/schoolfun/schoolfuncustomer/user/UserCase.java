package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Predicate;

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
        tap(view);
        idle();
    }

    /** Answers the album the screen opened last with a small picture file; returns the file. */
    File pick(Activity activity) throws IOException {
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("picked", ".jpg", activity.getCacheDir());
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picture.getName(), Uri.fromFile(picture), picture.getPath(), "image/jpeg", 4));
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        return picture;
    }

    /** Whether a shown text holds this part. */
    static boolean shows(Activity activity, String part) {
        return texts(activity).stream().anyMatch(t -> t.contains(part));
    }

    /** Types into the topmost shown text field, or the one with this hint. */
    void type(Activity activity, String text) {
        type(activity, null, text);
    }

    void type(Activity activity, String hint, String text) {
        ((EditText) top(activity.getWindow().getDecorView(), v -> v instanceof EditText
                && (hint == null || hint.contentEquals(((EditText) v).getHint())))).setText(text);
    }

    static View top(Activity activity, String text) {
        return top(activity.getWindow().getDecorView(), v -> v instanceof TextView
                && text.contentEquals(((TextView) v).getText()));
    }

    private static View top(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = top(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return test.test(view) ? view : null;
    }
}
