/*
 * Opens a screen when a push notification is tapped. JPushClick parses the message as JSON and
 * chooses an activity by its "type" field, starting it with NEW_TASK and CLEAR_TOP;
 * onCustomMessage does nothing.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;

import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushUtil {
    public static void onCustomMessage(Context context, CustomMessage message) {
    }

    public static void JPushClick(Context context, String message) {

        Log.e("PushMessage", message);

        try {
            Intent intent;
            JSONObject object = new JSONObject(message);
            // A missing "type" throws JSONException, which is caught below, so no screen opens; a
            // type outside the four handled values also starts nothing.
            String type = object.getString("type");

            if (type.equals("posts")) {

                intent = new Intent(context, CircleDetailActivity.class);
                // A missing posts_id throws before startActivity, so a malformed posts message
                // opens nothing.
                intent.putExtra("CircleDetailActivity_id", object.getString("posts_id"));
                // NEW_TASK lets this start from a non-activity context such as a push receiver;
                // CLEAR_TOP removes activities above an existing instance of the target.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if (type.equals("task")) {
                intent = new Intent(context, TaskCenterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (type.equals("im")) {
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Both "im" and "match" open MainActivity with KEY_POSITION 2, so both end up on
                // the same tab index.
                intent.putExtra("KEY_POSITION", 2);
                context.startActivity(intent);
            } else if (type.equals("match")) {
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("KEY_POSITION", 2);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
