/*
 * Walks the greeting card screen from the text-match entry on the talk tab. openCard follows the
 * filter screen's prompt and starts MatchDataActivity with the intent the filter screen launched
 * for a result; record holds the voice button for a set time on the test clock, and pickPhotos
 * answers the album request with generated JPEGs. The tests then save and check user 1's row on
 * the fake server, or check the refusals on screen.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.TextMatchActivity;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The greeting card (MatchDataActivity): the filter screen asks for it when missing; three photos
 * and a voice clip are saved with the profile.
 */
public class GreetingCardTest extends TalkCase {

    @Test
    public void missingCardIsAskedForThenSavedWithPhotosAndVoice() throws Exception {
        Activity card = openCard();
        click(card, "切换为语音招呼");
        // A 3000 ms hold yields a clip shown as 3秒.
        record(card, 3000);
        assertTrue(texts(card).contains("3秒"));
        // Bytes are written at the player's path so the saved clip has content to upload.
        Files.write(new File(AudioPlayer.getInstance().getPath()).toPath(), "voice".getBytes());
        pickPhotos(card, 3);
        click(card, "保存");
        waitFor(card::isFinishing);
        Map<String, Object> user = server.store.table("users").get(1);
        // The saved voice becomes an http URL on the user's row, next to the three photo entries.
        assertTrue(String.valueOf(user.get("greet_voice")).startsWith("http://"));
        assertEquals(3, ((List<?>) user.get("greet_photo")).size());
        // The card hands back FLAG_FROM_DATA true to the screen that asked for it.
        assertTrue(shadowOf(card).getResultIntent().getBooleanExtra(TextMatchActivity.FLAG_FROM_DATA, false));
    }

    @Test
    public void shortRecordingsAndShortTextsAreRefused() throws Exception {
        Activity card = openCard();
        // Photos go in first so that only the text length can fail the save.
        pickPhotos(card, 3);
        ((android.widget.EditText) card.findViewById(R.id.et_hello)).setText("嗨");
        // 嗨 is one character, under the three the toast asks for.
        click(card, "保存");
        idle();
        assertEquals("招呼语最少为3个字符", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(card, "切换为语音招呼");
        // 500 ms is too short: the clip is dropped and its display stays hidden.
        record(card, 500);
        assertTrue(texts(card).contains("说话时间太短"));
        assertFalse(card.findViewById(R.id.layout_audio_show).isShown());
        // Nothing reached the server: greet_text is still null.
        assertEquals(null, server.store.table("users").get(1).get("greet_text"));
    }

    private Activity openCard() {
        MainActivity main = talkTab("13800000001");
        click(main, "文字匹配");
        // The filter screen is started by the app; the test waits for its intent before starting
        // it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity filters = next();
        waitFor(() -> withText(filters, "完善匹配资料后才能开始匹配哦") != null);
        click(filters, "去完善");
        // The intent the filter screen launched for a result is started here with its extras.
        Intent intent = shadowOf(filters).getNextStartedActivityForResult().intent;
        return start(MatchDataActivity.class, intent);
    }

    /** Holds the record button for ms. */
    private void record(Activity card, long ms) {
        // RECORD_AUDIO is granted first, since recording on Android needs it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View button = card.findViewById(R.id.layout_audio);
        // Down and up land on the same point inside the button, the up stamped ms later, with the
        // clock advanced by ms between them.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        advance(ms);
        button.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** Taps the photo slot and picks count pictures in the album. */
    private void pickPhotos(Activity card, int count) throws Exception {
        // img_img is the photo slot that opens the album for a result.
        card.findViewById(R.id.img_img).performClick();
        Intent album = shadowOf(card).getNextStartedActivityForResult().intent;
        ArrayList<Photo> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(app.getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getPath(), "image/jpeg", file.length()));
        }
        // EasyPhotos.RESULT_PHOTOS is the extra the screen reads picked photos from.
        shadowOf(card).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        // The counter shows how many of the three slots are filled.
        waitFor(() -> texts(card).contains("上传照片（" + count + "/3）"));
    }
}
