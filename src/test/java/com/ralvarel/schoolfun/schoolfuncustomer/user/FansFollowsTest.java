/*
 * Drives the fans and follows screens from the me tab and checks each button's effect against the
 * server store through Users.follows. The first test seeds a follow row before the tab opens,
 * follows that fan back, then removes the first fan after a confirmation. The second undoes a
 * mutual follow and checks that the row's button resets.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import backend.Users;

/** The fans and follows lists of the "me" tab: follow back, remove a fan, unfollow. */
public class FansFollowsTest extends UserCase {

    @Test
    public void aFanIsFollowedBackAndAnotherRemoved() {
        // Seeded before meTab so that the fans list already holds user 3, who follows user 1, the
        // logged-in user.
        Map<String, Object> follow = new HashMap<>();
        follow.put("user_id", 3);
        follow.put("target_id", 1);
        server.store.table("follows").insert(follow);
        MainActivity main = meTab();
        tap(main, "粉丝");
        Activity fans = next();
        waitFor(() -> top(fans, "阿杰") != null);
        tap(fans, "关注");
        // The follow button leaving the top of the screen is the sign that the server's answer was
        // applied.
        waitFor(() -> top(fans, "关注") == null);
        assertTrue(Users.follows(server.store, 1, 3));
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        // Position 0 must be user 2's row, because the assertion below checks that user 2 no
        // longer follows user 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        tap(fans, "确定");
        waitFor(() -> top(fans, "小红") == null);
        assertFalse(Users.follows(server.store, 2, 1));
    }

    @Test
    public void aFollowIsUndone() {
        MainActivity main = meTab();
        tap(main, "关注");
        Activity follows = next();
        waitFor(() -> top(follows, "互相关注") != null);
        tap(follows, "互相关注");
        tap(follows, "确定");
        waitFor(() -> top(follows, "互相关注") == null);
        assertFalse(Users.follows(server.store, 1, 2));
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        TextView button = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_button);
        assertEquals("关注", button.getText().toString());
    }
}
