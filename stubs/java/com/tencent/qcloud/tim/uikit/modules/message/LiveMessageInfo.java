// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.modules.message;

/** A group live-room message; anchorId is the host's numeric user id. */
public class LiveMessageInfo {
    public int anchorId;
}
