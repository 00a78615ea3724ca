package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.websocket.WebSocketService;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Steps the talk tests share: the talk tab, two users' phones, taps on texts and check boxes. */
public abstract class TalkCase extends AppTestCase {
    protected Intent lastStarted;
    private final List<ServiceController<WebSocketService>> channels = new ArrayList<>();

    protected Intent startedNext() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            lastStarted = intent;
        }
        return intent;
    }

    protected MainActivity talkTab(String phone) {
        return talkTab(phone, "今日剩余5次");
    }

    /** Logs in and opens the talk tab of the main screen, once it shows the matches left. */
    protected MainActivity talkTab(String phone, String left) {
        loginAs(phone);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_bottom).findViewById(R.id.layout_shop).performClick();
        waitFor(() -> texts(main).contains(left));
        return main;
    }

    /**
     * The user takes up their phone: the talk tab, with the realtime channel that the app starts,
     * once the server has bound it to them. The app keeps one login, so the screens of a user who
     * has put their phone down ask the server as the other user: each side is checked on its turn.
     */
    protected MainActivity phone(String phone) {
        MainActivity main = talkTab(phone);
        String me = SPUtil.getID(app);
        channels.add(Robolectric.buildService(WebSocketService.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1));
        waitFor(() -> server.store.table("heartbeats").first(b -> me.equals(String.valueOf(b.get("user_id")))) != null);
        return main;
    }

    @After
    public void closeChannels() {
        channels.forEach(ServiceController::destroy);
    }

    /** Brings up the chat that the app has started. */
    protected ActivityController<ChatActivity> chatStarted() {
        waitFor(() -> startedNext() != null);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, lastStarted).setup();
        idle();
        return chat;
    }

    protected static void putDown(ActivityController<?> screen) {
        screen.pause().stop();
    }

    /**
     * The user takes up their phone again: logged in, with the screen they left in front. The
     * process holds one login, so the other phone's calls are answered first.
     */
    protected void takeUp(String phone, ActivityController<?> screen) {
        waitForAnswers();
        loginAs(phone);
        screen.restart().resume();
        idle();
    }

    /** Gives the user a greeting card: three photos and a text. */
    static void greeted(Map<String, Object> user) {
        user.put("greet_text", "很高兴认识你");
        user.put("greet_photo", List.of("a.jpg", "b.jpg", "c.jpg"));
    }

    /** The shown views under root that pass the test, in drawing order. */
    static List<View> all(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (root.isShown() && test.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), test));
            }
        }
        return found;
    }

    static Predicate<View> showing(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /**
     * Clicks the button described by this text, else the topmost view showing it (a popup's over
     * the screen's) or the clickable view around it.
     */
    static void click(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        List<View> found = all(root, v -> v.isClickable() && text.contentEquals(String.valueOf(v.getContentDescription())));
        if (found.isEmpty()) {
            found = all(root, showing(text));
            java.util.Collections.reverse(found);
        }
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Clicks the check box beside the label. */
    static void check(Activity activity, String label) {
        ViewGroup row = (ViewGroup) withText(activity, label).getParent();
        all(row, v -> v instanceof CompoundButton).get(0).performClick();
    }
}
