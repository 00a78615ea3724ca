// Stand-in for the Tencent IM SDK (legacy API), not available here; written from the app's calls.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.LocalMessageHub;

/** Legacy entry point: only logout is used by the app. */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs the current user out of the in-memory hub; the callback may be null. */
    public void logout(final TIMCallBack callBack) {
        LocalMessageHub.get().logout();
        if (callBack != null) {
            LocalMessageHub.runOnMain(callBack::onSuccess);
        }
    }
}
