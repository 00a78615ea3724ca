// Stand-in for the MiPush client (Xiaomi's push service, not available here), written from the app's
// calls. No MiPush notification is ever posted here, so there is nothing to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void clearNotification(Context context, int notifyId) {
    }
}
