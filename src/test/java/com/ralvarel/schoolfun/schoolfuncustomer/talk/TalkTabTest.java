package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The talk tab of the main screen: the room list, the matches left, and text matching from the
 * match button through the filters to the match results.
 */
public class TalkTabTest extends AppTestCase {

    @Test
    public void talkTabShowsRoomsAndMatchesLeftAndOpensTheRoomParty() {
        Map<String, Object> room = new HashMap<>();
        room.put("user_id", 2);
        room.put("name", "晚安电台");
        room.put("icon_url", "");
        room.put("group_name", "情感");
        server.store.table("rooms").insert(room);
        MainActivity main = talkTab("13800000001");
        waitFor(() -> texts(main).contains("晚安电台"));
        assertTrue(texts(main).containsAll(List.of("情感", "小红", "今日剩余5次")));
        click(main, "语音房间");
        waitFor(() -> startedNext() != null);
        assertEquals(RoomPartyActivity.class.getName(), lastStarted.getComponent().getClassName());
    }

    @Test
    public void matchingWithAnIncompleteProfileLeadsToEditData() {
        server.store.table("users").get(1).remove("school_id");
        MainActivity main = talkTab("13800000001");
        click(main, "文字匹配");
        waitFor(() -> withText(main, "去完善") != null);
        click(main, "去完善");
        assertTrue(next() instanceof EditDataActivity);
    }

    @Test
    public void matchingWithFiltersShowsCandidatesAndCountsDown() {
        greeted(server.store.table("users").get(1));
        MainActivity main = talkTab("13800000001");
        click(main, "文字匹配");
        waitFor(() -> startedNext() != null);
        Activity filters = start(TextMatchActivity.class, lastStarted);
        check(filters, "女生");
        check(filters, "金牛座");
        click(filters, "开始匹配");
        waitFor(() -> startedNext() != null);
        Map<String, Object> saved = server.store.table("match_filters").first(f -> true);
        assertEquals(2, saved.get("chat_sex"));
        assertEquals(1, saved.get("tau"));
        Activity result = start(NewMatchResultActivity.class, lastStarted);
        System.out.println("PROBE " + texts(result));
        assertTrue(texts(result).contains("你好呀，周末一起去图书馆吗？"));
        assertTrue(texts(main).contains("今日剩余4次"));
    }

    private Intent lastStarted;

    private Intent startedNext() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            lastStarted = intent;
        }
        return intent;
    }

    private MainActivity talkTab(String phone) {
        loginAs(phone);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_shop).performClick();
        waitFor(() -> texts(main).contains("今日剩余5次"));
        return main;
    }

    /** Gives the user a greeting card: three photos and a text. */
    static void greeted(Map<String, Object> user) {
        user.put("greet_text", "很高兴认识你");
        user.put("greet_photo", List.of("http://127.0.0.1:8910/files/a.jpg", "http://127.0.0.1:8910/files/b.jpg", "http://127.0.0.1:8910/files/c.jpg"));
    }

    /** Clicks the view showing or described by this text, or the first clickable view around it. */
    static void click(Activity activity, String text) {
        View view = described(activity.getWindow().getDecorView(), text);
        if (view == null) {
            view = withText(activity, text);
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
        }
        view.performClick();
    }

    private static View described(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.isClickable() && text.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the check box beside the label. */
    static void check(Activity activity, String label) {
        ViewGroup row = (ViewGroup) withText(activity, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                row.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no check box beside " + label);
    }
}
