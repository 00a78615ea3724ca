/*
 * Tunes a conversation list's title, subtitle and time text sizes, rounds its avatars, and sets
 * the unread dot.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * 该类演示如何对语音包会话列表进行基本的定制
 */
public class ConversationLayoutHelper {
    public static void customizeConversation(final ConversationLayout layout) {
        //获取会话列表实例
        ConversationListLayout listLayout = layout.getConversationList();
        //调整列表主标题文字大小
        listLayout.setItemTopTextSize(16);
        //调整列表副标题文字大小
        listLayout.setItemBottomTextSize(13);
        //调整列表时间文字大小
        listLayout.setItemDateTextSize(12);
        //调整列表头像为圆形
        listLayout.setItemAvatarRadius(3600);
        // Passing false leaves the unread dot enabled on list items.
        listLayout.disableItemUnreadDot(false);
    }
}
