package com.ralvarel.schoolfun.schoolfuncustomer.room;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.impl.TRTCVoiceRoomImpl;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Voice-room tests: the voice-room service starts empty; the user starts on the talk tab. */
public abstract class RoomCase extends AppTestCase {

    @Before
    public void emptyVoiceRooms() {
        TRTCVoiceRoomImpl.reset();
    }

    /** The room's owner has opened it on the voice-room service (from their own phone). */
    protected void ownerOpensRoom(int ownerId) {
        TRTCVoiceRoom service = TRTCVoiceRoom.sharedInstance(app);
        service.login(0, String.valueOf(ownerId), "", null);
        service.createRoom(ownerId, null);
        idle();
    }

    /** The main screen on its talk tab, logged in as this seeded user, once its room list shows this room. */
    protected MainActivity talkTab(String phone, String shownRoom) {
        loginAs(phone);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_POSITION, 1));
        waitFor(() -> texts(main).contains(shownRoom));
        return main;
    }

    /** Taps the last shown view with this text, or the row that holds it. */
    protected static void tap(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        assertNotNull("no " + text, found.isEmpty() ? null : found);
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void collect(View root, String text, List<View> found) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof TextView && (text.contentEquals(((TextView) root).getText())
                || text.contentEquals(String.valueOf(((TextView) root).getHint())))) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
    }

    /** Types into the shown search box and presses the keyboard's search key. */
    protected static void search(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), "请输入房间名称或ID", found);
        TextView box = (TextView) found.get(0);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types into the shown field whose hint is this. */
    protected static void type(Activity activity, String hint, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), hint, found);
        ((TextView) found.get(0)).setText(text);
    }

    /** Waits until the app starts an activity, then brings it up. */
    protected Activity awaitNext() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    /** The text of the last toast shown, or null. */
    protected String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? String.join("", texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }
}
