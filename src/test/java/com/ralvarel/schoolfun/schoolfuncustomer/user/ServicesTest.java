/*
 * Checks the me tab's service entries: the activity centre's banner opening a web page, the
 * invitation page, the task centre's sign-in and claims, and the report form's checks. more opens
 * the page behind the me tab's more link, and open taps one entry there and returns the next
 * screen. Results are read back from the server store tables and from the intents Robolectric
 * records as started.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SharePop;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The services of the "me" tab: activities, invitations, the task centre, feedback. */
public class ServicesTest extends UserCase {

    private Activity more() {
        tap(meTab(), "更多 ›");
        return next();
    }

    @Test
    public void activityBannersOpenTheirPages() {
        tap(meTab(), "活动中心");
        Activity banners = next();
        RecyclerView list = banners.findViewById(R.id.recyclerView);
        // Waiting for exactly one child means the single banner has been bound before it is
        // clicked.
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/pages/activity/1101"));
    }

    @Test
    public void invitationsShowTheCountRewardCodeAndInvitedUsers() {
        tap(meTab(), "邀请好友");
        Activity invitation = next();
        waitFor(() -> top(invitation, "阿杰") != null);
        assertNotNull(top(invitation, "2026-11-02 18:20:00"));
        // The count, its label and the reward must appear as consecutive texts, in this order,
        // somewhere in the page's text list.
        assertTrue(Collections.indexOfSubList(texts(invitation), List.of("1", "已邀请人数", "10")) >= 0);
        waitFor(() -> ((ImageView) invitation.findViewById(R.id.img_code)).getDrawable() != null);
        tap(invitation, "立即分享");
        ViewGroup decor = (ViewGroup) invitation.getWindow().getDecorView();
        // A popup is added as the last child of the window's decor view, so the share popup must
        // be that last child.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof SharePop);
    }

    @Test
    public void taskCentreSignsInOnceClaimsFinishedTasksAndLeadsToOpenOnes() {
        Activity tasks = open(more(), "任务中心");
        waitFor(() -> top(tasks, "领取") != null);
        tap(tasks, "立即签到");
        waitFor(() -> top(tasks, "签到成功") != null && top(tasks, "已签到") != null);
        // Experience is stored as a string on the user row, and signing in raises it to 160.
        assertEquals("160", user(1).get("experience"));
        tap(tasks, "我知道了");
        tap(tasks, "已签到");
        // A second sign-in on the same day is refused with this toast.
        waitFor(() -> "今天已经签到过了".equals(toast()));
        tap(tasks, "领取");
        waitFor(() -> top(tasks, "任务完成") != null && top(tasks, "领取") == null);
        assertEquals(1, server.store.table("task_progress").get(1).get("claimed"));
        // Claiming the finished task adds 5 more, taking experience from 160 to 165.
        assertEquals("165", user(1).get("experience"));
        // The open task is scrolled into view before it is tapped.
        scrollTo(top(tasks, "去完成"));
        tap(tasks, "去完成"); // the last open one: browse the shop
        assertEquals(WebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsTextAndAPhoneNumber() {
        Activity report = open(more(), "举报中心");
        tap(report, "提交");
        assertEquals("请填写举报内容", toast());
        ((android.widget.EditText) report.findViewById(R.id.et_report_text)).setText("食堂价格标错了");
        ((android.widget.EditText) report.findViewById(R.id.et_report_phone)).setText("12345");
        tap(report, "提交");
        assertEquals("请输入正确的联系电话", toast());
        // The counter shows 7 of 100 because the report text has seven characters.
        assertNotNull(top(report, "7/100"));
        ((android.widget.EditText) report.findViewById(R.id.et_report_phone)).setText("13800000009");
        tap(report, "提交");
        waitFor(report::isFinishing);
        Map<String, Object> feedback = server.store.table("feedback").get(1);
        assertEquals("食堂价格标错了", feedback.get("text"));
        assertEquals("13800000009", feedback.get("phone"));
    }

    @Test
    public void feedbackAsksForACompleteProfileFirst() {
        // A sex of "0" makes the report entry ask for the profile to be completed first.
        user(1).put("sex", "0");
        Activity services = more();
        tap(services, "举报中心");
        tap(services, "去完善");
        assertTrue(next() instanceof EditDataActivity);
    }

    private Activity open(Activity services, String entry) {
        tap(services, entry);
        return next();
    }
}
