package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;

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
        tap(list, "移除");
        tap(list, "确定");
        waitFor(() -> top(list, "暂无相关内容") != null);
        assertEquals("已解除屏蔽消息", toast());
        assertEquals(1, server.store.table("blocks").size());
        tap(list, "动态");
        waitFor(() -> top(list, "小红") != null);
        assertNull(top(list, "阿杰"));
    }
}
