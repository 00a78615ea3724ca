/*
 * Robolectric tests of the match-message list, run against the in-test server store and the local
 * message hub. The first test seeds a pair row linking user 1 to user 21 and puts messages into
 * two conversations. It then reaches the list through the message tab's match row and checks that
 * only the paired conversation is listed, and that tapping it starts a match-type chat with user
 * 21. The second test seeds no pair, so the list shows its empty-state text instead.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MatchListActivity;
import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The matched chats (MatchListActivity, from the message tab's match row): only conversations
 * with matched users, each opening the match chat.
 */
public class MatchListTest extends TalkCase {

    @Test
    public void matchListShowsOnlyMatchedChatsAndOpensThem() {
        // Only this pair row makes user 21 a match; intimacy 30 is carried along, but no assertion
        // reads it.
        pair(21, 30);
        LocalMessageHub hub = LocalMessageHub.get();
        hub.setProfile("21", "小雪", "");
        hub.deliverText("21", "1", "在吗，一起自习？");
        // User 2 has no pair row, so this conversation must stay off the list.
        hub.deliverText("2", "1", "明天社团活动");
        // left behind by a match chat that became a one-to-one chat earlier
        EventBus.getDefault().postSticky(new EventMessage(EventMessage.WEBSOCKET_NEW_UNDERSTAND));
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_bottom).findViewById(R.id.layout_message).performClick();
        idle();
        click(main, "匹配消息");
        Activity list = next();
        assertTrue(list instanceof MatchListActivity);
        waitFor(() -> texts(list).contains("在吗，一起自习？"));
        assertFalse(texts(list).contains("明天社团活动"));
        click(list, "在吗，一起自习？");
        // Robolectric records started activities instead of launching them, so the chat is checked
        // through its intent.
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The 0 default makes a missing type extra fail this check rather than throw.
        assertEquals(ChatActivity.type_match, chat.getIntExtra(ChatActivity.flag_type, 0));
        assertEquals("21", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void withoutMatchesTheListIsEmpty() {
        LocalMessageHub.get().deliverText("2", "1", "周末打球");
        loginAs("13800000001");
        Activity list = start(MatchListActivity.class);
        waitFor(() -> texts(list).contains(app.getString(R.string.null_str_message)));
        assertFalse(texts(list).contains("周末打球"));
    }

    private void pair(int target, int intimacy) {
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("user_id", 1);
        pair.put("target_id", target);
        pair.put("intimacy", intimacy);
        pair.put("unlocked", List.of());
        server.store.table("pairs").insert(pair);
    }
}
