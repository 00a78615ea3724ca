package com.ralvarel.schoolfun.schoolfuncustomer.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyFragment;
import com.tencent.liteav.login.ProfileManager;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The room party screen: one tab per room group, each listing its rooms page by page. */
public class RoomPartyTest extends RoomCase {

    @Test
    public void browsesRoomsByGroupFromTheTalkTab() {
        MainActivity main = talkTab("13800000001", "深夜电台");
        main.findViewById(R.id.img_room_party).performClick();
        Activity party = awaitNext();
        assertTrue(party instanceof RoomPartyActivity);
        // the first group has no room yet: its page offers to create one
        waitFor(() -> texts(party).contains("暂时没有房间"));
        assertTrue(texts(party).containsAll(List.of("交友", "情感", "娱乐")));
        tap(party, "情感");
        waitFor(() -> texts(party).contains("深夜电台"));
        assertFalse(texts(party).contains("一起开黑"));
        // entering the screen logged the user in to the voice-room service
        assertEquals("1", ProfileManager.getInstance().getUserModel().userId);
    }

    @Test
    public void aGroupPagesItsRoomsUntilAnEmptyPage() {
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> room = new LinkedHashMap<>(Map.of("user_id", 3, "name", "房间" + i,
                    "icon_url", "room_icon_1.png", "group_id", 11, "group_name", "聊天"));
            server.store.table("rooms").insert(room);
        }
        loginAs("13800000001");
        RoomPartyActivity party = start(RoomPartyActivity.class);
        waitFor(() -> shownPage(party) != null && shownPage(party).mAdapter.getItemCount() == 10);
        RoomPartyFragment first = shownPage(party);
        assertTrue(first.refreshLayout.autoLoadMore());
        advance(1000);
        waitFor(() -> first.mAdapter.getItemCount() == 12);
        advance(1000);
        // the third page is empty: paging ends
        assertTrue(first.refreshLayout.autoLoadMore());
        advance(2000);
        assertFalse(first.refreshLayout.autoLoadMore());
        assertEquals(12, first.mAdapter.getItemCount());
        assertEquals("房间12", first.dataBeanList.get(11).getName());
    }

    @Test
    public void aCreatedRoomIsEnteredByItsOwnerAndShowsInItsGroup() {
        loginAs("13800000001");
        RoomPartyActivity party = start(RoomPartyActivity.class);
        waitFor(() -> texts(party).contains("暂时没有房间"));
        tap(party, "创建房间");
        Activity create = awaitNext();
        assertTrue(create instanceof CreateRoomActivity);
        waitFor(() -> texts(create).contains("处CP"));
        tap(create, "创建房间");
        assertEquals("请输入房间名称", toast());

        type(create, "请输入房间标题", "周末约球");
        tap(create, "娱乐");
        tap(create, "游戏");
        tap(create, "创建房间");
        Activity room = awaitNext();
        Map<String, Object> saved = server.store.table("rooms").first(r -> Integer.valueOf(1).equals(r.get("user_id")));
        assertEquals("周末约球", saved.get("name"));
        assertEquals(32, saved.get("group_id"));
        assertTrue(create.isFinishing());
        waitFor(() -> texts(room).contains("小明"));
        assertTrue(texts(room).containsAll(List.of("周末约球", "游戏", "房主")));

        tap(party, "娱乐");
        waitFor(() -> texts(party).contains("周末约球"));
    }

    /** The group page shown. */
    private static RoomPartyFragment shownPage(RoomPartyActivity party) {
        for (Fragment page : party.getSupportFragmentManager().getFragments()) {
            if (page instanceof RoomPartyFragment && page.isResumed()) {
                return (RoomPartyFragment) page;
            }
        }
        return null;
    }
}
