/*
 * Plays a match chat between users 1 and 21 on one simulated device, switching phones with putDown
 * and takeUp around each turn; mine and hers hold the two ChatActivity controllers, so a phone
 * must be taken up before typing on it. chatting builds the shared start: the match, the intimacy
 * set on the server's pairs row, the first greeting and her opening it from her match list. pair()
 * reads that row back. Screen checks go through text, content description, alpha and text color,
 * while intimacy, answers and unlocks are checked on the server tables.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MatchListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AvatarView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

/**
 * Chatting with a match (ChatActivity with chat_type 1 hosting MatchChatFragment), 小明 and 小雪
 * each on their phone: intimacy rising with their messages (the blur below 20, the popups), the
 * questions, unlocking at 100 into a one-to-one chat, and blocking.
 */
public class MatchChatTest extends TalkCase {
    /**
     * Login phone numbers of users 1 and 21.
     */
    private static final String MING = "13800000001";
    private static final String XUE = "13800000021";

    /** 小明's and 小雪's match chats. */
    private ActivityController<ChatActivity> mine;
    private ActivityController<ChatActivity> hers;

    @Test
    public void intimacyRisesWithTheirMessagesAndBothSeeThePopupsAt20And100() {
        chatting(0);
        // below 20 her chat hides who he is
        assertEquals(0.35f, peerAvatar(hers.get()).getAlpha(), 0.01f);
        // Below 20 the question button is not shown.
        assertNull(withText(hers.get(), "提问"));
        type(hers.get(), "你好呀");
        putDown(hers);
        takeUp(MING, mine);
        // Counting the greeting, these four messages raise intimacy from 0 to 20, and the sixteen
        // further ones below bring it to 100.
        type(mine.get(), "周末一起去图书馆吗");
        type(mine.get(), "我在三楼");
        waitFor(() -> texts(mine.get()).contains("亲密度达到20%") && withText(mine.get(), "提问") != null);
        waitFor(() -> texts(hers.get()).contains("亲密度达到20%"));
        putDown(mine);
        takeUp(XUE, hers);
        waitFor(() -> withText(hers.get(), "提问") != null);
        // At 20 the peer's avatar is fully opaque.
        assertEquals(1f, peerAvatar(hers.get()).getAlpha(), 0.01f);
        for (int i = 1; i <= 16; i++) {
            type(hers.get(), "好呀" + i);
        }
        // 关注 is offered by content description once 100 is reached.
        waitFor(() -> texts(hers.get()).contains("亲密度达到100%") && offers(hers.get(), "关注"));
        waitFor(() -> texts(mine.get()).contains("亲密度达到100%"));
        assertEquals(100, pair().get("intimacy"));
        // 小明 comes back to the chat he opened from the results: it shows what the server says
        takeUp(MING, mine);
        waitFor(() -> withText(mine.get(), "提问") != null && offers(mine.get(), "关注"));
        assertEquals(1f, peerAvatar(mine.get()).getAlpha(), 0.01f);
    }

    @Test
    public void anAnsweredQuestionShowsItsAnswerOnBothSides() {
        // Starting at 30 puts the chat past the 20 that shows 提问.
        chatting(30);
        // 提问 shows once her chat has the intimacy from the server
        waitFor(() -> withText(hers.get(), "提问") != null);
        click(hers.get(), "提问");
        waitFor(() -> texts(hers.get()).contains("周末你更喜欢怎么过？"));
        // 换一题 swaps the shown question for another.
        click(hers.get(), "换一题");
        waitFor(() -> texts(hers.get()).contains("你最喜欢的季节是？"));
        // The second 提问 sends the question now shown.
        click(hers.get(), "提问");
        putDown(hers);
        takeUp(MING, mine);
        waitFor(() -> withText(mine.get(), "秋天") != null);
        click(mine.get(), "秋天");
        // The answer is confirmed by toast, then drawn as chosen.
        waitFor(() -> "已回答问题".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> chosen(mine.get(), "秋天"));
        // answered: the other choices take no answer any more
        click(mine.get(), "冬天");
        idle();
        // One answer row, holding choice 2 for 秋天; the later 冬天 click stored nothing.
        assertEquals(2, server.store.table("answers").first(a -> true).get("choice"));
        assertEquals(1, server.store.table("answers").size());
        putDown(mine);
        takeUp(XUE, hers);
        // Her side draws the same choice as chosen.
        waitFor(() -> chosen(hers.get(), "秋天"));
        assertFalse(chosen(hers.get(), "冬天"));
    }

    @Test
    public void whenBothHaveUnlockedEachMatchChatBecomesAOneToOneChat() {
        // Starting at 100 lets both unlock.
        chatting(100);
        // The unlocked list records the id of each user who unlocked: 21 for her, 1 for him.
        unlock(hers.get(), 21);
        putDown(hers);
        takeUp(MING, mine);
        unlock(mine.get(), 1);
        // the server tells both: each match chat closes and opens the one-to-one chat
        waitFor(() -> mine.get().isFinishing() && hers.get().isFinishing());
        Map<String, Intent> opened = new HashMap<>();
        // startedNext returns the started intents one by one until null; each is a default-type
        // chat, keyed by its peer id.
        for (Intent chat = startedNext(); chat != null; chat = startedNext()) {
            assertEquals(ChatActivity.type_default, chat.getIntExtra(ChatActivity.flag_type, 0));
            opened.put(((ChatInfo) chat.getSerializableExtra("chatInfo")).getId(), chat);
        }
        Activity his = start(ChatActivity.class, opened.get("21"));
        waitFor(() -> texts(his).containsAll(List.of("小雪", "亲密度 100", "已关注")));
        // She logs in before her chat is started, so it is opened as user 21.
        loginAs(XUE);
        Activity herChat = start(ChatActivity.class, opened.get("1"));
        waitFor(() -> texts(herChat).containsAll(List.of("亲密度 100", "已关注")));
    }

    @Test
    public void unlockingBelow100IsRefused() {
        // 80 is below the 100 that unlocking needs.
        FragmentActivity chat = chatWith21(80);
        // The match fragment sits in the R.id.empty_view container; unLock is called on its view
        // model directly, bypassing the 关注 button.
        MatchChatFragment fragment = (MatchChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        fragment.mViewModel.unLock("21");
        waitFor(() -> "亲密度达到100才能解锁".equals(ShadowToast.getTextOfLatestToast()));
        // The refused unlock leaves the list empty.
        assertEquals(List.of(), pair().get("unlocked"));
    }

    @Test
    public void aBlockedMatchsMessagesNoLongerArrive() {
        chatting(10);
        putDown(hers);
        takeUp(MING, mine);
        // 更多 then 确定 blocks her from his chat.
        click(mine.get(), "更多");
        click(mine.get(), "确定");
        waitFor(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        putDown(mine);
        takeUp(XUE, hers);
        type(hers.get(), "怎么不理我了");
        putDown(hers);
        takeUp(MING, mine);
        // His chat reloads with the greeting but without her later message.
        waitFor(() -> texts(mine.get()).contains("你好，我是小明"));
        assertFalse(texts(mine.get()).contains("怎么不理我了"));
        // The stored conversation between 1 and 21 still ends with the greeting, so her message
        // never reached it.
        assertEquals("你好，我是小明", lastMessage("1", "21").getTextElem().getText());
        // 15 is the 10 set plus the greeting; the blocked message added nothing.
        assertEquals(15, pair().get("intimacy"));
    }

    /**
     * 小明 matches 小雪 from 文字匹配 (their intimacy then set to this) and greets her; she opens the
     * chat from her match list and has her phone in hand.
     */
    private void chatting(int intimacy) {
        MainActivity ming = phone(MING);
        click(ming, "文字匹配");
        // lastStarted is the intent the wait just found, started here by the test.
        waitFor(() -> startedNext() != null);
        Activity filters = start(TextMatchActivity.class, lastStarted);
        check(filters, "女生");
        click(filters, "开始匹配");
        waitFor(() -> startedNext() != null);
        // 小雪 is the first who fits
        start(NewMatchResultActivity.class, lastStarted).findViewById(R.id.img_head1).performClick();
        // The pairs row exists once the match is made; its intimacy is overwritten at once, so
        // later steps start from the value given.
        waitFor(() -> pair() != null);
        pair().put("intimacy", intimacy);
        mine = chatStarted();
        type(mine.get(), "你好，我是小明");
        // His phone is put down before hers is taken up.
        putDown(mine);

        MainActivity xue = phone(XUE);
        // The bottom bar's message entry leads to 匹配消息.
        xue.findViewById(R.id.layout_bottom).findViewById(R.id.layout_message).performClick();
        idle();
        click(xue, "匹配消息");
        waitFor(() -> startedNext() != null);
        Activity list = start(MatchListActivity.class, lastStarted);
        waitFor(() -> texts(list).contains("你好，我是小明"));
        click(list, "你好，我是小明");
        hers = chatStarted();
        waitFor(() -> texts(hers.get()).contains("你好，我是小明"));
    }

    /** Unlocks the match from the chat, once the server has it. */
    private void unlock(Activity chat, int user) {
        // 关注 is offered only once the chat has intimacy 100 from the server.
        waitFor(() -> offers(chat, "关注"));
        click(chat, "关注");
        click(chat, "解锁");
        // The wait ends when this user's id appears in the pair's unlocked list.
        waitFor(() -> ((List<?>) pair().get("unlocked")).contains(user));
    }

    /** The chat shows the button described so. */
    private static boolean offers(Activity chat, String description) {
        // String.valueOf turns a missing description into text instead of throwing, so every view
        // can be compared.
        return !all(chat.getWindow().getDecorView(), v -> description.contentEquals(String.valueOf(v.getContentDescription()))).isEmpty();
    }

    /** The choice of a question is drawn as the one chosen. */
    private boolean chosen(Activity chat, String choice) {
        View shown = withText(chat, choice);
        // A choice absent from the screen counts as not chosen; a shown one is chosen when drawn
        // in circle_orange.
        return shown != null && ((TextView) shown).getCurrentTextColor() == app.getColor(R.color.circle_orange);
    }

    private Map<String, Object> pair() {
        // The pair is keyed by user 1 and target 21; null until the match exists, which chatting
        // waits on.
        return server.store.table("pairs").first(p -> p.get("user_id").equals(1) && p.get("target_id").equals(21));
    }

    /** User 1 opens the chat with their match 21 as the match list would, at this intimacy. */
    private FragmentActivity chatWith21(int intimacy) {
        // The row is inserted directly, skipping the match flow, with nobody unlocked.
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("user_id", 1);
        pair.put("target_id", 21);
        pair.put("intimacy", intimacy);
        pair.put("unlocked", List.of());
        server.store.table("pairs").insert(pair);
        loginAs(MING);
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("21");
        info.setChatName("小雪");
        // flag_type 1 opens the match chat with MatchChatFragment inside.
        Intent intent = new Intent(app, ChatActivity.class).putExtra("chatInfo", info).putExtra(ChatActivity.flag_type, 1);
        FragmentActivity chat = (FragmentActivity) start(ChatActivity.class, intent);
        // The chat is ready once the peer's profile line shows.
        waitFor(() -> texts(chat).contains("江城大学 · 金牛座"));
        return chat;
    }

    private void type(Activity chat, String text) {
        ((EditText) all(chat.getWindow().getDecorView(), v -> v instanceof EditText).get(0)).setText(text);
        // The text goes into the first EditText on screen, then 发送 sends it.
        click(chat, "发送");
        idle();
    }

    private static V2TIMMessage lastMessage(String owner, String peer) {
        List<V2TIMMessage> messages = LocalMessageHub.get().getMessages(owner, peer);
        // The last stored message; an empty conversation would throw here.
        return messages.get(messages.size() - 1);
    }

    /** The avatar beside the last message, the peer's. */
    private static View peerAvatar(Activity chat) {
        List<View> avatars = all(chat.getWindow().getDecorView(), v -> v instanceof AvatarView);
        return avatars.get(avatars.size() - 1);
    }
}
