// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/** Kit entry: logout, and the application context the kit's helpers use. */
public class TUIKit {
    public static void logout(final IUIKitCallBack callBack) {
        LocalMessageHub.get().logout();
        if (callBack != null) {
            LocalMessageHub.runOnMain(() -> callBack.onSuccess(null));
        }
    }

    public static Context getAppContext() {
        return LocalMessageHub.appContext();
    }
}
