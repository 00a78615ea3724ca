/*
 * Checks two widgets in isolation, each shown on a bare AppCompatActivity built by screen(), with
 * the clock advanced so that layout and dialog work can finish.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.tencent.liteav.trtcvoiceroom.ui.widget.VoiceRoomOneButtonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Widgets that no screen holds yet, each on a screen of its own. */
public class WidgetTest extends AppTestCase {

    private AppCompatActivity screen() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void theExperienceLineShowsTheShareOfTheNextLevel() {
        AppCompatActivity activity = screen();
        ExperienceView view = new ExperienceView(activity);
        activity.setContentView(view);
        // The advance gives the view time to lay out both lines. The width check comes first
        // because, with a gold width of 0, the quarter check would pass trivially.
        advance(100);
        assertTrue(view.tv_line_gold.getWidth() > 0);
        // 500 of 2000
        assertEquals(view.tv_line_gold.getWidth() / 4, view.tv_line_white.getWidth());
    }

    @Test
    public void aTextOnlyVoiceRoomDialogClosesFromItsIcon() {
        AppCompatActivity activity = screen();
        VoiceRoomOneButtonDialog dialog = new VoiceRoomOneButtonDialog();
        dialog.setContent("房间已关闭");
        dialog.show(activity.getSupportFragmentManager(), "tips");
        idle();
        assertTrue(dialog.getDialog().isShowing());
        // The icon dismisses the dialog fragment, so after the main loop runs the fragment is no
        // longer added.
        tap(dialog.mBinding.ivDel);
        idle();
        assertFalse(dialog.isAdded());
    }
}
