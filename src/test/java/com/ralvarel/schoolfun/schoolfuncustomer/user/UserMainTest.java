/*
 * Opens profile pages as user 1 and checks following, messaging and the three tabs against the
 * server store. profile starts the page for a user id and waits for both the post list and the
 * header, which is answered separately. post inserts a one-picture post by user 1 so the pictures
 * tab has posts to group by month. The tab test reaches its own profile from the me tab and runs
 * on a 1600dp-tall screen.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.UserFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PhotoPopupView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Users;

/** A profile page: following, messaging, and its posts, pictures and clubs tabs. */
public class UserMainTest extends UserCase {

    private UserMainActivity profile(String id) {
        loginAs("13800000001");
        UserMainActivity page = start(UserMainActivity.class,
                new Intent(app, UserMainActivity.class).putExtra("KEY_USER_ID", id));
        waitFor(() -> shows(page, "食堂新开的麻辣烫窗口"));
        waitForAnswers(); // the header (name, school) comes in its own answer
        return page;
    }

    @Test
    public void anotherUserIsFollowedAndUnfollowed() {
        UserMainActivity page = profile("3");
        assertTrue(texts(page).containsAll(List.of("阿杰", "江城师范学院")));
        page.findViewById(R.id.iv_follow).performClick();
        waitFor(() -> "关注成功".equals(toast()));
        assertTrue(Users.follows(server.store, 1, 3));
        // After following, user 3's fans count must rise to 1.
        waitFor(() -> "1".contentEquals(((android.widget.TextView) page.findViewById(R.id.tv_fans_value)).getText()));
        page.findViewById(R.id.iv_follow).performClick();
        // Unfollowing asks for confirmation first; following does not.
        tap(page, "确定");
        waitFor(() -> "已取消关注".equals(toast()));
        assertFalse(Users.follows(server.store, 1, 3));
    }

    @Test
    public void messageOpensTheChatWithThatUser() {
        UserMainActivity page = profile("3");
        page.findViewById(R.id.iv_message).performClick();
        Intent chat = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target arrives as a serialized ChatInfo under the chatInfo extra, carrying the
        // user id and the display name.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("3", info.getId());
        assertEquals("阿杰", info.getChatName());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void ownTabsShowPostsPicturesByMonthAndClubs() {
        // The current time puts one post in this month, shown under 本月, and the other in a past
        // month, shown by its year and month.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        post("2025-03-01 10:00:00", "http://127.0.0.1/files/b.jpg");
        post(now, "http://127.0.0.1/files/a.jpg");
        MainActivity main = meTab();
        ((UserFragmentBinding) UserTabTest.fragment(main).getBinding()).getClick().active();
        // The own-profile entry was triggered through the fragment's binding click handler, and
        // the started screen is the profile page.
        UserMainActivity page = (UserMainActivity) next();
        waitFor(() -> shows(page, "周末摄影社外拍") && shows(page, "图片"));
        ViewPager pager = page.findViewById(R.id.view_pager);
        // Page 1 of the pager is the pictures tab.
        pager.setCurrentItem(1);
        waitFor(() -> top(page, "本月") != null && top(page, "2025年") != null && top(page, "3月") != null);
        // Tapping a picture must add the photo popup as the last child of the window's decor view.
        page.findViewById(R.id.img_img).performClick();
        idle();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof PhotoPopupView);
        // Page 2 is the clubs tab, which lists both of the user's clubs.
        pager.setCurrentItem(2);
        waitFor(() -> top(page, "篮球社") != null);
        assertNotNull(top(page, "摄影社"));
    }

    private void post(String time, String picture) {
        Map<String, Object> pic = new HashMap<>();
        pic.put("picture_url", picture);
        // Each picture is a map holding its URL and a type given as a string.
        pic.put("type", "1");
        Map<String, Object> post = new HashMap<>();
        post.put("user_id", 1);
        post.put("text", "图片");
        post.put("created_at", time);
        post.put("picture", List.of(pic));
        server.store.table("posts").insert(post);
    }
}
