/*
 * Covers SplashActivity's start-up paths against the fake server's version row and the login
 * state: without a login it goes to the login screen, with one it goes to the main screen carrying
 * a deep link's post id, and a newer latest_ver brings an update dialog. The update tests change
 * version row 1 before starting the splash, then press the dialog's buttons and check the download
 * file, the next screen or the process.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The launcher: SplashActivity asks the server for the version, then opens the login screen or
 * the main screen, or offers an update.
 */
public class StartTest extends AppTestCase {

    @Test
    public void withoutTokenSplashOpensLogin() {
        start(SplashActivity.class);
        // 2000 ms on the clock lets the splash finish its wait and start the next screen.
        advance(2000);
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void withTokenSplashOpensMainWithTheDeepLinkedPost() {
        loginAs("13800000001");
        // The link's id parameter reaches the main screen as KEY_CIRCLE_ID 7.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xqdash://open?type='动态'&id=7"));
        // setClass aims the VIEW intent at the splash directly.
        start(SplashActivity.class, link.setClass(app, SplashActivity.class));
        advance(2000);
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        assertEquals("7", main.getIntent().getStringExtra(SplashActivity.KEY_CIRCLE_ID));
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // latest_ver 1.1.0 is treated as newer than the installed version, so the update dialog
        // appears.
        server.store.table("version").get(1).put("latest_ver", "1.1.0");
        Activity splash = start(SplashActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        advance(2000);
        // While the dialog is open nothing is started even after 2000 ms; comparing the intent as
        // a string makes a failure show what was started.
        Intent started = shadowOfApp().getNextStartedActivity();
        assertEquals(null, started == null ? null : started.toString());
        // The positive button starts the download into filesDir as schoolfun.apk.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        File apk = new File(splash.getFilesDir(), "schoolfun.apk");
        // once the package is down, the app asks for the permission to install it
        waitFor(() -> "安装权限".contentEquals(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // The downloaded file holds the bytes the server serves for the package.
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("placeholder install package"));
    }

    @Test
    public void aMissingPackageGivesTheDownloadErrorAndTheAppGoesOn() {
        server.store.table("version").get(1).put("latest_ver", "1.1.0");
        // The package name points at a file the server does not have, so the download fails.
        server.store.table("version").get(1).put("package", "schoolfun-1.1.0.apk");
        Activity splash = start(SplashActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The failed download lets the splash go on to login and leaves no file behind.
        waitFor(splash::isFinishing);
        assertTrue(next() instanceof LoginActivity);
        assertFalse(new File(splash.getFilesDir(), "schoolfun-1.1.0.apk").exists());
    }

    @Test
    public void cancellingAForcedUpdateClosesTheApp() {
        server.store.table("version").get(1).put("latest_ver", "1.1.0");
        server.store.table("version").get(1).put("ForceUpdate", true);
        Activity splash = start(SplashActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With ForceUpdate set the negative button reads 取消更新.
        assertEquals("取消更新", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        idle();
        // Cancelling a forced update kills the app's process.
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    private org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(app);
    }
}
