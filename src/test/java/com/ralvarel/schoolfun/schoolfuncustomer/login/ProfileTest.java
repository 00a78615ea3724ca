/*
 * Checks the profile screen a new user fills in after a first login, against the fake server. The
 * test inserts a bare user, logs in as that user and fills each field in the order the user would.
 * The avatar is picked through a faked album result that points at a real JPEG, and a search in
 * the school list selects a school. After submitting, the test reads the server's row for the
 * fields it wrote. withHint finds inputs that only a hint identifies.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Completing the profile after the first login (LoginMessageActivity). */
public class ProfileTest extends AppTestCase {

    @Test
    public void aNewUserCompletesTheProfileAndGoesToMain() throws Exception {
        // The row has no nickname, avatar, birthday or school. Map.of gives an immutable map, so
        // it is copied into a LinkedHashMap the server can write into; the returned row is read at
        // the end.
        Map<String, Object> user = server.store.table("users").insert(new LinkedHashMap<>(Map.of("username", "13912345678", "sex", "0",
                "level", "1", "experience", "0", "next_experience", "200")));
        loginAs("13912345678");
        LoginMessageActivity screen = start(LoginMessageActivity.class);
        tap(screen.findViewById(R.id.btn_commit));
        // Submitting before any avatar is chosen is refused first.
        assertEquals("请上传头像", LoginTest.toast());

        tap(screen.findViewById(R.id.img_head));
        // Taking the album intent here also removes it from the queue, so the later wait sees only
        // the main screen.
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        // The upload needs a real image file, so a 64×64 bitmap is written as a JPEG into the
        // cache directory.
        File image = new File(screen.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo("me.jpg", Uri.fromFile(image), image.getPath(), "image/jpeg", image.length()));
        // The album's result arrives under "keyOfEasyPhotosResult" as a list holding the one
        // picked photo.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        // img_file is set once the screen has taken the picked photo, so the upload has a file to
        // send.
        waitFor(() -> screen.img_file != null);

        ((TextView) withHint(screen.getWindow().getDecorView(), "请输入昵称")).setText("新同学");
        // The girl option is saved on the server as sex "2".
        tap(screen.findViewById(R.id.layout_girl));
        tap(withHint(screen.getWindow().getDecorView(), "请选择生日"));
        // The birthday is left at the picker's default, which the check below computes as ten
        // years before today.
        tap(withText(screen, "确定"));
        tap(withHint(screen.getWindow().getDecorView(), "请选择学校"));
        idle();
        ((TextView) screen.findViewById(R.id.et_name)).setText("师范");
        RecyclerView schools = screen.findViewById(R.id.recyclerView_name);
        waitFor(() -> schools.getChildCount() == 1);
        tap(schools.getChildAt(0));
        idle();
        assertTrue(texts(screen).contains("江城师范学院"));

        tap(screen.findViewById(R.id.btn_commit));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(next() instanceof MainActivity);
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -10);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(birth.getTime()), user.get("birth_at"));
        assertEquals("新同学", user.get("nickname"));
        assertEquals("2", user.get("sex"));
        // The school picked by the search, 江城师范学院, has id 2 on the server.
        assertEquals(2, user.get("school_id"));
        assertTrue(String.valueOf(user.get("avatar_url")).endsWith(".jpg"));
    }

    /** The shown text view whose hint is this. */
    private static View withHint(View root, String hint) {
        // getHint() may be null, and String.valueOf turns it into "null", so a missing hint
        // matches only that literal text.
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
            return root;
        }
        // Depth-first search that enters only visible groups, so inputs inside hidden groups are
        // never returned; null if nothing matches.
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

