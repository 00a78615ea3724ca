/*
 * Drives ReleaseActivity as a user would, then checks what the test server stored. Posts are read
 * back through Posts.json in the form the client receives them. The main screen starts the release
 * screen for a result, so choose returns that request, and the test later hands the release
 * screen's result back with receiveResult to see which feed page the main screen shows. Popups are
 * worked through tap, which advances the fake clock by XPopup's animation time after each click,
 * and row, which finds a list item by its text. pick and locateAt stand in for the album and for
 * GPS. The store starts with three posts, so a new post is read at key 4.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.release;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.MainFragment;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ParamsUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PhotoPopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Posts;
import backend.Router;
import backend.Users;
import okhttp3.RequestBody;

/**
 * Posting: the release choice on the main screen, a circle post (text, emoji, a mention, a
 * picture or a video, a topic, a place, clubs, anonymous) and a post as a club by its admin.
 */
public class ReleaseTest extends AppTestCase {

    @Test
    public void circlePostWithEverythingShowsInTheFeedAndItsTopic() throws Exception {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ShadowActivity.IntentForResult choice = choose(main, "发布动态");
        ReleaseActivity release = start(ReleaseActivity.class, choice.intent);
        EditText content = release.findViewById(R.id.et_content);
        content.setText("周末一起拍照");
        // Cursor at the end so the emoji and mention append after the typed text, in the order
        // checked at the end.
        content.setSelection(content.length());
        tap(release.findViewById(R.id.img_expression));
        advance(XPopup.getAnimationDuration());
        // The first emoji of the panel. Its filter text is what the stored text carries.
        tap(((RecyclerView) release.getWindow().getDecorView().findViewById(R.id.recycler_view)).getChildAt(0));
        tap(release, "＠好友");
        waitFor(() -> row(release, "小红") != null);
        // Choosing the contact inserts "@" + nickname + a space into the text.
        tap(row(release, "小红"));
        File png = new File(release.getFilesDir(), "campus.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 4x4 PNG, so the upload carries real image bytes; the served file is compared
            // with them at the end.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(release, png, "image/png");
        // a tap on the picture previews it
        tap(((RecyclerView) release.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.img_img));
        advance(XPopup.getAnimationDuration());
        View preview = withText(release, "保存");
        // Climbs from the "保存" label to the popup itself so it can be dismissed. The cast fails if
        // no PhotoPopupView is found before the root.
        while (!(preview instanceof PhotoPopupView)) {
            preview = (View) preview.getParent();
        }
        ((PhotoPopupView) preview).dismiss();
        tap(release, "添加话题");
        waitFor(() -> row(release, "期末复习") != null);
        ((EditText) release.findViewById(R.id.et_name)).setText("外拍");
        waitFor(() -> withText(release, "创建话题") != null);
        tap(release, "创建话题");
        tap(release, "确定");
        // Sets the last known GPS fix before the place picker opens. Its latitude 30.5 is later
        // checked in the stored post.
        locateAt(30.5, 114.3);
        tap(release, "添加位置");
        ((EditText) release.findViewById(R.id.et_search)).setText("图书馆");
        waitFor(() -> row(release, "图书馆") != null);
        tap(row(release, "图书馆"));
        tap(release, "同步到社团");
        // Waiting for one club shows the list has loaded before another club's checkbox is ticked.
        waitFor(() -> row(release, "篮球社") != null);
        tap(row(release, "摄影社").findViewById(R.id.checkbox));
        tap(release, "确定");
        // Topic, place and club all show on the release screen before posting.
        assertTrue(texts(release).containsAll(List.of("外拍", "图书馆", "摄影社")));

        tap(release, "发布");
        waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver results on its own. This passes the release screen's result
        // code and intent to the main screen.
        shadowOf(main).receiveResult(choice.intent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        idle();
        // back on the main screen, on the league's feed
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        Map<String, Object> post = server.store.table("posts").get(4);
        // Viewer id 1, the author, renders the post as the API would send it to them.
        Map<String, Object> shown = Posts.json(server.store, post, 1);
        // Typed text, then the emoji's filter string, then "@" + nickname and a trailing space.
        assertEquals("周末一起拍照" + EmojiManager.getEmojiList().get(0).getFilter() + "@小红 ", shown.get("text"));
        assertEquals("外拍", ((Map<?, ?>) shown.get("topic")).get("topic"));
        // The post's topic_id points at the topic row created from the release screen.
        assertEquals(post.get("topic_id"), server.store.table("topics").first(t -> "外拍".equals(t.get("topic"))).get("id"));
        assertEquals("图书馆", shown.get("address"));
        assertEquals(30.5, (double) shown.get("latitude"), 1e-9);
        assertEquals("摄影社", first(shown, "clublist").get("name"));
        assertEquals("小红", first(shown, "at").get("nickname"));
        assertEquals(1, post.get("league"));
        // Type "1" is a picture; the video test expects "2".
        assertEquals("1", first(shown, "picture").get("type"));
        // Fetches the file from its served URL and compares it byte for byte with the PNG written
        // above.
        try (InputStream in = new URL((String) first(shown, "picture").get("picture_url")).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aPostKeptOutOfTheUnionShowsOnceOnTheSchoolTabOnly() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ShadowActivity.IntentForResult choice = choose(main, "发布动态");
        ReleaseActivity release = start(ReleaseActivity.class, choice.intent);
        ((EditText) release.findViewById(R.id.et_content)).setText("只给本校看");
        // The union toggle starts on, so this tap keeps the post out of the union feed.
        tap(release, "同步到联盟");
        tap(release, "发布");
        waitFor(release::isFinishing);
        shadowOf(main).receiveResult(choice.intent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The feed tabs live in MainFragment.fragments: index 1 is the union and index 2 the
        // school tab.
        CircleFragment school = (CircleFragment) ((MainFragment) main.getSupportFragmentManager().getFragments().get(0)).fragments.get(2);
        waitFor(() -> school.isLoaded);
        waitForAnswers();
        // The new post 4 comes first, followed by seeded posts 3 and 1. The union list below has
        // no 4.
        assertEquals(List.of("4", "3", "1"), ids(school));
        tap(main, "联盟");
        CircleFragment union = (CircleFragment) ((MainFragment) main.getSupportFragmentManager().getFragments().get(0)).fragments.get(1);
        waitForAnswers();
        assertEquals(List.of("3", "2", "1"), ids(union));
    }

    private static List<String> ids(CircleFragment tab) {
        List<String> ids = new ArrayList<>();
        // Ids in the adapter's order, which is the order shown.
        tab.mAdapter.getData().forEach(post -> ids.add(post.getId()));
        return ids;
    }

    @Test
    public void clubAdminPostsAsTheClub() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ReleaseActivity release = start(ReleaseActivity.class, choose(main, "社团动态").intent);
        // The admin check is asynchronous, and club mode shows its labels only once isAdmin is
        // true.
        waitFor(() -> release.releaseClubViewModel.isAdmin.get());
        assertTrue(texts(release).containsAll(List.of("发布社团动态", "选择社团")));
        // Anonymous posting is not offered when posting as a club.
        assertTrue(!texts(release).contains("匿名发布"));
        ((EditText) release.findViewById(R.id.et_content)).setText("摄影社招新啦");
        tap(release, "选择社团");
        waitFor(() -> row(release, "摄影社") != null);
        // only the clubs the user runs; one tick chooses it
        assertNull(row(release, "篮球社"));
        tap(row(release, "摄影社").findViewById(R.id.checkbox));
        tap(release, "发布");
        waitFor(release::isFinishing);
        Map<String, Object> shown = Posts.json(server.store, server.store.table("posts").get(4), 1);
        assertEquals("摄影社招新啦", shown.get("text"));
        // The "club" field, not "clublist", marks a post made as the club.
        assertEquals("摄影社", ((Map<?, ?>) shown.get("club")).get("name"));
    }

    @Test
    public void aPostNeedsContentAndClubsOfItsAuthor() {
        loginAs("13800000002");
        ReleaseActivity release = start(ReleaseActivity.class);
        tap(release, "发布");
        // Empty text with no picture is stopped on the client with a toast, and no request is
        // sent.
        assertEquals("说点什么或添加图片吧", ShadowToast.getTextOfLatestToast());
        // the server refuses a club the user has not joined, and a post as a club it does not run
        Map<String, RequestBody> params = new HashMap<>();
        ParamsUtils.addParams(params, "text", "篮球社见");
        // Calling the view model directly skips the client checks, so the server's own refusal is
        // tested. Club 2 is in the sync list.
        release.mViewModel.release(params, new ArrayList<>(List.of(2)), new ArrayList<>());
        waitFor(() -> "只能发布到已加入的社团".equals(ShadowToast.getTextOfLatestToast()));
        // Adding club_id 1 to the same params turns the request into a post as club 1.
        ParamsUtils.addParams(params, "club_id", "1");
        release.mViewModel.release(params, new ArrayList<>());
        waitFor(() -> "只有社团管理员可以以社团身份发布".equals(ShadowToast.getTextOfLatestToast()));
        // Both requests were refused, so the store still holds only the three seeded posts.
        assertEquals(3, server.store.table("posts").size());

        ReleaseActivity club = start(ReleaseActivity.class,
                new Intent(app, ReleaseActivity.class).putExtra(ReleaseActivity.KEY_IS_CLUB, true));
        // A user who runs no club gets a notice in club mode instead of a club list.
        waitFor(() -> withText(club, "只有社团管理员才能发布社团动态哦") != null);
        ((EditText) club.findViewById(R.id.et_content)).setText("社团活动");
        tap(club, "发布");
        assertEquals("请选择要发布的社团", ShadowToast.getTextOfLatestToast());
        // Confirming the notice closes the screen.
        tap(club, "确定");
        assertTrue(club.isFinishing());
    }

    @Test
    public void anonymousVideoWithoutAPlace() throws Exception {
        loginAs("13800000002");
        // Permissions are granted but no last known location is set, so locating fails and the
        // picker falls back to typed names.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ReleaseActivity release = start(ReleaseActivity.class);
        tap(release, "添加位置");
        waitFor(() -> withText(release, "定位失败，可输入地点名称") != null);
        // Choosing not to show a place stores an empty address, checked below.
        tap(row(release, "不显示位置"));
        tap(release, "匿名发布");
        File video = new File(release.getFilesDir(), "clip.mp4");
        // Only a few header bytes. The media type comes from the mime type passed to pick.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(release, video, "video/mp4");
        tap(release, "发布");
        waitFor(release::isFinishing);
        // Read as user 2, the author.
        Map<String, Object> shown = Posts.json(server.store, server.store.table("posts").get(4), 2);
        // The anonymous placeholder name replaces the author's even for the author.
        assertEquals("匿名用户", ((Map<?, ?>) shown.get("user")).get("nickname"));
        assertEquals("", shown.get("address"));
        assertEquals("2", first(shown, "picture").get("type"));
    }

    @Test
    public void searchesFindUsersAndTopics() {
        // the user as the login answer leaves it
        SPUtil.setUser(Router.GSON.fromJson(Router.GSON.toJson(Users.full(server.store, loginAs("13800000001"))), UserData.DataBean.class));
        ReleaseActivity release = start(ReleaseActivity.class);
        tap(release, "＠好友");
        waitFor(() -> row(release, "小红") != null);
        EditText name = release.findViewById(R.id.et_name);
        name.setText("阿");
        // Typing part of a name filters the contact list to matching users.
        waitFor(() -> row(release, "阿杰") != null);
        name.setText("没有这个人");
        waitFor(() -> withText(release, "没有找到相关用户") != null);
        tap(release, "取消");
        tap(release, "添加话题");
        waitFor(() -> row(release, "期末复习") != null);
        EditText topic = release.findViewById(R.id.et_name);
        topic.setText("期末");
        // A partial name offers creation while the existing topic stays listed.
        waitFor(() -> withText(release, "创建话题") != null);
        assertNotNull(row(release, "期末复习"));
        // an existing topic is not offered again
        topic.setText("期末复习");
        // Waits for the offer to disappear once the text matches an existing topic exactly.
        waitFor(() -> withText(release, "创建话题") == null);
    }

    /** Taps the main screen's release button and a choice; the screen it starts for a result. */
    private ShadowActivity.IntentForResult choose(MainActivity main, String choice) {
        tap(main.findViewById(R.id.layout_release));
        // Lets the release choice popup open before its choice is tapped.
        idle();
        tap(main, choice);
        // The choice starts its screen for a result. The request is returned so the caller can
        // start that screen and answer it.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** Opens the album and answers as PictureSelector does, with this file picked. */
    private void pick(ReleaseActivity release, File file, String mimeType) {
        // PictureSelector ignores an opening within 800 ms of its last one, on a clock each test restarts
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // The empty grid's first cell opens the album.
        tap(((RecyclerView) release.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.img_img));
        ShadowActivity.IntentForResult album = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), album.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType(mimeType);
        // putIntentResult builds the data the picker returns, delivered with RESULT_OK as a real
        // pick would be.
        shadowOf(release).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        idle();
    }

    private void locateAt(double latitude, double longitude) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The app finds this fix as the GPS provider's last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Clicks the view that takes a tap on the shown text, then lets the popups open and load. */
    private void tap(Activity activity, String text) {
        View view = withText(activity, text);
        // Climbs from the label to the first clickable ancestor, since the label itself often
        // takes no click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
        // Each tap is followed by a full popup animation time, so any popup it opens is shown
        // before the next step.
        advance(XPopup.getAnimationDuration());
    }

    private static Map<?, ?> first(Map<String, Object> post, String key) {
        // The first map of a list field. It throws if the field is missing or the list is empty.
        return (Map<?, ?>) ((List<?>) post.get(key)).get(0);
    }

    /** The shown list row holding this text, or null. */
    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View row(View view, String text) {
        // Hidden branches and leaf views hold no rows.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Inside a RecyclerView the whole child holding the text counts as the row. Elsewhere
            // the search goes deeper, so the first matching item in depth-first order is returned.
            View found = view instanceof RecyclerView ? withText(child, text) != null ? child : null : row(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
