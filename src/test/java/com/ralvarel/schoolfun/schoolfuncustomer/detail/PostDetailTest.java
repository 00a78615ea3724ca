/*
 * Exercises the post detail screen against the in-process server. Each test seeds or edits store
 * rows and opens CircleDetailActivity with the extras a feed row passes. It waits for the post and
 * its first comment page, then clicks views and checks the adapter, toasts, started screens and
 * store rows. Opening also saves the logged-in user to app preferences and waits for emoji-loading
 * threads to end, so face panels have their data. Comment rows and their nested reply rows are
 * reached by adapter position, which needs them laid out. Post 3 belongs to user 1 and holds one
 * comment with three replies; post 2 belongs to user 3.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.emoji.CustomImageSpan;
import com.ralvarel.schoolfun.emoji.QuickClickEmojiAdapter;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCircleDetailBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleReportActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.TopicListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.map.MapActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Router;
import backend.Users;

/** A post's detail: its comments and replies, likes, commenting, deleting, blocking, reporting. */
public class PostDetailTest extends AppTestCase {

    /** Opens the post as a row of the feed does, logged in as the seeded user with this phone. */
    private CircleDetailActivity open(String postId, String phone) {
        return loaded(start(CircleDetailActivity.class, intent(postId, phone)));
    }

    /**
     * Reads the post before logging in so its author id can go into the extras. A missing post
     * gives a null author id, which the deleted-post test relies on. The server's full user is
     * serialized with the server's Gson and parsed back as the app's user bean before it is saved.
     */
    private Intent intent(String postId, String phone) {
        Map<String, Object> post = server.store.table("posts").get(postId);
        Map<String, Object> user = loginAs(phone);
        SPUtil.setUser(new Gson().fromJson(Router.GSON.toJson(Users.full(server.store, user)), UserData.DataBean.class));
        // the faces the app loads at start-up
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getName().startsWith(EmojiManager.class.getName())));
        Intent intent = new Intent(app, CircleDetailActivity.class);
        intent.putExtra("CircleDetailActivity_id", postId);
        // String.valueOf turns the store's numeric user id into the string the screen expects.
        intent.putExtra("CircleDetailActivity_user_id", post == null ? null : String.valueOf(post.get("user_id")));
        return intent;
    }

    private CircleDetailActivity loaded(CircleDetailActivity detail) {
        // Returns only once both the detail and the first comment page have been posted to the
        // view model, so rows can be read right after.
        waitFor(() -> detail.mViewModel.getDetailComment().getValue() != null && detail.mViewModel.getDetailData().getValue() != null);
        return detail;
    }

    private static View row(RecyclerView list, int position) {
        // Throws when the row at that position has no view holder, that is, when it is not laid
        // out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View comment(CircleDetailActivity detail, int position) {
        return row(detail.findViewById(R.id.recyclerView_comment), position);
    }

    private static View reply(CircleDetailActivity detail, int comment, int position) {
        // A reply row inside the nested list of a comment row.
        return row(comment(detail, comment).findViewById(R.id.recyclerView_inner), position);
    }

    /** Taps the shown text (or the row holding it). */
    private void tap(Activity activity, String text) {
        View view = withText(activity, text);
        // Climbs to the nearest ancestor with a click listener rather than one marked clickable,
        // then runs the main looper so dialogs and requests post their results.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
        idle();
    }

    private String toast() {
        // Idles first so a toast posted by a pending callback is the latest one.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private Map<String, Object> record(String table, int id) {
        // Null once the row has been removed.
        return server.store.table(table).get(id);
    }

    @Test
    public void readsThePostWithItsCommentsAndRepliesPaged() {
        // Eleven comments by user 3 on post 3, all newer than the seeded one. With the seeded
        // comment and its three replies, the header reads 11 + 4 = 15.
        for (int i = 0; i < 11; i++) {
            Map<String, Object> c = new HashMap<>(Map.of("post_id", 3, "user_id", 3, "text", "第" + i + "条", "parent_id", 0));
            server.store.table("comments").insert(c);
        }
        CircleDetailActivity detail = open("3", "13800000001");
        List<String> texts = texts(detail);
        assertTrue(texts.containsAll(List.of("小明", "周末摄影社外拍，有一起的吗 @小红  ", "摄影社", "全部评论（15）")));
        // The first page holds ten rows, newest first, so the last comment inserted leads.
        assertEquals(10, detail.mAdapter_comment.getItemCount());
        assertEquals("第10条", detail.mAdapter_comment.getItem(0).getText());
        // Loading more brings the other two: 11 inserted + 1 seeded = 12 rows.
        detail.refreshLayout.autoLoadMore();
        advance(1000);
        waitFor(() -> detail.mAdapter_comment.getItemCount() == 12);
        // the oldest comment comes last, with its first two replies and the way to the rest
        List<String> last = texts(comment(detail, 11));
        assertTrue(last.containsAll(List.of("我去！", "我也想去", "好呀，周六见", "回复", "阿杰", "查看全部回复")));
        assertFalse(last.contains("带上三脚架"));
        // The footer under the second shown reply brings up the count of all three replies.
        reply(detail, 11, 1).findViewById(R.id.ll_footer).performClick();
        idle();
        assertNotNull(withText(detail, "3条回复"));
    }

    @Test
    public void likesThePostACommentAndAReply() {
        CircleDetailActivity detail = open("3", "13800000001");
        ActivityCircleDetailBinding screen = (ActivityCircleDetailBinding) detail.getBinding();
        // User 1 is appended to the post's likers, taking the count from 2 to 3.
        screen.imgLike.performClick();
        waitFor(() -> "3".contentEquals(screen.tvLikes.getText()));
        assertEquals(List.of(2, 3, 1), record("posts", 3).get("liked_by"));
        comment(detail, 0).findViewById(R.id.layout_like).performClick();
        waitFor(() -> List.of(1).equals(record("comments", 1).get("liked_by")));
        reply(detail, 0, 0).findViewById(R.id.layout_like).performClick();
        // After this click the reply's likers are empty and its count reads 0.
        waitFor(() -> List.of().equals(record("comments", 2).get("liked_by")));
        assertEquals("1", ((TextView) comment(detail, 0).findViewById(R.id.tv_like)).getText().toString());
        assertEquals("0", ((TextView) reply(detail, 0, 0).findViewById(R.id.tv_like)).getText().toString());
        // back in the feed the row takes the new state
        detail.back();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The result carries the post's own liked flag and count, not those of the comment.
        assertEquals(1, shadowOf(detail).getResultIntent().getIntExtra(CircleDetailActivity.RESULT_DATA_LIKE, 0));
        assertEquals("3", shadowOf(detail).getResultIntent().getStringExtra(CircleDetailActivity.RESULT_DATA_LIKE_NUMBER));
    }

    @Test
    public void commentsWithAnEmojiAndAMention() {
        CircleDetailActivity detail = open("1", "13800000001");
        // Tapping the hint opens the comment input.
        tap(detail, "说点什么…");
        AtEditText input = detail.findViewById(R.id.et_comment);
        // Typing "@" opens the user search, whose name field filters to a single match.
        input.getText().append("@");
        idle();
        EditText name = detail.findViewById(R.id.et_name);
        name.setText("小红");
        RecyclerView found = detail.findViewById(R.id.recyclerView_search);
        waitFor(() -> found.getAdapter().getItemCount() == 1 && found.findViewHolderForAdapterPosition(0) != null);
        // Picking the match inserts the mention followed by a space.
        row(found, 0).performClick();
        idle();
        input.getText().append("一起");
        detail.findViewById(R.id.img_expression).performClick();
        // Lets the panel's delayed work run before its rows are looked up.
        advance(300);
        RecyclerView faces = detail.findViewById(R.id.rl_emoji).findViewById(R.id.recycler_view);
        waitFor(() -> faces.findViewHolderForAdapterPosition(0) != null);
        row(faces, 0).performClick();
        // A face enters the text as its filter token, so the stored text holds the token.
        String face = EmojiManager.getEmojiList().get(0).getFilter();
        assertEquals("@小红 一起" + face, input.getText().toString());
        detail.findViewById(R.id.img_post).performClick();
        waitFor(() -> detail.mAdapter_comment.getItemCount() == 2);
        // Five comments are seeded, so the new one gets id 6, and its mention is stored as user id
        // 2.
        Map<String, Object> sent = record("comments", 6);
        assertEquals("@小红 一起" + face, sent.get("text"));
        assertEquals(List.of(2), sent.get("at"));
        // New comments go to the top of the list.
        assertEquals("@小红 一起" + face, detail.mAdapter_comment.getItem(0).getText());
        waitFor(() -> withText(detail, "全部评论（2）") != null);
    }

    @Test
    public void anEmptyCommentIsRefusedWithAToast() {
        CircleDetailActivity detail = open("1", "13800000001");
        // the toast helper as the process's first toast finds it: not made yet
        ReflectionHelpers.setStaticField(com.ralvarel.schoolfun.utils.ToastUtils.class, "mToastUtils", null);
        tap(detail, "说点什么…");
        detail.findViewById(R.id.img_post).performClick();
        // The message is read from the toast's view.
        assertEquals(List.of("评论内容不能为空"), texts(ShadowToast.getLatestToast().getView()));
        // Still the five seeded comments; nothing was sent.
        assertEquals(5, server.store.table("comments").size());
    }

    @Test
    public void repliesToACommentAndToAReply() {
        CircleDetailActivity detail = open("3", "13800000001");
        // Clicking a comment's text aims the reply at its author, named in the hint.
        comment(detail, 0).findViewById(R.id.tv_content1).performClick();
        idle();
        assertEquals("回复小红", ((EditText) detail.findViewById(R.id.et_comment)).getHint().toString());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("几点出发？");
        detail.findViewById(R.id.img_post).performClick();
        // Three seeded replies plus this one.
        waitFor(() -> detail.mAdapter_comment.getItem(0).getReply().size() == 4);
        // Clicking a reply aims the next one at that reply's author instead.
        reply(detail, 0, 0).findViewById(R.id.layout_content).performClick();
        idle();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("欢迎");
        detail.findViewById(R.id.img_post).performClick();
        waitFor(() -> detail.mAdapter_comment.getItem(0).getReply().size() == 5);
        // Both new replies hang under comment 1. reply_user_id is 0 when answering the comment
        // itself, and 3, the replied-to user, when answering a reply.
        assertEquals(1, record("comments", 6).get("parent_id"));
        assertEquals(0, record("comments", 6).get("reply_user_id"));
        assertEquals(1, record("comments", 7).get("parent_id"));
        assertEquals(3, record("comments", 7).get("reply_user_id"));
    }

    @Test
    public void deletingOwnPostTellsTheFeedToDropIt() {
        CircleDetailActivity detail = open("3", "13800000001");
        // Opens the post's menu; confirming in it deletes the post.
        detail.findViewById(R.id.img_right).performClick();
        idle();
        tap(detail, "确定");
        waitFor(detail::isFinishing);
        assertNull(record("posts", 3));
        // The result code is RESULT_REMOVE, and no comment of post 3 is left in the store.
        assertEquals(CircleDetailActivity.RESULT_REMOVE, shadowOf(detail).getResultCode());
        assertTrue(server.store.table("comments").where(c -> Users.num(c.get("post_id")) == 3).isEmpty());
    }

    @Test
    public void thePostsAuthorDeletesACommentWithItsReplies() {
        CircleDetailActivity detail = open("3", "13800000001");
        // A long press on the comment's text opens its action menu, where the post's author also
        // gets delete.
        comment(detail, 0).findViewById(R.id.tv_content1).performLongClick();
        idle();
        assertTrue(texts(detail).containsAll(List.of("复制", "举报", "拉黑", "删除")));
        tap(detail, "删除");
        tap(detail, "确定");
        // Deleting comment 1 takes its replies with it, comment 4 among them, so the count drops
        // to 0.
        waitFor(() -> withText(detail, "全部评论（0）") != null);
        assertEquals(0, detail.mAdapter_comment.getItemCount());
        assertEquals("删除成功", toast());
        assertNull(record("comments", 1));
        assertNull(record("comments", 4));
    }

    @Test
    public void aCommentsAuthorDeletesAReplyUnderIt() {
        // Logged in as the comment's author, who may delete replies under it.
        CircleDetailActivity detail = open("3", "13800000002");
        reply(detail, 0, 0).findViewById(R.id.tv_content1).performLongClick();
        idle();
        tap(detail, "删除");
        tap(detail, "确定");
        // One reply fewer takes the count from 4 to 3, and the parent comment stays.
        waitFor(() -> withText(detail, "全部评论（3）") != null);
        assertNull(record("comments", 2));
        assertNotNull(record("comments", 1));
    }

    @Test
    public void othersCommentsOnOthersPostsAreReportedNotDeleted() {
        // This user wrote neither the post nor the comment, so the menu has no delete.
        CircleDetailActivity detail = open("3", "13800000003");
        comment(detail, 0).findViewById(R.id.tv_content1).performLongClick();
        idle();
        assertFalse(texts(detail).contains("删除"));
        tap(detail, "举报");
        Activity report = next();
        report.findViewById(R.id.layout_one).performClick();
        report.findViewById(R.id.report_button).performClick();
        waitFor(report::isFinishing);
        // The report records the comment's id, 1.
        assertEquals(1, record("reports", 1).get("comments_id"));
    }

    @Test
    public void emojiTokensShowAsImagesMentionsAsLinksAndUsedFacesComeFirst() {
        // A face token and a mention in the post text.
        server.store.table("posts").get(3).put("text", "外拍[_点赞_] @小红 ");
        CircleDetailActivity detail = open("3", "13800000001");
        Spanned text = (Spanned) ((TextView) detail.findViewById(R.id.tv_content1)).getText();
        assertEquals(1, text.getSpans(0, text.length(), CustomImageSpan.class).length);
        // The first clickable span is the mention, and it opens user 2's page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(null);
        assertEquals("2", started(UserMainActivity.class).getStringExtra("KEY_USER_ID"));
        // a face picked in one visit comes first in the panel on the next
        ActivityController<CircleDetailActivity> visit = Robolectric.buildActivity(CircleDetailActivity.class, intent("1", "13800000001")).setup();
        CircleDetailActivity first = loaded(visit.get());
        tap(first, "说点什么…");
        first.findViewById(R.id.img_expression).performClick();
        advance(300);
        // Picks the face at position 3 and ends that visit before the panel is opened again on the
        // other screen.
        row(first.findViewById(R.id.rl_emoji).findViewById(R.id.recycler_view), 3).performClick();
        visit.pause().stop().destroy();
        tap(detail, "说点什么…");
        detail.findViewById(R.id.img_expression).performClick();
        advance(300);
        RecyclerView recent = detail.findViewById(R.id.rl_emoji).findViewById(R.id.recycler_view_recently);
        // The recent row shows once a face has been used, with that face first.
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals(EmojiManager.getEmojiList().get(3).getFilter(), ((QuickClickEmojiAdapter) recent.getAdapter()).getData().get(0).getFilter());
    }

    @Test
    public void blocksAndReportsThePostsAuthor() {
        // Post 2 belongs to user 3, the target of the block.
        CircleDetailActivity detail = open("2", "13800000001");
        detail.findViewById(R.id.img_right).performClick();
        idle();
        tap(detail, "拉黑");
        tap(detail, "确定");
        // Polls until the block's success toast appears.
        waitFor(() -> "已加入黑名单".equals(toast()));
        assertNotNull(server.store.table("blocks").first(b -> Integer.valueOf(3).equals(b.get("target_id")) && "1".equals(b.get("type"))));
        detail.findViewById(R.id.img_right).performClick();
        idle();
        tap(detail, "举报");
        Activity report = next();
        assertTrue(report instanceof CircleReportActivity);
        // Three submits: no type chosen, "other" without detail text, then a normal type.
        report.findViewById(R.id.report_button).performClick();
        assertEquals("请选择举报类型", toast());
        report.findViewById(R.id.layout_other).performClick();
        report.findViewById(R.id.report_button).performClick();
        assertEquals("请输入详细信息", toast());
        report.findViewById(R.id.layout_two).performClick();
        report.findViewById(R.id.report_button).performClick();
        waitFor(report::isFinishing);
        // Only type "2" is stored, so picking a type replaces "other". A report on the post itself
        // has comments_id 0.
        assertEquals(List.of("2"), record("reports", 1).get("type"));
        assertEquals(2, record("reports", 1).get("post_id"));
        assertEquals(0, record("reports", 1).get("comments_id"));
    }

    @Test
    public void opensTheTopicPlaceAuthorAndClubAndShares() {
        CircleDetailActivity detail = open("2", "13800000001");
        tap(detail, "校园美食");
        // Each click queues one started screen, which started() reads back in order.
        assertEquals("2", ((CircleListData.DataBean.TopicBean) started(TopicListActivity.class).getSerializableExtra("flag_topic_id")).getId());
        detail.findViewById(R.id.layout_location).performClick();
        assertEquals(114.36, started(MapActivity.class).getDoubleExtra("longitude_flag", 0), 0.001);
        detail.findViewById(R.id.img_head).performClick();
        assertEquals("3", started(UserMainActivity.class).getStringExtra("KEY_USER_ID"));
        ArrayList<View> share = new ArrayList<>();
        // The share button is found by its content description.
        detail.getWindow().getDecorView().findViewsWithText(share, "分享", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        share.get(0).performClick();
        idle();
        tap(detail, "微信好友");
        // The share option only toasts here.
        assertEquals("您还没有安装微信", toast());
        // a post made as a club opens the club's page
        server.store.table("posts").get(3).put("as_club", 1);
        CircleDetailActivity club = open("3", "13800000002");
        assertNotNull(withText(club, "摄影社"));
        club.findViewById(R.id.img_head).performClick();
        // With as_club set, the head opens the club's web page with club id 1.
        assertTrue(started(WebActivity.class).getStringExtra("url").endsWith("&clubId=1"));
    }

    private Intent started(Class<?> screen) {
        // Pops the next started activity, so calls must follow the order in which screens were
        // started. It fails when that one is another screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aDeletedPostShowsTheServersMessage() {
        // With the post gone, the intent carries a null author id and the server's error text is
        // toasted.
        server.store.table("posts").remove(2);
        open("2", "13800000001");
        assertEquals("动态不存在或已删除", toast());
    }
}
