/*
 * Opens each settings page through the me tab's edit-profile row and the named row, then checks
 * the update check, the notification prompt and the permissions link. The update check runs twice:
 * once against the stored version, and once after latest_ver is raised in the server's version
 * row.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.LimitsSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings reached from the profile editor: about (with the update check), messages, privacy. */
public class SettingsTest extends UserCase {

    private Activity open(String row) {
        tap(meTab(), "编辑资料 ›");
        Activity edit = next();
        tap(edit, row);
        return next();
    }

    @Test
    public void aboutChecksForANewerVersion() {
        Activity about = open("关于我们");
        assertNotNull(top(about, "v1.0.0"));
        tap(about, "检查更新");
        waitFor(() -> "已是最新版本".equals(toast()));
        // No dialog exists yet, so the later wait proves that the dialog comes only from the
        // raised version.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server.store.table("version").get(1).put("latest_ver", "1.1.0");
        tap(about, "检查更新");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void messageSettingOffersToTurnNotificationsOn() {
        // Notifications are turned off before the page opens, so the page offers to turn them on.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity messages = open("消息设置");
        tap(messages, "去开启");
        // Checks only the action of the started intent, not its extras.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void privacySettingOpensThePermissions() {
        Activity privacy = open("隐私设置");
        tap(privacy, "系统权限设置");
        assertTrue(next() instanceof LimitsSettingActivity);
    }
}
