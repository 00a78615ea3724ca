/*
 * Robolectric tests of two matching screens. The first test reaches the match results through the
 * talk tab's filter screen, plays a greeting voice on the shadow media player, rematches, and
 * picks the first candidate. That pick must store a pair row and start a chat hosting the
 * match-chat fragment. The other two tests open the older screen straight from a filled
 * MatchRequestData. One waits for the server to log a match use and for the delayed chat start;
 * the other expects a no-match toast and the screen to stay open.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchResultActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import androidx.fragment.app.FragmentActivity;

/**
 * The match results (NewMatchResultActivity): play a greeting, match again, choose one and chat;
 * and the older one-step matching screen (MatchResultActivity).
 */
public class MatchResultTest extends TalkCase {

    @Test
    public void playMatchAgainAndChooseOpensTheMatchChat() {
        greeted(server.store.table("users").get(1));
        Activity results = results();
        String voice = app.getString(R.string.server_url) + "files/greet_22.m4a";
        // Registers the greeting's URL with a 2000 ms duration and no preparation delay so the
        // shadow player can play it; advancing 2500 ms below passes its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        results.findViewById(R.id.layout2).performClick();
        idle();
        assertTrue(AudioPlayer.getInstance().isPlaying());
        advance(2500);
        assertFalse(AudioPlayer.getInstance().isPlaying());
        // only two fit: the third card is empty, and its head and voice button do nothing
        tap(results.findViewById(R.id.img_head3));
        tap(results.findViewById(R.id.layout3));
        idle();
        assertFalse(results.isFinishing());

        click(results, "重新匹配");
        // The tab showed 5 left; the first match brought it to 4, and this rematch brings it to 3.
        waitFor(() -> texts(results).contains("今日剩余3次"));
        results.findViewById(R.id.img_head1).performClick();
        waitFor(() -> startedNext() != null);
        assertNotNull(server.store.table("pairs").first(p -> p.get("user_id").equals(1) && p.get("target_id").equals(21)));
        assertEquals(1, lastStarted.getIntExtra(ChatActivity.flag_type, 0));
        // The started intent is only recorded, so the chat is created from it here to inspect its
        // fragment and header.
        FragmentActivity chat = (FragmentActivity) start(ChatActivity.class, lastStarted);
        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.empty_view) instanceof MatchChatFragment);
        waitFor(() -> texts(chat).contains("江城大学 · 金牛座"));
        assertTrue(results.isFinishing());
    }

    @Test
    public void olderMatchScreenMatchesOnceAndOpensTheChat() {
        Activity matching = olderMatch(2, 1, false);
        // the chat opens once the match has come back and the animation has played
        waitFor(() -> server.store.table("match_uses").size() > 0);
        // Each poll moves the clock 500 ms, letting the animation's delayed steps run until the
        // chat is started.
        waitFor(() -> {
            advance(500);
            return startedNext() != null;
        });
        ChatInfo info = (ChatInfo) lastStarted.getSerializableExtra("chatInfo");
        assertEquals("21", info.getId());
        assertEquals("小雪", info.getChatName());
        assertTrue(matching.isFinishing());
        // first with an always-true test reads a use row; one match means used is 1.
        assertEquals(1, server.store.table("match_uses").first(u -> true).get("used"));
    }

    @Test
    public void olderMatchScreenStaysWhenNobodyFits() {
        Activity matching = olderMatch(2, 0, true);
        waitFor(() -> "暂时没有匹配到合适的同学".equals(ShadowToast.getTextOfLatestToast()));
        advance(3000);
        assertFalse(matching.isFinishing());
    }

    /** Opens the older matching screen with these filters, as user 1. */
    private Activity olderMatch(int sex, int sameCity, boolean capricornOnly) {
        loginAs("13800000001");
        MatchRequestData filters = new MatchRequestData();
        filters.setChat_sex(sex);
        filters.setChat_city(sameCity);
        // The boolean becomes the 1 or 0 that the cap field takes.
        filters.setCap(capricornOnly ? 1 : 0);
        return start(MatchResultActivity.class, new Intent(app, MatchResultActivity.class).putExtra(MatchResultActivity.FLAG, filters));
    }

    /** Matches girls from the talk tab's filter screen and brings up the results. */
    private Activity results() {
        click(talkTab("13800000001"), "文字匹配");
        // startedNext stores the filter screen's intent in lastStarted, and the next line builds
        // the activity from it.
        waitFor(() -> startedNext() != null);
        Activity filters = start(TextMatchActivity.class, lastStarted);
        check(filters, "女生");
        click(filters, "开始匹配");
        waitFor(() -> startedNext() != null);
        return start(NewMatchResultActivity.class, lastStarted);
    }
}
