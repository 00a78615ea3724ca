/*
 * Saves and loads a list of emoji strings as a single JSON string in a private SharedPreferences
 * file, using Gson in both directions. putEmoji and getEmoji share the key "emoji", so each save
 * replaces the whole stored list.
 */
package com.ralvarel.schoolfun.emoji;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SPUtil {
    public static final String SHAREDPREFERENCES_NAME = "SharedPreferences_data";
    public static final String KEY_EMOJI = "emoji";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(
                SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putEmoji(ArrayList<String> emojiMap, Context context) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(emojiMap);
        editor.putString(KEY_EMOJI, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getEmoji call right after this one sees the new list.
        editor.apply();
    }

    public static ArrayList<String> getEmoji(Context context) {
        ArrayList<String> emojiMap = null;
        try {
            // If the stored text is not valid JSON for a string list, the exception is caught and
            // printed and null is returned, so callers must handle a null list.
            String emojiListJson = getSharedPreferences(context).getString(KEY_EMOJI, "");
            Gson gson = new Gson();
            //noinspection all
            emojiMap = gson.fromJson(emojiListJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return emojiMap;
    }
}
