/*
 * Robolectric tests of the talk tab, each seeding server.store rows before logging in user 1. They
 * cover the room list and the opening of the room party screen, a day with every match used, and a
 * profile lacking a school. They also check that saved filters shape the match request and that
 * the count of matches left drops after a match. The filtersOpened helper leaves the filter
 * screen's intent in lastStarted for the test to start.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The talk tab of the main screen: the room list, the matches left, and text matching from the
 * match button through the filters to the match results.
 */
public class TalkTabTest extends TalkCase {

    @Test
    public void talkTabShowsRoomsAndMatchesLeftAndOpensTheRoomParty() {
        MainActivity main = talkTab("13800000001");
        waitFor(() -> texts(main).contains("深夜电台"));
        assertTrue(texts(main).containsAll(List.of("电台", "小红", "今日剩余5次")));
        click(main, "语音房间");
        waitFor(() -> startedNext() != null);
        // Only the started intent's target is compared; the room party screen is never created.
        assertEquals(RoomPartyActivity.class.getName(), lastStarted.getComponent().getClassName());
    }

    @Test
    public void withNoMatchesLeftMatchingDoesNotStart() {
        Map<String, Object> used = new HashMap<>();
        used.put("user_id", 1);
        // LocalDate.toString gives the ISO day, so this row counts for today: 5 used leaves the
        // tab at 0.
        used.put("day", java.time.LocalDate.now().toString());
        used.put("used", 5);
        server.store.table("match_uses").insert(used);
        MainActivity main = talkTab("13800000001", "今日剩余0次");
        click(main, "文字匹配");
        idle();
        assertEquals("今日匹配次数已用完，明天再来吧", ShadowToast.getTextOfLatestToast());
        // No activity may be started once the toast appears.
        assertNull(startedNext());
    }

    @Test
    public void matchingWithAnIncompleteProfileLeadsToEditData() {
        server.store.table("users").get(1).remove("school_id");
        MainActivity main = talkTab("13800000001");
        // Prompt texts already on screen are counted first, so the wait below ends only when the
        // click adds one more. click then taps the topmost match, which is the new one.
        int prompts = all(main.getWindow().getDecorView(), showing("去完善")).size();
        click(main, "文字匹配");
        waitFor(() -> all(main.getWindow().getDecorView(), showing("去完善")).size() == prompts + 1);
        click(main, "去完善");
        assertTrue(next() instanceof EditDataActivity);
    }

    @Test
    public void matchingWithFiltersShowsCandidatesAndCountsDown() {
        MainActivity main = filtersOpened("chat_city", 1);
        Activity filters = start(TextMatchActivity.class, lastStarted);
        check(filters, "女生");
        check(filters, "金牛座");
        click(filters, "开始匹配");
        waitFor(() -> startedNext() != null);
        Map<String, Object> saved = server.store.table("match_filters").first(f -> true);
        assertEquals(2, saved.get("chat_sex"));
        // The zodiac check box is saved under the key tau as 1, beside the checked sex (2) and the
        // preloaded city filter.
        assertEquals(1, saved.get("tau"));
        assertEquals(1, saved.get("chat_city"));
        Activity result = start(NewMatchResultActivity.class, lastStarted);
        assertTrue(texts(result).contains("你好呀，周末一起去图书馆吗？"));
        // One match takes the tab's count from 5 to 4.
        assertTrue(texts(main).contains("今日剩余4次"));
    }

    @Test
    public void clearingTheSavedSexMatchesEitherSex() {
        filtersOpened("chat_sex", 2);
        Activity filters = start(TextMatchActivity.class, lastStarted);
        CompoundButton girl = (CompoundButton) all((View) withText(filters, "女生").getParent(), v -> v instanceof CompoundButton).get(0);
        // The saved sex is applied to the box after the screen loads; tapping before that would
        // check the box rather than clear it.
        waitFor(girl::isChecked);
        check(filters, "女生");
        click(filters, "开始匹配");
        waitFor(() -> startedNext() != null);
        // Clearing the box saves 0, replacing the preloaded 2.
        assertEquals(0, server.store.table("match_filters").first(f -> true).get("chat_sex"));
    }

    /** Logs 小明 in, greeted and with one saved filter, and opens the text-match filters. */
    private MainActivity filtersOpened(String filter, int value) {
        greeted(server.store.table("users").get(1));
        Map<String, Object> saved = new HashMap<>();
        saved.put("user_id", 1);
        saved.put(filter, value);
        // The saved row holds user_id and just this one filter key.
        server.store.table("match_filters").insert(saved);
        MainActivity main = talkTab("13800000001");
        click(main, "文字匹配");
        waitFor(() -> startedNext() != null);
        return main;
    }
}
