// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;

/** Handles taps on group live messages; returns true when handled. */
public interface IGroupMessageClickListener {
    boolean handleLiveMessage(LiveMessageInfo info, String groupId);
}
