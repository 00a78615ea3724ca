/*
 * Covers the message tab and the screens it leads to: unread badges, the like, comment and mention
 * lists, and a club invitation carried through to a join application. Tests log in with a seeded
 * phone and open the main screen on the message tab. They follow each tap to the next activity and
 * check the screen, then the server store (read markers, applications). The join form is driven by
 * filling its EditText fields in layout order, so a field added above the others would shift every
 * value typed.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.JoinClubActivity;
import com.tencent.imsdk.v2.LocalMessageHub;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The message tab: unread counts, the lists of likes, comments and mentions, club notices. */
public class MessageTest extends ChatCase {

    /**
     * Waits for the club-notice entry so the tab is drawn before badges or rows are read.
     */
    private Activity messageTab(String phone) {
        loginAs(phone);
        Activity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_POSITION, 2));
        shows(main, "社团通知");
        return main;
    }

    /**
     * Text of the TextView with this id; a missing view or one of another type throws.
     */
    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into the join form's fields (name, introduction, phone, qq, wechat) and sends it. */
    private void fill(Activity join, String... values) {
        // Only the first values.length fields are set, by layout position. The rest keep whatever
        // an earlier call typed, so an empty string is needed to clear one. More values than
        // fields throws.
        List<EditText> fields = new ArrayList<>();
        collect(join.getWindow().getDecorView(), fields);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        tap(join, "申请加入");
    }

    /**
     * A depth-first walk in child order that gathers every EditText, hidden ones included, without
     * looking inside an EditText.
     */
    private static void collect(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void theTabCountsUnreadNoticesAndChats() {
        // Delivered before the tab opens, so it counts as one unread chat.
        LocalMessageHub.get().deliverText("2", "1", "你好");
        Activity main = messageTab("13800000001");
        // post 3 of user 1: liked by users 2 and 3, a comment and two replies by others; one club
        // notice; one unread chat
        settle(() -> "2".equals(text(main, R.id.tv_badge_like)));
        assertEquals("3", text(main, R.id.tv_badge_comment));
        assertEquals("1", text(main, R.id.tv_club));
        assertTrue(main.findViewById(R.id.tv_badge_at).getVisibility() != View.VISIBLE);
        // The total sums the others: 2 likes + 3 comments + 1 club notice + 1 chat = 7, with no
        // mentions.
        settle(() -> "7".equals(text(main, R.id.tv_badge)));
    }

    @Test
    public void likesAreListedMarkedReadAndOpenTheirPost() {
        Activity main = messageTab("13800000001");
        tap(main, "赞");
        Activity list = next();
        assertTrue(list instanceof MessageListActivity);
        shows(list, "收到的赞");
        shows(list, "阿杰");
        assertTrue(texts(list).containsAll(List.of("小红", "点赞了你")));
        waitForAnswers(); // the list marks them read by a call of its own
        // The read marker of type "1" lists both likes just shown.
        Map<String, Object> read = server.store.table("message_reads").first(r -> "1".equals(r.get("type")));
        assertEquals(2, ((List<?>) read.get("keys")).size());
        tap(list, "阿杰");
        // Tapping a liker's row opens the liked post, post 3, through its id extra.
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("CircleDetailActivity_id"));

        // Opened with the mention type, the list has no entries for this user and shows its empty
        // text.
        Activity ats = start(MessageListActivity.class, new Intent(app, MessageListActivity.class)
                .putExtra(MessageListActivity.INPUT_TYPE, MessageListActivity.type_at));
        shows(ats, "还没有人@你");
    }

    @Test
    public void aClubInvitationLeadsToAnApplication() {
        Activity main = messageTab("13800000002");
        tap(main, "社团通知");
        Activity notices = next();
        assertTrue(notices instanceof MessageClubListActivity);
        tap(notices, "篮球社邀请你加入，一起参加周三晚训吧！");
        Activity details = next();
        assertTrue(details instanceof MessageClubDetailsActivity);
        tap(details, "申请加入");
        Activity join = next();
        assertTrue(join instanceof JoinClubActivity);
        // Name, introduction and phone fill the first three fields; qq and wechat stay empty.
        fill(join, "李红", "打过三年控卫", "13912345678");
        // The form closes once the server accepts, and only then is the toast read.
        settle(join::isFinishing);
        assertEquals("申请已提交，请等待社团审核", ShadowToast.getTextOfLatestToast());
        Map<String, Object> application = server.store.table("club_applications").first(a -> true);
        assertEquals("李红", application.get("name"));
        assertEquals("2", String.valueOf(application.get("club_id")));
        // the notice has been answered: no join button any more
        Activity again = start(MessageClubDetailsActivity.class, details.getIntent());
        shows(again, "篮球社");
        assertNull(withText(again, "申请加入"));
    }

    @Test
    public void theJoinFormAsksForANameAnIntroductionAndAValidContact() {
        loginAs("13800000002");
        Activity join = start(JoinClubActivity.class, new Intent(app, JoinClubActivity.class).putExtra("KEY_CLUB_ID", "2"));
        // With nothing typed, the checks run in order and the first failure, the name, is toasted.
        // Each later call adds one more field to reach the next check.
        fill(join);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        fill(join, "李红");
        assertEquals("请填写自我介绍", ShadowToast.getTextOfLatestToast());
        fill(join, "李红", "打过三年控卫");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the phone format check.
        fill(join, "李红", "打过三年控卫", "1391234");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions reached the server.
        assertEquals(0, server.store.table("club_applications").size());
        // a QQ number alone will do
        fill(join, "李红", "打过三年控卫", "", "12345678");
        // The empty string clears the short phone number left by the call before, and the QQ
        // number in the fourth field is enough to pass.
        settle(join::isFinishing);
    }
}
