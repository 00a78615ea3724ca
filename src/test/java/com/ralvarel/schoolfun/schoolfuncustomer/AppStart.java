package com.ralvarel.schoolfun.schoolfuncustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The start command (README): runs the app as Android would, from the manifest's launcher
 * activity, against the server replacement; follows each activity the app starts, prints each
 * screen (activity or dialog, with its shown texts) and writes a PNG of it to target/screens/.
 * -Dstart.user=PHONE starts logged in as that seeded user; -Dstart.version=X.Y.Z makes the server
 * offer that version.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {
    private int shown;

    @Test
    public void run() throws Exception {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            loginAs(user);
        }
        String version = System.getProperty("start.version", "");
        if (!version.isEmpty()) {
            server.store.table("version").get(1).put("latest_ver", version);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = start(first, launcher);
        Dialog lastDialog = null;
        for (int step = 0; activity != null && step < 8; step++) {
            settle();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                show(activity.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            }
            activity = next();
        }
    }

    /** Lets answers from the server arrive and timers (the splash's 2 s) fall due. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            advance(100);
            Thread.sleep(20);
        }
    }

    private void show(String name, View root) throws IOException {
        shown++;
        System.out.println("== screen " + shown + ": " + name);
        for (String text : texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1440;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", shown, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
