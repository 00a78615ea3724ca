/*
 * Stores app settings and session data in one private SharedPreferences file. The data includes
 * the login token, user id, the current user serialized as JSON, guide and privacy flags, and an
 * emoji list. Every accessor opens the same file name, so a value written through an Activity, an
 * Application or the CustomerApp instance is read back the same way by any overload. Object values
 * are converted with Gson, and a missing or unparsable entry comes back as null rather than
 * throwing. Most writers use apply, which updates memory at once and writes to disk in the
 * background; putString uses commit instead.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class SPUtil {
    public static final String SHAREDPREFERENCES_NAME = "SharedPreferences_data";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER = "user";
    /**
     * Has the same value "user" as KEY_USER, so both constants address the same stored entry.
     */
    public static final String KEY_lIVE_USER = "user";
    public static final String KEY_ID = "ID";
    public static final String KEY_PRIVACY = "privacy";
    public static final String KEY_SING = "sing";
    public static final String KEY_GUIDE_MATCH = "match";
    public static final String KEY_GUIDE_MESSAGE = "message";
    public static final String KEY_GUIDE_GIFT = "gift";
    public static final String KEY_EMOJI = "emoji";
    public static final String KEY_SHOP_TIPS = "KEY_SHOP_TIPS";

    /**
     * Gson returns null for the empty default, and JsonSyntaxException is caught and logged, so
     * the result is null both when no user was saved and when the stored text is not valid JSON;
     * callers must check for null.
     */
    public static  UserData.DataBean getUser(Context activity) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        UserData.DataBean dataBean = null;
        try {
            dataBean = new Gson().fromJson(sp.getString(KEY_USER, ""), UserData.DataBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataBean;
    }
    /**
     * Same lookup as the Context overload but through the application instance, so it works
     * without an Activity at hand.
     */
    public static  UserData.DataBean getUser() {
        SharedPreferences sp = CustomerApp.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        UserData.DataBean dataBean = null;
        try {
            dataBean = new Gson().fromJson(sp.getString(KEY_USER, ""), UserData.DataBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataBean;
    }

    /**
     * Parsing into Object.class makes Gson build generic values (maps, lists, strings, doubles)
     * instead of a typed bean, so callers must cast or inspect the result.
     */
    public static  Object getObject(Context activity,String key) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        Object dataBean = null;
        try {
            dataBean = new Gson().fromJson(sp.getString(key, ""), Object.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return dataBean;
    }

    /**
     * Returns "" rather than null when the key has never been written.
     */
    public static  String getString(String key,Context context) {
        SharedPreferences sp = getSharedPreferences(context);

        return sp.getString(key, "");
    }

    /**
     * A null user is stored as the empty string, which getUser then reads back as null; this is
     * how the stored user is cleared.
     */
    public static  void setUser(Activity activity, UserData.DataBean userData) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        if (userData != null) {
            editor.putString(KEY_USER, new Gson().toJson(userData));
        } else {
            editor.putString(KEY_USER, "");
        }
        editor.apply();
    }

    public static  void setUser(UserData.DataBean userData) {
        SharedPreferences sp = CustomerApp.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        if (userData != null) {
            editor.putString(KEY_USER, new Gson().toJson(userData));
        } else {
            editor.putString(KEY_USER, "");
        }
        editor.apply();
    }

    /**
     * Defaults to false until setPrivacy stores true.
     */
    public static  boolean isPrivacy(Activity activity) {
        return activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getBoolean(KEY_PRIVACY, false);
    }

    public static  void setPrivacy(Activity activity, boolean isPrivacy) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putBoolean(KEY_PRIVACY, isPrivacy);

        editor.apply();

    }
    /**
     * The three guide flags all default to false, meaning the guide is treated as not yet shown
     * until its setter stores true.
     */
    public static  boolean isGuideMatch(Activity activity) {
        return activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getBoolean(KEY_GUIDE_MATCH, false);
    }

    public static  void setGuideMatch(Activity activity, boolean isGuideMatch) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putBoolean(KEY_GUIDE_MATCH, isGuideMatch);

        editor.apply();

    }

    public static  boolean isGuideMessage(Activity activity) {
        return activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getBoolean(KEY_GUIDE_MESSAGE, false);
    }

    public static  void setGuideMessage(Activity activity, boolean isGuideMessage) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putBoolean(KEY_GUIDE_MESSAGE, isGuideMessage);

        editor.apply();

    }
    public static  boolean isGuideGift(Activity activity) {
        return activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getBoolean(KEY_GUIDE_GIFT, false);
    }

    public static  void setGuideGift(Activity activity, boolean isGuideGift) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putBoolean(KEY_GUIDE_GIFT, isGuideGift);

        editor.apply();

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers always get a non-null string, "" when
     * no token is stored.
     */
    public static  String getToken(Activity activity) {
        String token = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getString(KEY_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            return token;
        } else {
            return "";
        }
    }

    public static  String getToken(Application activity) {
        String token = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getString(KEY_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            return token;
        } else {
            return "";
        }
    }

    /**
     * The prefix is added before the emptiness check, so the result is never empty: with no token
     * stored it is "Bearer " with a trailing space, and with token "abc" it is "Bearer abc".
     */
    public static  String getTokenWithBearer(Application activity) {
        String token =  "Bearer " + activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getString(KEY_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            return token;
        } else {
            return "";
        }
    }

    /**
     * Written with apply, so a getToken right afterwards in the same process already sees the new
     * value even before the disk write ends.
     */
    public static  void putToken(Activity activity, String token) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putString(KEY_TOKEN, token);
        editor.apply();
    }

    public static  void putToken( String token) {
        SharedPreferences sp = CustomerApp.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putString(KEY_TOKEN, token);
        editor.apply();
    }

    public static  void putID( Activity activity,String id) {
        SharedPreferences sp = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putString(KEY_ID, id);
        editor.apply();
    }

    public static  void putID( String id) {
        SharedPreferences sp = CustomerApp.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putString(KEY_ID, id);
        editor.apply();
    }

    /**
     * Unlike the other setters this uses commit, which writes to disk synchronously on the calling
     * thread.
     */
    public static void putString(String key,String value,Context context) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(key,value);
        edit.commit();
    }

    /**
     * Shared helper so the generic getters and setters open the same file as the named ones.
     */
    public static SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences(SHAREDPREFERENCES_NAME,MODE_PRIVATE);
    }



    /**
     * Returns "" when no id has been stored by putID.
     */
    public static  String getID(Application activity) {
        String id = activity.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getString(KEY_ID, "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        } else {
            return "";
        }

    }

    /**
     * The list is saved as one JSON array string under KEY_EMOJI.
     */
    public static  void putEmoji(ArrayList<String> baseStickData,Context context) {

        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(KEY_EMOJI,new Gson().toJson(baseStickData));
        editor.apply();
    }

    /**
     * The TypeToken supplies the full ArrayList<String> type so Gson builds a list of strings. An
     * empty stored value parses to null, and invalid JSON is caught and also gives null, so
     * callers must check before use.
     */
    public static ArrayList<String> getEmoji(Context context)  {
        ArrayList<String> emoji;

        try {
            String value = getSharedPreferences(context).getString(KEY_EMOJI, "");
            emoji = new Gson().fromJson(value, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            emoji =null;
        }
        return emoji;
    }
    /**
     * Defaults to true, unlike the other flags, so the tips count as enabled until setShopTips
     * stores false.
     */
    public static  boolean isShopTips(Application app) {
        return app.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE).getBoolean(KEY_SHOP_TIPS, true);
    }

    public static  void setShopTips(Application app, boolean isShopTips) {
        SharedPreferences sp = app.getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);

        SharedPreferences.Editor  editor = sp.edit();
        editor.putBoolean(KEY_SHOP_TIPS, isShopTips);
        editor.apply();
    }
}
