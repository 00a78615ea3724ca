/*
 * Posts, cancels and tracks notifications through one lazily obtained NotificationManager held in
 * a static field. showNotification first calls init, which fetches the manager and, on 8.0+,
 * registers the channel group and the TALK channel so the builder's channel id exists.
 * clearNotification only fetches the manager. Id tracking is separate from posting:
 * addNotificationID records ids, and clearAllListNotification cancels each recorded id in the
 * system tray and through MiPushClient, then empties the list.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;

public class NotificationUtil {

    private static NotificationManager mManager;
    /**
     * Within this class, ids enter only through addNotificationID and leave only through
     * clearAllListNotification; duplicates are kept.
     */
    public static ArrayList<Integer> notificationIDList=new ArrayList<>();//通知id数组

    public static final String GROUP_ID = "MY_GROUP";
    public static final String GROUP_NAME = "通知类别";
    public static final String CHANNEL_ID = "TALK";
    public static final String CHANNEL_NAME = "私信";
    public static final String CHANNEL_DESCRIPTION = "收到新消息时使用的通知类别";



    /**
     * Runs on every showNotification; the system treats re-creating an existing channel id as an
     * update, not a duplicate, so repeating it is allowed.
     */
    private static void init(){
        if (mManager == null) {
            mManager = (NotificationManager) CustomerApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //这里设定通知的重要程度
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MAX);
        }

    }

    /**
     * 创建应用内渠道分组及渠道
     * @param id  渠道ID
     * @param name  渠道名称
     * @param importance  级别
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(String id, String name, int importance) {
        //1.创建应用内渠道分组
        NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(GROUP_ID, GROUP_NAME);
        // The group is registered before the channel because the system rejects a channel that
        // names a group id it doesn't know.
        mManager.createNotificationChannelGroup(notificationChannelGroup);

        //2.获取应用内具体渠道
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        //3.设置渠道描述信息
        mChannel.setDescription(CHANNEL_DESCRIPTION);
        // Attaches the channel to GROUP_ID, which was registered just above.
        mChannel.setGroup(GROUP_ID);
        //4.设置是否在app入口上显示角标
        mChannel.setShowBadge(true);
        //5.设置能否震动
        mChannel.enableVibration(true);
        //6.创建通知渠道
        mManager.createNotificationChannel(mChannel);
    }

    //创建并设置通知的属性
    public static void showNotification(Context context, int notificationID) {

        // Must come first: it sets mManager and, on 8.0+, creates CHANNEL_ID, which both the
        // builder and notify below rely on.
        init();

        // Below 8.0 setPriority controls how intrusive the notification is; on 8.0+ the channel's
        // IMPORTANCE_MAX applies instead.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true) // 设置是否自动关闭通知
                .setContentTitle("title") // 设置标题
                .setContentText("content") // 设置内容
                .setSmallIcon(R.drawable.ic_qinmizhi_0_30pt) // 设置图标
                .setPriority(Notification.PRIORITY_MAX) // 设置通知优先级
                .build();

        // Posting with an id already on screen replaces that notification; the id is not added to
        // notificationIDList here.
        mManager.notify(notificationID, notification);
    }

    //清除单条通知
    public static void clearNotification(int notificationID) {
        // Fetches the manager without init, so cancelling creates no channel and works even if
        // nothing was shown yet.
        if (mManager == null) {
            mManager = (NotificationManager) CustomerApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mManager.cancel(notificationID);
    }

    //清除已记录的全部通知
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void clearAllListNotification() {
        // Unlike clearNotification, this goes through init, so it also registers the channel.
        if (mManager == null) {
            init();
        }
        // An empty list makes the method a no-op.
        if (notificationIDList != null && notificationIDList.size()>0) {

            for (Integer NotificationID : notificationIDList) {
                //通过系统通知栏的移除方法
                mManager.cancel(NotificationID);
                //通过小米官方提供的移除通知栏方法
                MiPushClient.clearNotification(CustomerApp.getInstance(), NotificationID);

                // Logs each cleared id through Logger, so the line appears only while Logger's
                // flag is on.
                Logger.i("NotificationUtil","id为："+NotificationID+" 的通知已经清除了");
            }

            // Cleared after the loop rather than inside it, because removing from an ArrayList
            // during for-each iteration throws ConcurrentModificationException.
            notificationIDList.clear();
        }
    }

    //记录通知id
    public static void addNotificationID(int id) {
        // Only records the id; it does not post or cancel anything.
        if (notificationIDList != null) {
            notificationIDList.add(id);
        }
    }


}
