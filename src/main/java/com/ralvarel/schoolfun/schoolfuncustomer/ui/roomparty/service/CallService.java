/*
 * Foreground Android service that keeps a voice-room session alive. On creation it first posts a
 * persistent notification, then logs the stored user into the shared TRTCVoiceRoom instance and,
 * only if login succeeds, uploads the user's profile. Callers drive it through start and stop.
 * Removing the app task stops it, and onDestroy tears down the room through the same instance.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.ui.room.GenerateTestUserSig;

public class CallService extends Service {
    private static final int NOTIFICATION_ID = 1001;
    // TRTC SDKAppID
    private static final int SDK_APP_ID = 0;

    /**
     * On API 26 and later, startForegroundService obliges the service to call startForeground soon
     * afterwards, which onCreate does before anything else.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CallService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(starter);
        } else {
            context.startService(starter);
        }
    }

    public static void stop(Context context) {
        Intent starter = new Intent(context, CallService.class);
        context.stopService(starter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground status is claimed before the asynchronous login begins, so that obligation is
        // met without waiting on the network.
        startForeground(NOTIFICATION_ID, createForegroundNotification());
        initVoiceRoom();
    }
    private Notification createForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The same id names the channel created here and the channel the Builder posts to; on API
        // 26 and later both must match for the notification to appear.
        final String id = "notification_channel_id_01";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "TRTC Foreground Service Notification";
            String description = "Channel description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            // Pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);
            // If the manager is null, no channel is created but a notification is still built for
            // this id.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, id);
        } else {
            // Before API 26, channels do not exist, so the builder takes no id.
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.drawable.ic_gift);
        builder.setContentTitle("校趣生活");
        builder.setContentText("正在房间内");
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // stopSelf leads to onDestroy, which destroys the room, so closing the app from recents
        // also leaves the voice room.
        stopSelf();
    }
    private TRTCVoiceRoom mTRTCVoiceRoom;
    private void initVoiceRoom() {
        // getId is called directly on the stored user, so a saved user must exist before this
        // service starts.
        UserData.DataBean userData = SPUtil.getUser(this);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        String userId = userData.getId();
        mTRTCVoiceRoom.login(SDK_APP_ID, userId, GenerateTestUserSig.genTestUserSig(userId), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                KLog.d("calllback==code==="+code+"---msg=="+msg);
                // A code of 0 means success; any other code is only logged and the profile is not
                // sent.
                if (code == 0) {
                    // The school argument falls back to an empty string when the user has no
                    // school.
                    mTRTCVoiceRoom.setSelfProfile(userData.getId(), userData.getAvatar_url(),userData.getSex(), userData.getSchool()!=null?userData.getSchool().getSchool_name():"", new TRTCVoiceRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            KLog.d("selfprofile----code="+code+"--msg="+msg);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTRTCVoiceRoom != null) {
            // The null callback means the outcome of destroyRoom is not reported; the null check
            // covers the case where initVoiceRoom never ran.
            mTRTCVoiceRoom.destroyRoom(null);
        }
    }
}
