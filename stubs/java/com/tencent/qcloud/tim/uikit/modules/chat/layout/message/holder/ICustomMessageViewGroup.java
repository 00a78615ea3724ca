// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** The content area of a message row that a custom message draws into. */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
