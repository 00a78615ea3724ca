// Stand-in for JPush's common service (a push service, not available here), written from the app's
// calls (ui/push/PushService extends it and adds nothing). There is no push connection to keep.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
