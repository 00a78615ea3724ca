/*
 * Exercises the room party screen and room creation against the fake server: browsing group tabs,
 * paging one group's list, creating a room, and giving an existing room a cropped photo as its
 * cover. Tests seed or read the server's rooms table directly and drive the real activities,
 * handing activity results back by hand where the app leaves for the album or the cropper.
 * shownPage finds the resumed group fragment so paging can be checked on its adapter and refresh
 * layout.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.CreateRoomActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyFragment;
import com.tencent.liteav.login.ProfileManager;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.VoiceRoomAnchorActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomIconAdapter;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The room party screen: one tab per room group, each listing its rooms page by page. */
public class RoomPartyTest extends RoomCase {

    @Test
    public void browsesRoomsByGroupFromTheTalkTab() {
        MainActivity main = talkTab("13800000001", "深夜电台");
        // img_room_party is the talk tab's entry to the party screen.
        main.findViewById(R.id.img_room_party).performClick();
        Activity party = awaitNext();
        assertTrue(party instanceof RoomPartyActivity);
        // the first group has no room yet: its page offers to create one
        waitFor(() -> texts(party).contains("暂时没有房间"));
        assertTrue(texts(party).containsAll(List.of("交友", "情感", "娱乐")));
        tap(party, "情感");
        // Under 情感 only that group's rooms show: 深夜电台, not 一起开黑.
        waitFor(() -> texts(party).contains("深夜电台"));
        assertFalse(texts(party).contains("一起开黑"));
        // entering the screen logged the user in to the voice-room service
        assertEquals("1", ProfileManager.getInstance().getUserModel().userId);
    }

    @Test
    public void aGroupPagesItsRoomsUntilAnEmptyPage() {
        // Twelve rooms of user 3 in group 11 (聊天): the first page holds ten, the second the last
        // two, and a third request comes back empty.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> room = new LinkedHashMap<>(Map.of("user_id", 3, "name", "房间" + i,
                    "icon_url", "room_icon_1.png", "group_id", 11, "group_name", "聊天"));
            server.store.table("rooms").insert(room);
        }
        loginAs("13800000001");
        RoomPartyActivity party = start(RoomPartyActivity.class);
        // shownPage is null until a group page resumes, so it is checked before its adapter.
        waitFor(() -> shownPage(party) != null && shownPage(party).mAdapter.getItemCount() == 10);
        RoomPartyFragment first = shownPage(party);
        // autoLoadMore returns true while further pages may come; advancing the clock lets the
        // request and the list update run.
        assertTrue(first.refreshLayout.autoLoadMore());
        advance(1000);
        waitFor(() -> first.mAdapter.getItemCount() == 12);
        advance(1000);
        // the third page is empty: paging ends
        assertTrue(first.refreshLayout.autoLoadMore());
        advance(2000);
        // After the empty third page the layout refuses to load again, and the list keeps its 12
        // rows.
        assertFalse(first.refreshLayout.autoLoadMore());
        assertEquals(12, first.mAdapter.getItemCount());
        // Rows keep insertion order: 房间12, inserted last, is at index 11.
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
        // The create screen is ready once its choice labels, such as 处CP, are drawn.
        waitFor(() -> texts(create).contains("处CP"));
        // Submitting without a title is refused with this toast.
        tap(create, "创建房间");
        assertEquals("请输入房间名称", toast());

        type(create, "请输入房间标题", "周末约球");
        // These two taps set the room's group and label: the saved group_id is 32 and the room
        // shows 游戏.
        tap(create, "娱乐");
        tap(create, "游戏");
        tap(create, "创建房间");
        Activity room = awaitNext();
        Map<String, Object> saved = server.store.table("rooms").first(r -> Integer.valueOf(1).equals(r.get("user_id")));
        assertEquals("周末约球", saved.get("name"));
        assertEquals(32, saved.get("group_id"));
        // The create screen finishes itself once the room opens.
        assertTrue(create.isFinishing());
        waitFor(() -> texts(room).contains("小明"));
        assertTrue(texts(room).containsAll(List.of("周末约球", "游戏", "房主")));

        // The party screen, still under the room, lists the new room on its 娱乐 tab.
        tap(party, "娱乐");
        waitFor(() -> texts(party).contains("周末约球"));
    }

    /**
     * Native graphics mode makes Bitmap encoding and the cropper's decoding work on real pixels,
     * which the upload check at the end needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOwnPhotoIsCroppedCompressedAndBecomesTheCoverOfTheOwnersRoom() throws Exception {
        // User 2 already owns 深夜电台, so saving here edits that room.
        loginAs("13800000002");
        RoomPartyActivity party = start(RoomPartyActivity.class);
        waitFor(() -> texts(party).contains("暂时没有房间"));
        tap(party, "创建房间");
        CreateRoomActivity create = (CreateRoomActivity) awaitNext();
        // the user's room exists: its name is filled in and saving changes it
        waitFor(() -> texts(create).contains("深夜电台"));
        RecyclerView icons = create.findViewById(R.id.rv_room_icon);
        // The last slot in the icon list opens the photo album rather than picking a preset icon.
        icons.getChildAt(icons.getChildCount() - 1).performClick();
        // The album intent is captured so its result can be delivered by hand.
        Intent album = shadowOf(app).getNextStartedActivity();
        File image = new File(create.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 300 by 200 JPEG in the cache dir is the picked picture.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo("cover.jpg", Uri.fromFile(image), image.getPath(), "image/jpeg", image.length()));
        // The picks go back under the extra key the create screen reads, keyOfEasyPhotosResult.
        shadowOf(create).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));

        // Accepting the photo starts the cropper; its intent is started here for real.
        Intent crop = shadowOf(app).getNextStartedActivity();
        Activity cropper = start(UCropActivity.class, crop);
        advance(1000);
        // The crop menu item finishes the cropper, whose result code and intent are then passed
        // back to the create screen.
        shadowOf(cropper).clickMenuItem(R.id.menu_crop);
        waitFor(cropper::isFinishing);
        shadowOf(create).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        RoomIconAdapter adapter = (RoomIconAdapter) icons.getAdapter();
        // Icon id 0 with a URL set marks a custom cover in place of the preset icons.
        waitFor(() -> adapter.getIconId() == 0 && adapter.getIconUrl() != null);

        tap(create, "创建房间");
        assertTrue(awaitNext() instanceof VoiceRoomAnchorActivity);
        List<Map<String, Object>> rooms = server.store.table("rooms").where(r -> Integer.valueOf(2).equals(r.get("user_id")));
        // Saving updated the existing room: user 2 still has exactly one row.
        assertEquals(1, rooms.size());
        String cover = String.valueOf(rooms.get(0).get("icon_url"));
        // The cover is an http URL ending in .jpg; its last path segment names a file the server
        // stored with bytes in it.
        assertTrue(cover, cover.startsWith("http://") && cover.endsWith(".jpg"));
        assertTrue(server.store.file(cover.substring(cover.lastIndexOf('/') + 1)).length > 0);
    }

    /** The group page shown. */
    private static RoomPartyFragment shownPage(RoomPartyActivity party) {
        // The resumed RoomPartyFragment is the visible group; other pages held by the fragment
        // manager are skipped. Returns null before any page resumes.
        for (Fragment page : party.getSupportFragmentManager().getFragments()) {
            if (page instanceof RoomPartyFragment && page.isResumed()) {
                return (RoomPartyFragment) page;
            }
        }
        return null;
    }
}
