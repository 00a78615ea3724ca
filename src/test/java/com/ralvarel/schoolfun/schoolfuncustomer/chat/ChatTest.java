/*
 * Drives the one-to-one chat screen end to end. Each test logs in, seeds or delivers messages
 * through the local message hub, and opens ChatActivity either from the message tab or directly
 * with a ChatInfo extra. It then taps texts and checks both what is drawn and what was stored.
 * Coin balances come from the server's users table and the newest message of a conversation comes
 * from the hub, so each money or delivery check is made against persisted state. The gift tests
 * start from a 100-coin balance for user 1, which the screen's balance line confirms.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.opensource.svgaplayer.SVGAImageView;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Users;

/** The one-to-one chat: messages, intimacy and follow, gifts and the custom messages drawn. */
public class ChatTest extends ChatCase {

    /**
     * Starts the chat the way a conversation row would: a ChatInfo with type 1, the peer id and
     * the title, passed under the "chatInfo" extra.
     */
    private ChatActivity openChat(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(id);
        info.setChatName(name);
        return start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("chatInfo", info));
    }

    /**
     * Reads the balance from the server store, so it only changes once a payment has been written
     * there.
     */
    private int coins(int user) {
        return Users.num(server.store.table("users").get(user).get("coin"));
    }

    /**
     * Returns the newest message in the hub's list that owner keeps with peer. A text message
     * gives its text; otherwise the custom payload bytes are decoded with the platform charset. An
     * empty conversation throws, so call this only once a message exists.
     */
    private String last(String owner, String peer) {
        List<V2TIMMessage> messages = LocalMessageHub.get().getMessages(owner, peer);
        V2TIMMessage message = messages.get(messages.size() - 1);
        return message.getTextElem() != null ? message.getTextElem().getText() : new String(message.getCustomElem().getData());
    }

    @Test
    public void aChatOpenedFromTheMessageTabReceivesAndSends() {
        loginAs("13800000001");
        LocalMessageHub.get().setProfile("2", "小红", "");
        LocalMessageHub.get().deliverText("2", "1", "在吗");
        // Position 2 opens the main screen on the message tab, where the delivered text shows as
        // the conversation's last line.
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_POSITION, 2));
        shows(main, "在吗");
        tap(main, "在吗");
        Activity chat = next();
        assertTrue(chat instanceof ChatActivity);
        shows(chat, "在吗");
        assertNotNull(withText(chat, "小红"));
        find(chat, EditText.class).setText("在的");
        tap(chat, "发送");
        shows(chat, "在的");
        // The reply lands in user 2's copy of the conversation, which is how delivery to the peer
        // is checked.
        assertEquals("在的", last("2", "1"));
    }

    @Test
    public void intimacyShowsAndTheTitleFollowsAndUnfollows() {
        loginAs("13800000001");
        ChatActivity chat = openChat("2", "小红");
        shows(chat, "亲密度 35");
        // the expanded panel opens on the level reached
        tap(chat, "展开");
        shows(chat, "亲密度达到20%");
        assertNotNull(withText(chat, "你们已经是聊得来的朋友了，继续加油吧"));
        tap(chat, "已关注");
        shows(chat, "关注");
        // Unfollowing from the title is written through to the store, and following again restores
        // the row.
        assertFalse(Users.follows(server.store, 1, 2));
        tap(chat, "关注");
        shows(chat, "已关注");
        assertTrue(Users.follows(server.store, 1, 2));

        // User 3 has intimacy 0 with user 1 and is not followed, so the title offers to follow.
        ChatActivity stranger = openChat("3", "阿杰");
        shows(stranger, "亲密度 0");
        assertNotNull(withText(stranger, "关注"));
    }

    @Test
    public void aGiftIsPaidSentAndPlayed() {
        loginAs("13800000001");
        ChatActivity chat = openChat("2", "小红");
        tap(chat, "礼物");
        shows(chat, "余额：100趣币");
        // 玫瑰 (10 coins), ten of them from the presets
        find(chat, GridView.class).performItemClick(null, 1, 0);
        // The arrow opens the quantity presets. The preset picked sets ten roses, so the total is
        // 10 × 10 = 100 coins, the whole balance.
        chat.findViewById(R.id.img_arrow).performClick();
        tap(chat, "十全十美");
        tap(chat, "赠送");
        shows(chat, "花费100趣币");
        assertTrue(texts(chat).containsAll(List.of("送出了玫瑰", "x10")));
        // The gift travels as a custom message whose JSON names the gift, kept in the receiver's
        // copy of the conversation.
        assertTrue(last("2", "1").contains("\"name\":\"玫瑰\""));
        settle(() -> find(chat, SVGAImageView.class) != null);
        // The balance reaches 100 − 100 = 0 only once the payment settles, hence the wait. The 100
        // coins then show as 10.00 in the receiver's wallet.
        settle(() -> coins(1) == 0);
        // her wallet gets the coins' price
        assertEquals("10.00", server.store.table("users").get(2).get("wallet"));
    }

    @Test
    public void aGiftBeyondTheBalanceOffersATopUpInstead() {
        loginAs("13800000001");
        ChatActivity chat = openChat("2", "小红");
        tap(chat, "礼物");
        shows(chat, "余额：100趣币");
        // Sending with no gift picked only toasts.
        tap(chat, "赠送");
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        // The gift at position 3 costs more than the 100-coin balance, so sending asks to top up
        // instead of paying.
        find(chat, GridView.class).performItemClick(null, 3, 0);
        tap(chat, "赠送");
        shows(chat, "趣币余额不足，是否立即充值？");
        tap(chat, "立即充值");
        shows(chat, "充值趣币");
        // Choosing to top up sends nothing and leaves the balance at 100.
        assertTrue(LocalMessageHub.get().getMessages("1", "2").isEmpty());
        assertEquals(100, coins(1));
    }

    @Test
    public void receivedGiftsQuestionsAndRoomCardsAreDrawn() {
        loginAs("13800000001");
        LocalMessageHub hub = LocalMessageHub.get();
        // Custom payloads are keyed "Q&A" and "room". Both arrive before the chat opens, so they
        // are drawn from history.
        hub.deliverCustom("2", "1", "{\"Q&A\":{\"id\":\"5\",\"subject\":\"周末喜欢做什么？\",\"type\":\"1\","
                + "\"choice\":[\"看书\",\"运动\"],\"interaction\":-1}}");
        hub.deliverCustom("2", "1", "{\"room\":{\"id\":\"12\",\"title\":\"深夜电台\",\"icon\":\"\",\"group\":\"音乐\"}}");
        ChatActivity chat = openChat("2", "小红");
        shows(chat, "深夜电台");
        assertTrue(texts(chat).containsAll(List.of("周末喜欢做什么？", "看书", "运动", "房间12，我在这里等你", "音乐")));

        // a gift arriving while the chat is open is drawn and played, and its sender pays for it
        hub.deliverCustom("2", "1", "{\"gift\":{\"id\":\"2\",\"name\":\"玫瑰\",\"price\":\"10\",\"staticUrl\":\"\","
                + "\"svgaUrl\":\"" + app.getString(R.string.server_url) + "files/gift_2.png\"},\"num\":\"1\"}");
        shows(chat, "收到了玫瑰");
        assertNotNull(withText(chat, "礼物收益已存入钱包"));
        // The animation URL points at the test server's files, so the player view can appear.
        settle(() -> find(chat, SVGAImageView.class) != null);
        // User 2 pays for the 10-coin rose, and the wait ends when their balance reads 10.
        settle(() -> coins(2) == 10);
        // one that its sender cannot pay for is refused before it reaches him
        hub.deliverCustom("2", "1", "{\"gift\":{\"id\":\"4\",\"name\":\"跑车\",\"price\":\"200\"},\"num\":\"1\"}");
        // The 200-coin gift is dropped before it is stored. User 1's newest message is still the
        // rose, and user 2's balance stays at 10.
        assertTrue(last("1", "2").contains("玫瑰"));
        assertEquals(10, coins(2));
    }

    @Test
    public void theImProfileTakesTheNicknameAndAvatarOfTheUserTab() {
        // loginAs returns the user's store row, so the avatar is set on the server record before
        // the app reads it.
        loginAs("13800000001").put("avatar_url", "http://127.0.0.1/a.png");
        Activity main = start(MainActivity.class);
        // Opening the user tab loads the profile, whose nickname and avatar are then pushed to the
        // hub profile of user 1.
        tap(main, "我的");
        settle(() -> "小明".equals(LocalMessageHub.get().getProfile("1").getNickName()));
        assertEquals("http://127.0.0.1/a.png", LocalMessageHub.get().getProfile("1").getFaceUrl());
    }
}
