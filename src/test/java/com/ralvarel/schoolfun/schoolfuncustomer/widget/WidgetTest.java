package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;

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
        advance(100);
        assertTrue(view.tv_line_gold.getWidth() > 0);
        // 500 of 2000
        assertEquals(view.tv_line_gold.getWidth() / 4, view.tv_line_white.getWidth());
    }
}
