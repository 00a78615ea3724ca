/*
 * Drives the room screens end to end: each test logs a phone number in, reaches a room from the
 * talk tab, a chat's room card or the room's own menu, then checks what the screen shows and what
 * the fake server's tables or the shared voice-room instance hold afterwards.
 * memberEntersTheOpenRoom is the common start for the member-side tests, while the owner-side
 * tests log in as user 2 and land in the anchor screen instead. Table checks read the server store
 * directly, so each one follows a waitFor or idle that lets the app's requests finish first.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.VoiceRoomAnchorActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.VoiceRoomAudienceActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity;
import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * Entering a room from the talk tab or a chat's room card: as a member, as its owner, or finding it
 * closed; a member's card and its gifts.
 */
public class RoomEnterTest extends RoomCase {

    /** 小红 (user 2) has opened her room 深夜电台; 小明 (user 1) enters it from the talk tab. */
    private Activity memberEntersTheOpenRoom() {
        // The room must be opened by its owner before the member taps it; a room nobody opened
        // shows its owner in a dialog instead, as aClosedRoomShowsItsOwnerInsteadOfEntering
        // checks.
        ownerOpensRoom(2);
        MainActivity main = talkTab("13800000001", "深夜电台");
        tap(main, "深夜电台");
        // awaitNext hands back the activity the tap started, which callers check by type.
        return awaitNext();
    }

    @Test
    public void aMemberEntersAnOpenRoomSeesItsPeopleAndLeaves() {
        Activity room = memberEntersTheOpenRoom();
        assertTrue(room instanceof VoiceRoomAudienceActivity);
        // The member list fills asynchronously, so both names are waited for before the fixed
        // labels are checked; 在线成员（2） counts the owner and the member.
        waitFor(() -> texts(room).containsAll(List.of("小红", "小明")));
        assertTrue(texts(room).containsAll(List.of("深夜电台", "电台", "在线成员（2）", "房主")));

        // Backing out finishes only the member's screen; the room itself must survive it.
        room.onBackPressed();
        assertTrue(room.isFinishing());
        // the room stays open with its owner alone
        TRTCVoiceRoom.sharedInstance(app).login(0, "2", "", null);
        // A one-slot array lets the callback write the count out of the lambda; idle() runs the
        // callback before the assertion reads it.
        int[] left = {0};
        TRTCVoiceRoom.sharedInstance(app).getRoomMemberList((code, msg, list) -> left[0] = list.size());
        idle();
        assertEquals(1, left[0]);
    }

    @Test
    public void aRoomCardInAChatEntersItsRoom() {
        ownerOpensRoom(2);
        loginAs("13800000001");
        // The custom message goes from user 2 to user 1 and its JSON names room 2; the chat is
        // expected to draw it as the card text waited for below.
        LocalMessageHub.get().deliverCustom("2", "1", "{\"room\":{\"id\":\"2\",\"title\":\"深夜电台\",\"icon\":\"\",\"group\":\"电台\"}}");
        // The ChatInfo names user 2, the sender of the delivered message, as the peer.
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("2");
        info.setChatName("小红");
        Activity chat = start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("chatInfo", info));
        // Each poll advances the clock by 20 ms, so whatever the chat schedules on a delay runs
        // while the card is awaited.
        waitFor(() -> {
            advance(20);
            return texts(chat).contains("房间2，我在这里等你");
        });
        tap(chat, "房间2，我在这里等你");
        assertTrue(awaitNext() instanceof VoiceRoomAudienceActivity);
    }

    @Test
    public void aClosedRoomShowsItsOwnerInsteadOfEntering() {
        // No ownerOpensRoom here, so 一起开黑 is not open when tapped.
        MainActivity main = talkTab("13800000001", "一起开黑");
        tap(main, "一起开黑");
        // The tap starts no room; a dialog on the main screen shows the owner 阿杰 instead.
        waitFor(() -> texts(main).contains("喜欢这个房间就关注房主吧"));
        assertTrue(texts(main).contains("阿杰"));
        assertFalse(main.isFinishing());
        // 知道了 closes the dialog, shown by its hint text going away.
        tap(main, "知道了");
        assertFalse(texts(main).contains("喜欢这个房间就关注房主吧"));
    }

    @Test
    public void theOwnerOpensHerRoomFromTheListAndLeavingClosesIt() {
        // The owner's own room is listed but not yet opened; her tap opens it as anchor.
        MainActivity main = talkTab("13800000002", "深夜电台");
        tap(main, "深夜电台");
        Activity room = awaitNext();
        assertTrue(room instanceof VoiceRoomAnchorActivity);
        waitFor(() -> texts(room).containsAll(List.of("小红", "在线成员（1）")));

        // The flag starts true, so it only turns false if the group lookup for room 2 answers with
        // a nonzero result code after the owner leaves; a callback that never ran also fails the
        // test.
        room.onBackPressed();
        idle();
        boolean[] open = {true};
        TRTCVoiceRoom.sharedInstance(app).getGroupInfo("2", (code, msg, result) -> open[0] = result.getResultCode() == 0);
        idle();
        assertFalse(open[0]);
    }

    @Test
    public void aMembersCardComesFromTheServerAndTheRoomCanBeReported() {
        Activity room = memberEntersTheOpenRoom();
        waitFor(() -> texts(room).contains("小红"));
        // Child 0 of the member list is the owner: the gift test below addresses its card to 小红.
        RecyclerView members = room.findViewById(R.id.rv_member);
        members.getChildAt(0).performClick();
        // The card's text comes back from the server, so it is waited for.
        waitFor(() -> texts(room).contains("江城大学"));

        // A member's more menu offers 举报 but not 设置; the owner's settings test checks the reverse.
        room.findViewById(R.id.iv_more).performClick();
        idle();
        assertFalse(texts(room).contains("设置"));
        tap(room, "举报");
        tap(room, "色情");
        // The report is posted asynchronously, so the test waits on the server table; the row must
        // hold room 2, reporter 1 and the type 2 sent for 色情.
        waitFor(() -> server.store.table("room_reports").all().size() == 1);
        Map<String, Object> report = server.store.table("room_reports").all().get(0);
        assertEquals(List.of(2, 1, 2), List.of(report.get("room_id"), report.get("user_id"), report.get("type")));
    }

    @Test
    public void aGiftFromAMembersCardReachesHerAndPaysIntoHerWallet() {
        Activity room = memberEntersTheOpenRoom();
        waitFor(() -> texts(room).contains("小红"));
        ((RecyclerView) room.findViewById(R.id.rv_member)).getChildAt(0).performClick();
        waitFor(() -> texts(room).contains("江城大学"));
        tap(room, "送礼物");
        // The gift panel is addressed to the card's user and lists 玫瑰.
        waitFor(() -> texts(room).containsAll(List.of("赠送给 小红", "玫瑰")));
        ((GridView) room.findViewById(R.id.chart_gift_gv)).performItemClick(null, 1, 0);
        tap(room, "赠送");
        // The sender's coins are read straight from the users table after 赠送: 90 remain.
        assertEquals(90, server.store.table("users").get(1).get("coin"));

        // 小红 finds it among her chats, and its price in her wallet
        loginAs("13800000002");
        // KEY_POSITION 2 opens the main screen on the tab listing her chats, where the gift shows
        // as a custom message.
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_POSITION, 2));
        waitFor(() -> texts(main).contains("[自定义消息]"));
        tap(main, "[自定义消息]");
        Activity chat = awaitNext();
        // The clock is advanced inside the poll, as in the room-card test, until both the gift
        // notice and the payout notice show.
        waitFor(() -> {
            advance(20);
            return texts(chat).containsAll(List.of("收到了玫瑰", "礼物收益已存入钱包"));
        });
        Activity wallet = start(MyWalletActivity.class);
        waitFor(() -> texts(wallet).contains("¥1.00"));
    }

    @Test
    public void theOwnerRenamesAndLocksHerRoomInItsSettings() {
        MainActivity main = talkTab("13800000002", "深夜电台");
        tap(main, "深夜电台");
        Activity room = awaitNext();
        waitFor(() -> texts(room).contains("在线成员（1）"));
        room.findViewById(R.id.iv_more).performClick();
        idle();
        // The owner's menu offers 设置 but not 举报.
        assertFalse(texts(room).contains("举报"));
        tap(room, "设置");
        // The form is filled from the server with the room's current name and its group 聊天.
        waitFor(() -> texts(room).contains("深夜电台") && texts(room).contains("聊天"));
        type(room, "请输入房间名称", "午夜电台");
        // A password makes the room private; the field's hint says leaving it empty keeps it
        // public.
        type(room, "不填则为公开房间", "1234");
        room.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> texts(room).contains("午夜电台"));
        Map<String, Object> saved = server.store.table("rooms").first(r -> Integer.valueOf(2).equals(r.get("user_id")));
        // is_pwd 1 and the password are stored with the new name; group_id stays 11, the id of the
        // 聊天 group in RoomPartyTest's seeded rows, since the group was not changed.
        assertEquals(List.of("午夜电台", 1, "1234", 11), List.of(saved.get("name"), saved.get("is_pwd"), saved.get("password"), saved.get("group_id")));
    }
}
