/*
 * Keeps browsing time in a local SQLite table, browse_time, with one row per user id and type and
 * the time stored as text. The nested helper creates the table when the database file is first
 * made, and each DAO method opens the database through it. Callers save in two steps: hasData
 * decides between insertData for a new row and update for an existing one. Neither method checks
 * for the other case: insertData adds a row even if one exists, and update changes nothing when
 * none does.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Seconds a user has spent browsing a page of a timed task (WebActivity's shop page is type "2"),
 * one row per user and type, so the timer resumes where it stopped.
 */
public class BrowseTimeDbDao {

    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    private Context context;

    public BrowseTimeDbDao(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        helper = new RecordSQLiteOpenHelper(context);
    }

    /** The stored seconds, "0" when there is no row. */
    public String queryData(String user_id, String type) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select time from browse_time where user_id = ? and type = ?",
                new String[]{user_id, type});
        String time = "0";
        // Only the first matching row is read. The table has no unique constraint on user_id and
        // type, so a second insert for the same pair leaves two rows.
        if (c.moveToNext()) {
            // The time comes back as text, e.g. "125" for 125 seconds, and callers parse it
            // themselves.
            time = c.getString(c.getColumnIndex("time"));
        }
        c.close();
        return time;
    }

    public boolean hasData(String user_id, String type) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery("select id as _id from browse_time where user_id = ? and type = ?",
                new String[]{user_id, type});
        // True when at least one row matches. Only existence matters, not the selected column.
        boolean result = c.moveToNext();
        c.close();
        return result;
    }

    public void insertData(String user_id, String type, String time) {
        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", user_id);
        values.put("type", type);
        values.put("time", time);
        db.insert("browse_time", null, values);
        db.close();
    }

    public int update(String user_id, String type, String time) {
        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("time", time);
        // Returns the number of rows changed. A 0 means no row exists for this user and type yet,
        // so insertData is needed instead.
        int count = db.update("browse_time", values, "user_id = ? and type = ?", new String[]{user_id, type});
        db.close();
        return count;
    }

    public static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        private static String name = "browse_time.db";
        /**
         * onCreate runs only when the database file is new. Changing the schema therefore means
         * raising this version and filling in onUpgrade, or existing installs keep the old table.
         */
        private static Integer version = 1;

        public RecordSQLiteOpenHelper(Context context) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every column except the autoincrement id is text, so sorting or summing time in SQL
            // would work on strings, not numbers.
            db.execSQL("create table browse_time(id integer primary key autoincrement,user_id varchar(1024),type varchar(32),time varchar(32))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
