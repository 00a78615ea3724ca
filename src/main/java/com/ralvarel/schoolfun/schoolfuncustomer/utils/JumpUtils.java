/*
 * Static helpers that build and start navigation intents. They open the map at a point, open
 * WebActivity pages for clubs and campus activities whose URLs carry the token stored by SPUtil as
 * an Authorization parameter, and open the system notification settings with a fallback screen.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.map.MapActivity;

public class JumpUtils {

    // 跳转到地图页并标出坐标
    public static void mapWithPoint(Context context, double longitude, double latitude) {
        Intent mIntent = new Intent(context, MapActivity.class);
        // A zero in either coordinate is taken to mean no location, and the method returns without
        // starting anything; for example, (0, 31.2) opens nothing.
        if (longitude == 0 || latitude == 0) {
            return;
        }

        mIntent.putExtra("longitude_flag", longitude);
        mIntent.putExtra("latitude_flag", latitude);

        context.startActivity(mIntent);

    }

    // 跳转到校园社团
    public static void goToAssociation(Context context, String club_id) {
        // Everything after # is the URL fragment, which browsers don't send to the server, so
        // club_id and the token are read by the page's own script; the token comes from the
        // application instance, not from the passed context.
        String url = "https://api.campus-app.example/club/#/club/" + club_id + "/detail?Authorization=" + SPUtil.getToken(CustomerApp.getInstance());
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", 4);
        context.startActivity(intent);
    }

    // 跳转到社团专页评论
    public static void goToClubCircle(Context context, String club_id) {
        // Appended after the token so clubId becomes a second parameter in the same fragment
        // query, giving …clubMsg?Authorization=<token>&clubId=<id>.
        String mLocalString = "&clubId=" + club_id;
        String url = "https://api.campus-app.example/club/#/club/clubMsg?Authorization=" + SPUtil.getToken(CustomerApp.getInstance()) + mLocalString;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", 4);
        context.startActivity(intent);

    }


    // 跳转到校园活动
    public static void goToActivity(Context context, BannerData.DataBean banner) {
        // A null deep link opens nothing.
        if (banner.getDeep_link() != null) { // 判断传过来的 url 是否为 null
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("type", 6);
            // A link containing "http" anywhere is used unchanged. Otherwise it is treated as a
            // path on the API host and gets the token appended; for example, "act/5" becomes host
            // + "act/5?Authorization=<token>".
            intent.putExtra("url", banner.getDeep_link().contains("http") ? banner.getDeep_link() : "https://api.campus-app.example/" + banner.getDeep_link() + "?Authorization=" + SPUtil.getToken(CustomerApp.getInstance()));
            context.startActivity(intent);
        }
    }

    // 跳转到通知设置
    public static void goToOpenNotification(Context context) {
        try {
            Intent mIntent = new Intent();
            // Both branches use the same action; on 8.0+ the package goes in EXTRA_APP_PACKAGE,
            // while older systems get it in the "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                mIntent.putExtra("app_package", context.getPackageName());
                mIntent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(mIntent);
        } catch (Exception e) {
            // If the settings screen can't be started, this falls back to the app details page for
            // this package; an exception here is not caught.
            Uri mUri = Uri.parse("package:" + context.getPackageName());
            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, mUri);
            context.startActivity(mIntent);
        }
    }
}
