package com.zaldeza.doctor.module.drugassistant.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品搜索历史，存在本地数据库 drugsearch.db 的 records 表
 */
public class DbDao {
    private final SQLiteOpenHelper helper;

    public DbDao(Context context) {
        helper = new SQLiteOpenHelper(context, "drugsearch.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 名称包含 tempName 的记录，最近搜索的在前；传 "" 取全部
     */
    public List<String> queryData(String tempName) {
        List<String> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select name from records where name like ? order by id desc", new String[]{"%" + tempName + "%"});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public boolean hasData(String name) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id from records where name = ?", new String[]{name});
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        helper.getWritableDatabase().insert("records", null, values);
    }

    public void deleteData() {
        helper.getWritableDatabase().delete("records", null, null);
    }
}
