/*
 * Creates and keeps the app's local SQLite schema: a server table for saved logins, a demo server
 * table whose statement comes from IFAppConstants, a launch table of attachment ids, and an
 * fsupdate table of update records. onCreate builds the first three when the file is new. onOpen
 * runs on every open, and also right after onCreate. It probes launch and fsupdate with a select
 * and creates whichever one fails, so fsupdate is made there, and a file lacking either table
 * gains it without a version change.
 */
package com.fr.android.app.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvilio.agent.android.instrumentation.SQLiteInstrumentation;
import com.fr.android.ifbase.IFAppConstants;

public class IFDatabaseHelper extends SQLiteOpenHelper {
	
	public IFDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                            int version) {
		super(context, name, factory, version);
	}
	
	/**
	 * Uses the default cursor factory by passing null.
	 */
	public IFDatabaseHelper(Context context, String name, int version){
		this(context, name, null, version);
	}
	
	/**
	 * Fixes the schema version at 1, so onUpgrade is never reached through this constructor.
	 */
	public IFDatabaseHelper(Context context, String name){
		this(context, name, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
        if (db instanceof SQLiteDatabase) {
            // Each statement goes through the instrumentation wrapper, which receives the database
            // and the SQL to run.
            SQLiteInstrumentation.execSQL(db, 
                    "create table server("
                            + "_id INTEGER PRIMARY KEY,"
                            + "servername text, serverurl text, servertype integer, username text,"
                            + "password text, isAutologin INTEGER)"); // isAutologin用于判定用户是否选择了记住密码和自动登录 
            SQLiteInstrumentation.execSQL(db, IFAppConstants.DB_DEMO_SERVER_CREATE);
            SQLiteInstrumentation.execSQL(db, "Create table launch("
                    + "_id integer primary key autoincrement,"
                    + "attachid text not null);"); 
        } else {
            db.execSQL("create table server("
                    + "_id INTEGER PRIMARY KEY,"
                    + "servername text, serverurl text, servertype integer, username text,"
                    + "password text, isAutologin INTEGER)"); // isAutologin用于判定用户是否选择了记住密码和自动登录 
            db.execSQL(IFAppConstants.DB_DEMO_SERVER_CREATE);
            db.execSQL("Create table launch("
                    + "_id integer primary key autoincrement,"
                    + "attachid text not null);"); 
        }
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// The select throws if the launch table is missing, and the catch block then creates it.
		// When the table already exists, the probe changes nothing.
		try{
			if (db instanceof SQLiteDatabase) {
	            SQLiteInstrumentation.rawQuery(db, "select attachid from launch", null);
	        } else {
	            db.rawQuery("select attachid from launch", null);
	        }
		} catch (Exception e){
			if (db instanceof SQLiteDatabase) {
	            SQLiteInstrumentation.execSQL(db, "Create table launch("
	                    + "_id integer primary key autoincrement,"
	                    + "attachid text not null);");
	        } else {
	            db.execSQL("Create table launch("
	                    + "_id integer primary key autoincrement,"
	                    + "attachid text not null);");
	        }
		}

        // 添加版本更新的数据表
        try{
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.rawQuery(db, "select updateid from fsupdate", null);
            } else {
                db.rawQuery("select updateid from fsupdate", null);
            }
        } catch (Exception e){
            if (db instanceof SQLiteDatabase) {
                // fsupdate has no key column, so rows repeating the same server, user and update
                // id are not rejected.
                SQLiteInstrumentation.execSQL(db, "create table fsupdate("
                        + "serverid text,"
                        + "userid text," +
                        " updateid text)");
            } else {
                db.execSQL("create table fsupdate("
                            + "serverid text,"
                            + "userid text," +
                            " updateid text)");
            }
        }
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
