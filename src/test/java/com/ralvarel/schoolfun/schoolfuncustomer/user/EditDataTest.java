/*
 * Robolectric tests of profile editing, reached from the me tab. Each test adjusts user 1's row in
 * the server store through user(1), drives one field of EditDataActivity by taps and typing, then
 * reads the row back to check what was saved. edit() keeps the main screen in a field so a test
 * can check the me tab after going back. The last test checks that logging out clears the stored
 * token, that the server no longer knows it, and that the login screen follows.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityEditDataBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Editing one's profile from the "me" tab, one field at a time; logging out. */
public class EditDataTest extends UserCase {
    private MainActivity main;

    /**
     * Opens the edit screen from the me tab and stores that tab in main for later checks.
     */
    private EditDataActivity edit() {
        main = meTab();
        tap(main, "编辑资料 ›");
        return (EditDataActivity) next();
    }

    @Test
    public void nicknameAndSelfDescriptionAreSavedAndShownOnTheMeTab() {
        EditDataActivity edit = edit();
        tap(edit, "昵称");
        type(edit, "小明同学");
        tap(edit, "确定");
        waitFor(() -> top(edit, "小明同学") != null);
        tap(edit, "个人简介");
        type(edit, "爱拍照");
        tap(edit, "确定");
        waitFor(() -> top(edit, "爱拍照") != null);
        assertEquals("小明同学", user(1).get("nickname"));
        assertEquals("爱拍照", user(1).get("desc"));
        edit.back();
        waitFor(() -> top(main, "小明同学") != null);
    }

    @Test
    public void sexIsChosenOnlyOnce() {
        // With sex "0", the chooser is offered and confirming without a choice is refused; after
        // one choice, the option is not offered again.
        user(1).put("sex", "0");
        EditDataActivity edit = edit();
        tap(edit, "性别");
        tap(edit, "确定");
        assertEquals("请选择性别", toast());
        tap(edit, "女生");
        tap(edit, "确定");
        waitFor(() -> top(edit, "女") != null);
        assertEquals("2", user(1).get("sex"));
        tap(edit, "性别");
        assertNull(top(edit, "女生"));
    }

    @Test
    public void birthdayIsPickedAtMostTenYearsBack() {
        // Without a birth date, the picker's starting date is confirmed as is; the test expects it
        // to be ten years before today, in yyyy-MM-dd form.
        user(1).remove("birth_at");
        EditDataActivity edit = edit();
        tap(edit, "生日");
        tap(edit, "确定");
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -10);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(latest.getTime());
        waitFor(() -> top(edit, day) != null);
        assertEquals(day, user(1).get("birth_at"));
    }

    @Test
    public void schoolChangesAreCountedDown() {
        user(1).put("school_changes_left", 1);
        EditDataActivity edit = edit();
        ActivityEditDataBinding binding = (ActivityEditDataBinding) edit.getBinding();
        // Waits for the remaining school changes to load, so the confirmation below can show the
        // count of 1.
        waitFor(() -> binding.getVm().modify_school_number.get() == 1);
        tap(edit, "学校");
        type(edit, "师范");
        waitFor(() -> top(edit, "江城师范学院") != null);
        tap(edit, "江城师范学院");
        assertNotNull(top(edit, "确定绑定“江城师范学院”吗？学校还可修改1次"));
        tap(edit, "确认");
        // Calling equals on the constant stays null-safe while no school is saved yet.
        waitFor(() -> Integer.valueOf(2).equals(user(1).get("school_id")));
        waitFor(() -> top(edit, "江城师范学院") != null);
        // One change left becomes 0, so the next tap only shows the used-up message.
        assertEquals(0, user(1).get("school_changes_left"));
        tap(edit, "学校");
        assertNotNull(top(edit, "学校修改次数已用完，无法再次修改"));
    }

    @Test
    public void atMostSevenTagsAreChosen() {
        EditDataActivity edit = edit();
        tap(edit, "个性标签");
        waitFor(() -> top(edit, "旅行") != null);
        waitForAnswers(); // her saved tags come after the list and replace the choice
        // Eight tags are tapped against a limit of 7, so one tap cannot add; seven are saved, and
        // the first saved is the first tapped.
        for (String tag : new String[]{"音乐", "电影", "摄影", "读书", "旅行", "篮球", "跑步", "羽毛球"}) {
            tap(edit, tag);
        }
        assertNotNull(top(edit, "已选标签(7/7)"));
        tap(edit, "完成");
        waitFor(() -> top(edit, "已选7个标签") != null);
        List<?> tags = (List<?>) user(1).get("tag");
        assertEquals(7, tags.size());
        assertEquals("音乐", ((Map<?, ?>) tags.get(0)).get("name"));
    }

    @Test
    public void avatarIsPickedCroppedCompressedAndUploaded() throws Exception {
        EditDataActivity edit = edit();
        tap(edit, "头像");
        File picked = pick(edit);
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // A 1:1 crop is required; the 0 defaults and zero delta make a missing or different ratio
        // fail.
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(1f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Writes the picked image where the crop screen would write its result; Files.copy without
        // options throws if that path already exists.
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        waitFor(() -> user(1).get("avatar_url") != null);
        assertTrue(String.valueOf(user(1).get("avatar_url")).endsWith(".jpg"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        EditDataActivity edit = edit();
        // The token is read before logout so the server can be asked about it afterwards.
        String token = SPUtil.getToken(edit);
        // The logout button sits further down and is scrolled into view before the tap.
        scrollTo(top(edit, "退出登录"));
        tap(edit, "退出登录");
        tap(edit, "确认");
        waitFor(() -> SPUtil.getToken(edit).isEmpty());
        assertNull(server.store.userByToken(token));
        assertTrue(next() instanceof LoginActivity);
    }
}
