/*
 * Checks the circle feed on the main screen against the fake server's seeded users, posts,
 * comments and follows. openFeed logs in user 1, opens MainActivity and stores it in the shared
 * main field, which every helper below reads. Tabs are shown by clicking their titles and are then
 * awaited until loaded. Rows are found by the start of the text they show, and the helpers then
 * act on a view inside the row. Several tests edit server tables before opening the feed so the
 * screens load the changed data.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.MainFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.map.MapActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Posts;

/**
 * The circle feed on the main screen: the three tabs with their banners and paging, likes,
 * sharing, and what a post opens (topic, map, profile, club page, banner page).
 */
@Config(qualifiers = "w400dp-h1400dp")
public class CircleFeedTest extends AppTestCase {

    /** Post 2, by user 3 of school 2, with a place and no likes; post 1 has topic 1; post 3 names club 1. */
    private static final String POST_2 = "食堂新开的麻辣烫窗口", POST_1 = "图书馆三楼的自习位", POST_3 = "周末摄影社外拍";
    /**
     * Set by openFeed; helpers that search the window, and the tab lookups, depend on it.
     */
    private MainActivity main;

    /** Logs in user 1 (school 1, follows user 2) and opens the main screen on the union tab. */
    private CircleFragment openFeed() {
        loginAs("13800000001");
        main = start(MainActivity.class);
        return loaded(1);
    }

    private MainFragment circles() {
        // Relies on the circles fragment being the first fragment the main screen's manager holds.
        return (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Picks a circle tab by its title; it asks for its first page when it shows. */
    private CircleFragment shown(int index) {
        MainFragment circles = circles();
        CircleFragment tab = (CircleFragment) circles.fragments.get(index);
        View title = withText(circles.getView(), circles.titleList.get(index));
        // The title text itself may not be clickable, so the walk climbs parents until a view with
        // a click listener is found.
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        // One second of clock lets the pager settle on the new page before the tab is expected to
        // resume.
        advance(1000);
        waitFor(tab::isResumed);
        return tab;
    }

    private CircleFragment loaded(int index) {
        CircleFragment tab = shown(index);
        waitFor(() -> tab.isLoaded);
        return tab;
    }

    /** The view with this id in the shown row whose text starts so. */
    private static View row(CircleFragment tab, String text, int id) {
        // Only rows the RecyclerView has laid out are searched; throws if none starts with the
        // text.
        for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
            View row = tab.recyclerView.getChildAt(i);
            if (texts(row).stream().anyMatch(t -> t.startsWith(text))) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String likes(CircleFragment tab) {
        return ((TextView) row(tab, POST_2, R.id.tv_like)).getText().toString();
    }

    private static List<String> ids(CircleFragment tab) {
        List<String> ids = new ArrayList<>();
        // Ids come back in adapter order, which is the order shown.
        tab.mAdapter.getData().forEach(p -> ids.add(p.getId()));
        return ids;
    }

    @Test
    public void tabsListTheirPostsNewestFirstWithTheUnionBanner() {
        CircleFragment union = openFeed();
        // Posts are listed newest first, so the three seeded posts come as 3, 2, 1.
        assertEquals(List.of("3", "2", "1"), ids(union));
        assertTrue(texts(union.getView()).containsAll(List.of("小明", "江城大学", "阿杰", "江城师范学院", "期末复习", "摄影社")));
        waitForAnswers(); // the banners come in their own answer
        assertEquals(1, union.bannerList.size());
        // The school tab, index 2, shows only posts from user 1's school; the follow tab, index 0,
        // shows only followed authors and hides its app bar.
        assertEquals(List.of("3", "1"), ids(loaded(2)));
        assertEquals(List.of("1"), ids(loaded(0)));
        assertEquals(View.GONE, loaded(0).appBarLayout.getVisibility());
    }

    @Test
    public void pullingRefreshesAndScrollingLoadsTheNextPageAfterTheLastId() {
        // Twelve copies of post 2 with the id removed get new ids 4 to 15 on insert, making 15
        // posts.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> post = new LinkedHashMap<>(server.store.table("posts").get(2));
            post.remove("id");
            post.put("text", "第" + i + "条");
            server.store.table("posts").insert(post);
        }
        CircleFragment union = openFeed();
        // The first page holds 10 posts, ids 15 down to 6, so the next page is asked for after id
        // 6.
        assertEquals(10, union.mAdapter.getItemCount());
        assertEquals("6", union.mAdapter.getLastItem().getId());
        assertTrue(union.refreshLayout.autoLoadMore());
        advance(1000);
        waitFor(() -> union.mAdapter.getItemCount() == 15);
        // The second page holds the remaining five, ids 5 to 1.
        assertEquals(List.of("5", "4", "3", "2", "1"), ids(union).subList(10, 15));
        advance(1000);
        // the last row is post 1: the end, and the list can be pulled again
        assertTrue(union.refreshLayout.autoLoadMore());
        // One more load returns nothing, which marks the end of the list.
        advance(2000);
        assertFalse(union.hasMoreData);
        // After post 15 is removed, a refresh restarts at the top: ten posts, with 14 first.
        server.store.table("posts").remove(15);
        assertTrue(union.refreshLayout.autoRefresh());
        advance(1000);
        waitFor(() -> union.mAdapter.getItemCount() == 10 && union.mAdapter.getItem(0).getId().equals("14"));
    }

    @Test
    public void withoutSchoolTheSchoolTabOffersToCompleteTheProfile() {
        // With the school removed, the school tab cannot load and shows the completion dialog
        // instead.
        server.store.table("users").get(1).remove("school_id");
        openFeed();
        shown(2);
        waitFor(() -> withText(main, "你还没有绑定学校") != null);
        withText(main, "去完善").performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMessageActivity.class.getName(), next.getComponent().getClassName());
        // The completion screen is opened with flag 1.
        assertEquals(1, next.getIntExtra("LoginMessageActivity_flag", 0));

        // Leaving the school tab and coming back shows the dialog again; cancelling it returns to
        // the union tab at index 1.
        shown(1);
        shown(2);
        waitFor(() -> withText(main, "你还没有绑定学校") != null);
        withText(main, "取消").performClick();
        advance(1000);
        assertEquals(1, circles().viewPager.getCurrentItem());
    }

    @Test
    public void anEmptyFollowTabSendsTheUserToTheUnionTab() {
        // Without user 1's only follow row the follow tab is empty and offers a way out.
        server.store.table("follows").remove(1);
        openFeed();
        CircleFragment follow = loaded(0);
        assertTrue(texts(follow.getView()).contains("还没有关注的内容，去看看吧"));
        withText(follow.getView(), "去逛逛").performClick();
        idle();
        assertEquals(1, circles().viewPager.getCurrentItem());
    }

    @Test
    public void aLikeRaisesTheCountAndAnUnlikeLowersIt() {
        CircleFragment union = openFeed();
        assertEquals("0", likes(union));
        row(union, POST_2, R.id.tv_like).performClick();
        waitFor(() -> likes(union).equals("1"));
        // The server records user 1 as the one liker of post 2.
        assertEquals(List.of(1), Posts.likedBy(server.store.table("posts").get(2)));
        // Post 2 is the second row (index 1) of the union list, and its local count follows the
        // server.
        assertEquals(1, union.mAdapter.getData().get(1).getLike());
        row(union, POST_2, R.id.tv_like).performClick();
        waitFor(() -> likes(union).equals("0"));
        assertEquals(List.of(), Posts.likedBy(server.store.table("posts").get(2)));
    }

    @Test
    public void likesOfAMissingPostOrOfAnotherPostsCommentAreRefused() {
        CircleFragment union = openFeed();
        // The post is deleted only on the server, so the row is still shown when its like is
        // refused.
        server.store.table("posts").remove(2);
        row(union, POST_2, R.id.tv_like).performClick();
        waitFor(() -> "动态不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", likes(union));
        assertEquals(0, union.mAdapter.getData().get(1).getLike());

        // a comment's like (the post screen's) names the comment under its post
        CircleViewModel vm = new CircleViewModel();
        // Naming post 3 with comment 1 succeeds and records user 1 as the comment's liker; the
        // same comment under post 1 gets 404.
        vm.like("3", 1, "1");
        waitFor(() -> vm.getLikeData().getValue() != null);
        assertEquals(200, vm.getLikeData().getValue().getCode());
        assertEquals(List.of(1), Posts.likedBy(server.store.table("comments").get(1)));
        vm.like("1", 1, "1");
        // The LiveData still holds the earlier 200 answer, so the wait is for a different code.
        waitFor(() -> vm.getLikeData().getValue().getCode() != 200);
        assertEquals(404, vm.getLikeData().getValue().getCode());
    }

    @Test
    public void aShareWithoutWeChatSaysItIsNotInstalled() {
        CircleFragment union = openFeed();
        row(union, POST_2, R.id.tv_share).performClick();
        idle();
        assertTrue(texts(main).containsAll(List.of("微信好友", "朋友圈", "取消")));
        // Robolectric has no WeChat installed, so the share is refused with a toast and the sheet
        // closes.
        withText(main, "微信好友").performClick();
        idle();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(withText(main, "朋友圈"));
    }

    @Test
    public void theBannerOpensItsPageFromTheServer() throws Exception {
        CircleFragment union = openFeed();
        // the banners come in their own answer
        waitFor(() -> union.convenientBanner.findViewById(R.id.ivPost) != null);
        tap((View) union.convenientBanner.findViewById(R.id.ivPost).getParent());
        WebActivity web = (WebActivity) next();
        // The page address is built from the server_url resource and is read back from the fake
        // server to check its content.
        String page = app.getString(R.string.server_url) + "pages/activity/1";
        assertEquals(page, shadowOf(web.cusWebView.mWebview).getLastLoadedUrl());
        assertEquals(WebActivity.TYPE_ACTIVITY, web.getIntent().getIntExtra(WebActivity.TYPE, 0));
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>新学期摄影大赛</h1>"));
        }
    }

    @Test
    public void aPostOpensItsTopicItsPlaceAndItsAuthor() {
        CircleFragment union = openFeed();
        // Topic 1 has post 1 alone, so loading more must end with the refresh layout back at rest.
        row(union, POST_1, R.id.tv_topic).performClick();
        TopicListActivity topic = (TopicListActivity) next();
        waitFor(() -> topic.mAdapter.getItemCount() > 0);
        assertEquals("1", topic.mAdapter.getItem(0).getId());
        assertEquals(1, topic.mAdapter.getItemCount());
        topic.mBinding.rlRefresh.autoLoadMore();
        advance(2000);
        assertEquals(RefreshState.None, topic.mBinding.rlRefresh.getState());

        // With location granted, the map centres on post 2's place and its view is attached to
        // layoutParent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        row(union, POST_2, R.id.layout_location).performClick();
        MapActivity map = (MapActivity) next();
        assertEquals(30.54, map.mMapView.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(114.36, map.mMapView.getMap().getCameraPosition().target.longitude, 1e-9);
        assertEquals(map.mBinding.layoutParent, map.mMapView.getParent());

        // Post 2's author is user 3, passed as KEY_USER_ID.
        row(union, POST_2, R.id.img_head).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserMainActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", profile.getStringExtra("KEY_USER_ID"));
    }

    @Test
    public void clubsAndAnonymousAuthorsOpenTheirOwnPagesOrNone() {
        // Post 3 is shown as club 1, so its head opens the club's web page; its club label opens
        // author 1 at KEY_POSITION 2. Post 1 is anonymous, so its head opens nothing.
        server.store.table("posts").get(3).put("as_club", 1);
        server.store.table("posts").get(1).put("anonymous", 1);
        CircleFragment union = openFeed();
        row(union, POST_3, R.id.img_head).performClick();
        Intent club = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), club.getComponent().getClassName());
        assertTrue(club.getStringExtra(WebActivity.URL).endsWith("&clubId=1"));
        row(union, POST_3, R.id.tv_association).performClick();
        Intent author = shadowOf(app).getNextStartedActivity();
        assertEquals("1", author.getStringExtra("KEY_USER_ID"));
        assertEquals(2, author.getIntExtra("KEY_POSITION", 0));
        row(union, POST_1, R.id.img_head).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Closes the coupon tips that the main screen shows user 1 once, as the user does first. */
    private void closeCouponTips() {
        // The coupon tips cover the screen, so they are closed, and their animation run out,
        // before any row is tapped.
        waitFor(() -> withText(main, "优惠券已到账") != null);
        main.findViewById(R.id.iv_close).performClick();
        advance(XPopup.getAnimationDuration());
    }

    /** Opens the post's page by a tap on its text in the tab. */
    private CircleDetailActivity detail(CircleFragment tab, String text) {
        row(tab, text, R.id.tv_content1).performClick();
        CircleDetailActivity detail = (CircleDetailActivity) next();
        // The detail screen loads its post asynchronously; callers need the loaded data.
        waitFor(() -> detail.mViewModel.getDetailData().getValue() != null);
        return detail;
    }

    @Test
    public void aBlockedAuthorsPostsLeaveTheFeed() {
        CircleFragment union = openFeed();
        closeCouponTips();
        CircleDetailActivity detail = detail(union, POST_2);
        // The top-right menu offers blocking; the clickable view is the parent of its label.
        detail.findViewById(R.id.img_right).performClick();
        idle();
        ((View) withText(detail, "拉黑").getParent()).performClick();
        advance(XPopup.getAnimationDuration());
        assertNotNull(withText(detail, "拉黑后将不再看到TA的动态"));
        withText(detail, "确定").performClick();
        waitFor(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.img_back).performClick();
        assertTrue(detail.isFinishing());
        // After the block, a refresh drops post 2, whose author is user 3, leaving 3 and 1.
        assertTrue(union.refreshLayout.autoRefresh());
        advance(1000);
        waitFor(() -> ids(union).equals(List.of("3", "1")));
    }

    @Test
    public void anAnonymousPostNamesItsAuthorToNoOtherUser() {
        server.store.table("posts").get(2).put("anonymous", 1);
        CircleFragment union = openFeed();
        closeCouponTips();
        CircleDetailActivity other = detail(union, POST_2);
        // For another viewer an anonymous post carries user id "0" and no author name.
        assertEquals("0", other.mViewModel.userID.get());
        assertNull(withText(other, "阿杰"));
        // its author sees it as their own, to delete
        loginAs("13800000003");
        main = start(MainActivity.class);
        // Logged in as user 3, the author, the same post reports their own id.
        CircleDetailActivity own = detail(loaded(1), POST_2);
        assertEquals("3", own.mViewModel.userID.get());
    }

    @Test
    public void withoutTheLocationPermissionTheMapStaysEmpty() {
        CircleFragment union = openFeed();
        // No location permission is granted here, so the map view is never attached.
        row(union, POST_2, R.id.layout_location).performClick();
        MapActivity map = (MapActivity) next();
        assertNull(map.mMapView.getParent());
    }
}
