/*
 * Opens or creates the local SQLite file temp.db at schema version 1 through the platform helper,
 * and on first creation makes a records table with an auto-incrementing integer id and a name
 * column.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvilio.agent.android.instrumentation.SQLiteInstrumentation;

/*使用SqliteOpenHelper*/
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static Integer version = 1;// 数据库版本
    private static String name = "temp.db";// 数据库名字

    public RecordSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    /*建表语句，name最多200个字符*/
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The create statement goes through the SQLiteInstrumentation wrapper when db is a
        // SQLiteDatabase; otherwise it is run directly. Both branches issue the same statement.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table records(id integer primary key autoincrement,name varchar(200))");
        } else {
            db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
