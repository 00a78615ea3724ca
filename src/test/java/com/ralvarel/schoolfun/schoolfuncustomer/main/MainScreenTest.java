/*
 * Checks the main screen's bottom bar: tab switching, the release flow, extras that choose a tab
 * or open a post, examination mode and the unread badge. open logs in user 1, starts MainActivity
 * with the given intent and moves the clock on 500 ms. shownTab asserts that exactly one fragment
 * in the content area is visible and returns it. bar scopes id lookups to the bottom bar, because
 * the tabs reuse some of its ids.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.MainFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.splash.SplashActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment;
import com.tencent.imsdk.v2.LocalMessageHub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's bottom bar: its four tabs, the release choice, the talk slot that examination
 * hides, the extras that pick a tab or open a post, and the unread badge.
 */
public class MainScreenTest extends AppTestCase {

    private MainActivity open(Intent intent) {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class, intent.setClass(app, MainActivity.class));
        // Half a second of clock lets the first tab's setup run before the test inspects it.
        advance(500);
        return main;
    }

    /** The one tab that shows. */
    private static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in layout_content count; the assertion fails if a second one
            // is also visible, and null comes back if none is.
            if (tab.getId() == R.id.layout_content && !tab.isHidden()) {
                assertEquals(null, shown);
                shown = tab;
            }
        }
        return shown;
    }

    /** A view of the bottom bar (the tabs' own layouts reuse some of its ids). */
    private static View bar(MainActivity main, int id) {
        return main.findViewById(R.id.layout_bottom).findViewById(id);
    }

    private Fragment tap(MainActivity main, int id) {
        bar(main, id).performClick();
        idle();
        return shownTab(main);
    }

    @Test
    public void theBarSwitchesTabsAndReleaseOpensTheChosenKind() {
        MainActivity main = open(new Intent());
        MainFragment circles = (MainFragment) shownTab(main);
        CircleFragment union = (CircleFragment) circles.fragments.get(1);
        waitFor(() -> union.isLoaded);
        // tapping the shown circles tab again reloads its feed
        server.store.table("posts").remove(3);
        tap(main, R.id.layout_main);
        advance(1000);
        waitFor(() -> union.mAdapter.getItemCount() == 2);
        // The layout_shop slot holds the talk tab.
        assertTrue(tap(main, R.id.layout_shop) instanceof TalkFragment);
        assertTrue(tap(main, R.id.layout_message) instanceof MessageFragment);
        assertTrue(tap(main, R.id.layout_user) instanceof UserFragment);
        assertTrue(tap(main, R.id.layout_main) instanceof MainFragment);

        bar(main, R.id.layout_release).performClick();
        idle();
        withText(main, "发布动态").performClick();
        idle();
        // Release is started for a result, and the plain-post choice sets KEY_IS_CLUB to false.
        Intent release = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ReleaseActivity.class.getName(), release.getComponent().getClassName());
        assertFalse(release.getBooleanExtra(ReleaseActivity.KEY_IS_CLUB, true));
        // a post for the own school only brings the school tab up
        tap(main, R.id.layout_user);
        // A result with RETURN_FLAG false brings the circles tab back from the user tab and moves
        // its pager to the school page, index 2.
        shadowOf(main).receiveResult(release, Activity.RESULT_OK, new Intent().putExtra(ReleaseActivity.RETURN_FLAG, false));
        advance(1000);
        assertTrue(shownTab(main) instanceof MainFragment);
        assertEquals(2, ((MainFragment) shownTab(main)).viewPager.getCurrentItem());
    }

    @Test
    public void extrasPickTheTabOrOpenThePost() {
        loginAs("13800000001");
        // makeIntent with 2 starts a fresh main screen showing the message tab.
        MainActivity.makeIntent(start(MainActivity.class), 2);
        assertTrue(shownTab((MainActivity) next()) instanceof MessageFragment);

        // A circle id extra makes the main screen open that post's detail screen at once.
        open(new Intent().putExtra(SplashActivity.KEY_CIRCLE_ID, "2"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra(CircleDetailActivity.FLAG_ID));
    }

    @Test
    public void inExaminationTheTalkSlotIsHiddenAndNotPicked() {
        loginAs("13800000001");
        // Built with a controller so that newIntent can be delivered to the same running activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.mCustomerViewModel.isExamination.set(true);
        advance(100);
        assertEquals(View.GONE, bar(main, R.id.layout_shop).getVisibility());
        // Position 1 is asked for while the talk slot is hidden, and the circles tab shows
        // instead.
        controller.newIntent(new Intent().putExtra(MainActivity.KEY_POSITION, 1));
        idle();
        assertTrue(shownTab(main) instanceof MainFragment);
    }

    @Test
    public void unreadChatsShowOnTheMessagesBadge() {
        // Puts one unread chat message into the local hub before the screen opens.
        LocalMessageHub.get().deliverText("2", "1", "在吗");
        try {
            MainActivity main = open(new Intent());
            TextView badge = main.findViewById(R.id.tv_badge);
            // the unread chat, with the seeded notices: 2 likes, 3 comments, 1 club invitation
            waitFor(() -> "7".contentEquals(badge.getText()));
        } finally {
            // The hub outlives the test, so both directions of the conversation are deleted even
            // if the wait fails.
            LocalMessageHub.get().deleteConversation("1", "2");
            LocalMessageHub.get().deleteConversation("2", "1");
        }
    }
}
