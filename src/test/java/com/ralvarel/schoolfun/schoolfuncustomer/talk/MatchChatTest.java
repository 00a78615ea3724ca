package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment;
import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AvatarView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

/**
 * Chatting with a match (ChatActivity with chat_type 1 hosting MatchChatFragment): messages through
 * the IM stand-in, the blur below intimacy 20, questions, unlocking at 100, blocking, and the
 * realtime channel's intimacy and "understood" events.
 */
public class MatchChatTest extends TalkCase {

    @Test
    public void messagesAreBlurredUntilIntimacyReaches20() {
        Activity chat = chatWith21(10);
        type(chat, "你好，我是小明");
        assertEquals("你好，我是小明", lastMessage("1", "21").getTextElem().getText());
        LocalMessageHub.get().deliverText("21", "1", "你好呀");
        waitFor(() -> texts(chat).contains("你好呀"));
        assertEquals(0.35f, peerAvatar(chat).getAlpha(), 0.01f);
        assertNull(withText(chat, "提问"));

        pair().put("intimacy", 25);
        EventBus.getDefault().post(new EventMessage(EventMessage.WEBSOCKET_INTIMACY, "{\"code\":1,\"data\":{\"chat_id\":\"21\",\"intimacy\":25}}"));
        waitFor(() -> withText(chat, "提问") != null);
        assertTrue(texts(chat).contains("亲密度达到20%"));
        assertEquals(1f, peerAvatar(chat).getAlpha(), 0.01f);
    }

    @Test
    public void questionsAreAskedAndAnsweredOnce() {
        Activity chat = chatWith21(30);
        click(chat, "提问");
        waitFor(() -> texts(chat).contains("周末你更喜欢怎么过？"));
        click(chat, "换一题");
        waitFor(() -> texts(chat).contains("你最喜欢的季节是？"));
        click(chat, "提问");
        V2TIMMessage asked = lastMessage("1", "21");
        assertTrue(new String(asked.getCustomElem().getData()).contains("你最喜欢的季节是？"));

        LocalMessageHub.get().deliverCustom("21", "1", "{\"Q&A\":{\"id\":\"3\",\"subject\":\"早饭一般吃什么？\",\"type\":\"1\",\"choice\":[\"包子豆浆\",\"热干面\",\"不吃早饭\"],\"interaction\":-1}}");
        waitFor(() -> withText(chat, "热干面") != null);
        V2TIMMessage received = lastMessage("1", "21");
        click(chat, "热干面");
        waitFor(() -> "已回答问题".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> answer = server.store.table("answers").first(a -> true);
        assertEquals(received.getSeq() + "_" + received.getRandom() + "_" + received.getTimestamp(), answer.get("msgkey"));
        assertEquals(1, answer.get("choice"));
        click(chat, "不吃早饭");
        waitFor(() -> "已经回答过这个问题了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unlockingAt100FollowsAndUnderstandingOpensTheChat() {
        FragmentActivity chat = chatWith21(100);
        MatchChatFragment fragment = (MatchChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        click(chat, "关注");
        click(chat, "解锁");
        waitFor(() -> fragment.mViewModel.getHasUnlock().get());
        assertEquals(List.of(1), pair().get("unlocked"));
        assertTrue(server.store.table("follows").first(f -> f.get("user_id").equals(1) && f.get("target_id").equals(21)) != null);

        EventBus.getDefault().post(new EventMessage(EventMessage.WEBSOCKET_UNDERSTAND, "{\"code\":2,\"data\":{\"chat_id\":\"21\"}}"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(0, opened.getIntExtra(ChatActivity.flag_type, 0));
        assertEquals("21", ((ChatInfo) opened.getSerializableExtra("chatInfo")).getId());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void unlockingBelow100IsRefused() {
        FragmentActivity chat = chatWith21(80);
        MatchChatFragment fragment = (MatchChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        fragment.mViewModel.unLock("21");
        waitFor(() -> "亲密度达到100才能解锁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(), pair().get("unlocked"));
    }

    @Test
    public void theMatchCanBeBlocked() {
        // POST /app/user/{id}/block belongs to the post detail's routes; answered here when missing
        server.router.post("/app/user/{id}/block", req -> backend.Router.Reply.ok());
        Activity chat = chatWith21(10);
        click(chat, "更多");
        click(chat, "确定");
        waitFor(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
    }

    private Map<String, Object> pair() {
        return server.store.table("pairs").first(p -> p.get("user_id").equals(1) && p.get("target_id").equals(21));
    }

    /** User 1 opens the chat with their match 21 as the match list would, at this intimacy. */
    private FragmentActivity chatWith21(int intimacy) {
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("user_id", 1);
        pair.put("target_id", 21);
        pair.put("intimacy", intimacy);
        pair.put("unlocked", List.of());
        server.store.table("pairs").insert(pair);
        loginAs("13800000001");
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("21");
        info.setChatName("小雪");
        Intent intent = new Intent(app, ChatActivity.class).putExtra("chatInfo", info).putExtra(ChatActivity.flag_type, 1);
        FragmentActivity chat = (FragmentActivity) start(ChatActivity.class, intent);
        waitFor(() -> texts(chat).contains("江城大学 · 金牛座"));
        return chat;
    }

    private void type(Activity chat, String text) {
        ((EditText) all(chat.getWindow().getDecorView(), v -> v instanceof EditText).get(0)).setText(text);
        click(chat, "发送");
        idle();
    }

    private static V2TIMMessage lastMessage(String owner, String peer) {
        List<V2TIMMessage> messages = LocalMessageHub.get().getMessages(owner, peer);
        return messages.get(messages.size() - 1);
    }

    /** The avatar beside the last message, the peer's. */
    private static View peerAvatar(Activity chat) {
        List<View> avatars = all(chat.getWindow().getDecorView(), v -> v instanceof AvatarView);
        return avatars.get(avatars.size() - 1);
    }
}
