/*
 * Stores passwords per user id in the "password" table of password.db and reads them back. The
 * constructor creates a RecordSQLiteOpenHelper, which creates the table on first open. insertData
 * encrypts with RSACoderUtils before writing, and queryData decrypts after reading. Inserts never
 * replace rows, so inserting twice for the same user id leaves two rows.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PasswordDbDao {

    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    private Context context;


    public PasswordDbDao(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        helper = new RecordSQLiteOpenHelper(context);
    }

    public String queryData(String user_id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // LIKE matches the user id as a pattern, so % or _ in it act as wildcards; when several
        // rows match, the loop keeps the last row's password.
        Cursor c = db.rawQuery("select password as password , user_id from password where user_id  like ?", new String[]{String.valueOf(user_id)});
        String str = "";
        while (c.moveToNext()) {
            String password = c.getString(c.getColumnIndex("password"));
            str = password;
        }
        c.close();
        return RSACoderUtils.decryptSectionByFixedPrivateKey(str);
    }

    public boolean hasData(String user_id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Exact match, unlike queryData's LIKE; true when at least one row exists.
        Cursor c = db.rawQuery("select id as _id,user_id from password where user_id =?", new String[]{user_id});
        boolean result = c.moveToNext();
        c.close();
        return result;
    }

    public void insertData(String user_id, String password) {
        //获得RecordSQLiteOpenHelper中的数据库实例
        db = helper.getWritableDatabase();
        String s = RSACoderUtils.encryptSectionByFixedPublicKey(password);
        // String.valueOf turns a null user_id or cipher text into the text "null" instead of SQL
        // NULL.
        db.execSQL("insert into password(user_id,password) values(?,?)", new Object[]{String.valueOf(user_id), String.valueOf(s)});
        // Closing is allowed because the helper reopens the database on the next get call.
        db.close();
    }

    public int delete(String user_id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Returns the number of rows removed; 0 when none matched.
        int deleteCount = db.delete("password", " user_id=?", new String[]{user_id});

        db.close();
        return deleteCount;
    }

    public void deleteData() {
        db = helper.getWritableDatabase();
        // Removes every user's row but keeps the table.
        String sql = "delete from password";
        db.execSQL(sql);
        db.close();
    }

    /**
     * 该类主要负责管理数据库的版本。数据库没有创建表时，我们不需要知道它有哪些表。但如果手机中已经有了password.db的数据库文件，那我们就需要
     * 将所需要的表导入到数据库中。所以简单来说，当我们得到一个数据库时，如果有所需要的表，那么就可以直接拿来用，但是如果没有所需要的表的话，
     * 那么我们就自己创建，建立表的过程就是在onCreate中。
     */
    public static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        // 数据库的名称
        private static String name = "password.db";
        //数据库的版本
        private static Integer version = 1;


        public RecordSQLiteOpenHelper(Context context) {
            // Version 1 is fixed; changing the schema only affects existing files if the version
            // rises and onUpgrade handles it.
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when password.db does not exist yet; user_id has no unique constraint,
            // which is why repeated inserts add rows.
            db.execSQL("create table password(id integer primary key autoincrement,user_id varchar(1024),password varchar(1024))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }


    }
}
