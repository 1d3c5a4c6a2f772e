/*
 * Creates the local search_record.db SQLite database with one searchrecords table of names. The
 * table is built by onCreate the first time a readable or writable database is opened.
 */
package com.norvilor.amallb2b_android.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static String name="search_record.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which is empty, so an existing table
     * would stay as it is.
     */
    private static Integer version=1;
    //在SQLiteOpenHelper的子类中，必须有该构造函数
    public RecordSQLiteOpenHelper(Context context) {
        //第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(context, name, null, version);
    }
    //该函数是在第一次创建数据库的时候执行，只有在第一次调用getReadableDatabase()或者getWritableDatabase()的时候才会触发
    @Override
    public void onCreate(SQLiteDatabase db) {
        // execSQL用于执行SQL语句
        String sql="create table searchrecords(id integer primary key autoincrement,name varchar(200))";
        // id auto-increments per row; SQLite does not enforce the 200 length on name.
        db.execSQL(sql);
    }
    //数据库版本更新的时候调用
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
