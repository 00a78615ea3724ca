/*
 * Tests room search reached from the party screen's search box: the history screen, the result
 * screen, and the search history kept on the device, which the tests read back through
 * SearchDbDao.queryData. searchFromTheParty logs in as user 1, waits for the party screen to load
 * and taps the search box, returning the screen it opens. Queries run against the fake server's
 * rooms; each test checks the visible results, the stored history, or both.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchHistoryActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchRoomActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.VoiceRoomAudienceActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SearchDbDao;

import org.junit.Test;

import java.util.List;

/** Searching rooms by name or owner id, with a search history kept on the phone. */
public class RoomSearchTest extends RoomCase {

    private Activity searchFromTheParty() {
        loginAs("13800000001");
        RoomPartyActivity party = start(RoomPartyActivity.class);
        // The search box is tapped only after the party screen has loaded.
        waitFor(() -> texts(party).contains("暂时没有房间"));
        tap(party, "搜索房间名称或ID");
        return awaitNext();
    }

    @Test
    public void findsARoomByItsIdAndEntersIt() {
        // Room 2 is opened so tapping the result enters it as a member.
        ownerOpensRoom(2);
        Activity search = searchFromTheParty();
        assertTrue(search instanceof SearchHistoryActivity);
        // Searching 2 matches the owner's id, so only user 2's room shows.
        search(search, "2");
        waitFor(() -> texts(search).contains("深夜电台"));
        assertFalse(texts(search).contains("一起开黑"));
        tap(search, "深夜电台");
        Activity room = awaitNext();
        assertTrue(room instanceof VoiceRoomAudienceActivity);
        waitFor(() -> texts(room).contains("小红"));
    }

    @Test
    public void theHistoryKeepsEachQueryOnceNewestFirstAndForgetsADeletedOne() {
        Activity search = searchFromTheParty();
        // A blank query is refused with a toast and is not stored: the history checked below holds
        // only the three real queries.
        search(search, "   ");
        assertEquals("请输入搜索内容", toast());
        // 开黑 is searched twice: the history keeps it once, moved up by the later search.
        for (String query : List.of("开黑", "电台", "开黑", "没有这个")) {
            search(search, query);
            // A query is done once the empty notice shows or some text contains it without being
            // exactly it, because the query itself may sit in the search box.
            waitFor(() -> texts(search).contains("暂无相关内容") || texts(search).stream().anyMatch(t -> t.contains(query) && !t.equals(query)));
            search.findViewById(R.id.clear_search_live).performClick();
        }
        assertEquals(List.of("没有这个", "开黑", "电台"), new SearchDbDao(search).queryData(""));

        advance(100);
        // Tapping a history entry searches it again and moves it to the front.
        tap(search, "电台");
        waitFor(() -> texts(search).contains("深夜电台"));
        search.findViewById(R.id.clear_search_live).performClick();
        advance(100);
        RecyclerView history = search.findViewById(R.id.rv_history);
        // The history is now 电台, 没有这个, 开黑, so row 2's delete icon removes 开黑.
        history.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        assertEquals(List.of("电台", "没有这个"), new SearchDbDao(search).queryData(""));
        advance(100);
        assertFalse(texts(search).contains("开黑"));
    }

    @Test
    public void aNewQueryReplacesTheResultsOfTheLastOne() {
        Activity search = searchFromTheParty();
        search(search, "开黑");
        waitFor(() -> texts(search).contains("一起开黑"));
        search(search, "电台");
        // waitForAnswers lets the pending reply arrive before old results are checked to be gone.
        waitForAnswers();
        assertTrue(texts(search).contains("深夜电台"));
        assertFalse(texts(search).contains("一起开黑"));
        search(search, "没有这个");
        waitForAnswers();
        assertFalse(texts(search).contains("深夜电台"));
        assertTrue(texts(search).contains("暂无相关内容"));
    }

    @Test
    public void theResultScreenSearchesItsQueryAndShowsEmptyWhenNothingMatches() {
        loginAs("13800000001");
        // makeIntent carries the query, so the screen searches 开黑 as soon as it starts.
        SearchRoomActivity result = start(SearchRoomActivity.class, SearchRoomActivity.makeIntent(app, "开黑"));
        waitFor(() -> texts(result).contains("一起开黑"));
        search(result, "没有这个");
        // No match shows empty_view and hides the list.
        waitFor(() -> result.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.rv_room_list).getVisibility());
        // Only the query typed on this screen is stored; 开黑 from the intent is not.
        assertEquals(List.of("没有这个"), new SearchDbDao(result).queryData(""));
    }
}
