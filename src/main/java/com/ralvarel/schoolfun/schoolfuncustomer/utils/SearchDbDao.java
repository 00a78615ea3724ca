/*
 * Keeps a search history of names in a local SQLite table called schoolroom. Rows are returned
 * newest first, and only the rows whose names are among the 10 newest are kept. The constructor
 * builds the open helper and runs an empty query, which creates the database file and table on
 * first use. Each query first trims old rows, so any read also enforces the size limit. The write
 * methods open the writable database and close it again after each statement.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchDbDao {
    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    private Context context;

    public SearchDbDao(Context context) {
        this.context = context;
        init();
    }

    //初始化，创建数据库表
    private void init() {
        helper = new RecordSQLiteOpenHelper(context);
        // An empty name turns into the pattern "%%", which matches every row; the call opens the
        // database so onCreate runs and the table exists before any other method uses it.
        queryData("");
    }

    //查询数据库，返回集合
    public List<String> queryData(String tempName) {
        // Trimming runs before the read, so the list returned never holds names older than the
        // newest ten.
        deleteDataTo10();
        List<String> list = new ArrayList<String>();
        //查询方法里保留此代码，如果不查询则不会创建数据库文件
        SQLiteDatabase db = helper.getReadableDatabase();
        // The name is wrapped in % so it matches anywhere in the stored text, and ordering by id
        // descending puts the newest entries first.
        Cursor cursor = db.rawQuery("select id as _id,name from schoolroom where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return list;
    }

    //查询数据库，是否有数据
    public boolean hasData(String tempName) {
        //查询方法里保留此代码，如果不查询则不会创建数据库文件
        SQLiteDatabase db = helper.getReadableDatabase();
        // Uses an exact comparison, unlike the substring match in queryData.
        Cursor cursor = db.rawQuery("select id as _id,name from schoolroom where name =?", new String[]{tempName});
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }


    public void insertData(String tempName) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into schoolroom(name) values(?)", new Object[]{tempName});
        db.close();
    }

    public int delete(String name) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // SQLiteDatabase.delete returns the number of rows removed, so the value is a count, not a
        // row id.
        int id = db.delete("schoolroom", " name=?", new String[]{name});
        db.close();
        return id;
    }

    public void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from schoolroom");
        db.close();
    }

    public void deleteDataTo10() {
        db = helper.getWritableDatabase();
        // Keeps every row whose name appears among the ten highest ids. For example, with ids 1 to
        // 12 and all names different, rows 1 and 2 are deleted.
        db.execSQL("delete from schoolroom where name NOT IN (SELECT name from schoolroom ORDER BY id DESC LIMIT 10)");
        db.close();
    }

    /**
     * Creates the schoolroom table at version 1; onUpgrade does nothing, so raising the version
     * keeps the existing table as it is.
     */
    public static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        private static String name = "schoolroom.db";
        private static Integer version = 1;  //数据库版本

        public RecordSQLiteOpenHelper(Context context) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The autoincrement id records insertion order, which queryData and deleteDataTo10 use
            // to decide what is newest.
            db.execSQL("create table schoolroom(id integer primary key autoincrement,name varchar(200))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int absoluteOldVersion, int absoluteNewVersion) {
        }

    }
}
