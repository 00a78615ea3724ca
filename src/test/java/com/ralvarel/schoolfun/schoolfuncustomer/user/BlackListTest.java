/*
 * Robolectric test of the blacklist, reached from the me tab through profile editing. A block row
 * of type "1" from user 1 to user 2 is added to the server store, and the list's first tab must
 * show only that block. Lifting it by swipe, remove and confirm must empty the tab, show a toast,
 * and leave one block row, whose user is then listed under the other tab. swipeLeft sends raw
 * touch events to the row's SwipeLayout.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SwipeLayout;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The blacklist of the profile settings: its two lists, and lifting a block. */
public class BlackListTest extends UserCase {

    @Test
    public void blocksAreListedByTypeAndLifted() {
        Map<String, Object> block = new HashMap<>();
        block.put("user_id", 1);
        block.put("target_id", 2);
        block.put("type", "1");
        server.store.table("blocks").insert(block);
        MainActivity main = meTab();
        tap(main, "编辑资料 ›");
        Activity edit = next();
        tap(edit, "黑名单");
        Activity list = next();
        waitFor(() -> top(list, "阿杰") != null);
        assertNull(top(list, "小红"));
        swipeLeft(top(list, "阿杰"));
        tap(list, "移除");
        tap(list, "确定");
        waitFor(() -> top(list, "暂无相关内容") != null);
        assertEquals("已解除屏蔽消息", toast());
        assertEquals(1, server.store.table("blocks").size());
        tap(list, "动态");
        waitFor(() -> top(list, "小红") != null);
        assertNull(top(list, "阿杰"));
    }

    /** Drags a finger leftwards across the row holding the view, as a user opens its hidden action. */
    private static void swipeLeft(View view) {
        // Climbs from the given text view to the enclosing SwipeLayout, which receives the
        // gesture.
        while (!(view instanceof SwipeLayout)) {
            view = (View) view.getParent();
        }
        long start = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The finger moves from near the right edge to 60% and then 20% of the width: on a 500 px
        // row, that is 490, 300 and 100.
        float[] xs = {view.getWidth() - 10f, view.getWidth() * 0.6f, view.getWidth() * 0.2f};
        // Every event shares the down time start and the events step 50 ms apart, so they form one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, xs[1], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, xs[2], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 150, MotionEvent.ACTION_UP, xs[2], y, 0));
    }
}
