/*
 * Manages the local SQLite cache database through Android's SQLiteOpenHelper. The constructor
 * names the file and schema version. The framework calls onCreate the first time the database is
 * opened, and onUpgrade when the stored version is lower than DB_VERSION. onCreate builds eleven
 * tables, each through its own private helper: map plots, cover images, servers, entry info, entry
 * pages, charts, form content, form charts, form reports, temporary storage and widget data. Every
 * helper runs one create-if-not-exists statement, so running the helpers again leaves existing
 * tables untouched and only adds those that are missing.
 */
package com.fr.android.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvilio.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Desc  缓存数据类
 */
public class IFCacheProducer extends SQLiteOpenHelper {
    /**
     * File name of the database in the app's database directory; changing it opens a new, empty
     * database instead of reusing the old file.
     */
    private static final String DB_NAME = "fine.db";
    /**
     * Schema version compared with the version stored in the file; raising it makes the framework
     * call onUpgrade on the next open, which re-runs onCreate.
     */
    private static final int DB_VERSION = 10;

    public IFCacheProducer(Context context) {
        // A null cursor factory selects the default cursors; the file is not opened until
        // getWritableDatabase or getReadableDatabase is first called.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs inside the framework's creation transaction on a brand-new file; the order of the calls
     * does not matter because no statement references another table.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        create4MapPlotTable(sqLiteDatabase);
        create4CoverResTable(sqLiteDatabase);
        createCacheServer(sqLiteDatabase);
        createCacheEntryInfo(sqLiteDatabase);
        createCacheEntryPageContent(sqLiteDatabase);
        createCacheEntryChart(sqLiteDatabase);
        createCacheEntryFormContent(sqLiteDatabase);
        createCacheEntryFormContentChart(sqLiteDatabase);
        createCacheEntryFormContentReport(sqLiteDatabase);
        create4TempStorage(sqLiteDatabase);
        create4WidgetData(sqLiteDatabase);
    }

    /**
     * 新建表:临时数据存储表
     * @param db db数据库句柄
     */
    private void create4TempStorage(SQLiteDatabase db) {
        // Both branches run the same statement, the first through the instrumentation wrapper.
        // Every column is text and there is no key, so nothing in the table stops duplicate rows.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_tempstorage (serverurl text, username text, reportlet text, entryid text,title text,errorinfo text, tempdata text)");
        } else {
            db.execSQL("create table if not exists fr_offline_tempstorage (serverurl text, username text, reportlet text, entryid text,title text,errorinfo text, tempdata text)");
        }
    }

    /**
     * 新建表:用来存储widget中内容数据
     * @param db db数据库句柄
     */
    private void create4WidgetData(SQLiteDatabase db) {
        // Widget content is addressed by entry info id, reportlet, cell column and row, and report
        // index, all stored as text; with no primary key the same cell can be inserted twice.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_write_widget (entryinfoid text, reportlet text, col text, row text, reportindex text ,title text,content text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_write_widget (entryinfoid text, reportlet text, col text, row text, reportindex text ,title text,content text)");
        }
    }

    /**
     * 创建表：存储地图打点的数据
     *
     * @param db
     */
    private void create4MapPlotTable(SQLiteDatabase db) {
        // Map plot rows hold a map name, path map, image bounds and a version id, all as text and
        // without a key.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists mapplot (mapName text, pathMap text, imageBounds text, versionid text)");
        } else {
            db.execSQL("create table if not exists mapplot (mapName text, pathMap text, imageBounds text, versionid text)");
        }
    }

    /**
     * 创建表：存储平台web封面的url,图片路径，id
     *
     * @param db
     */
    private void create4CoverResTable(SQLiteDatabase db) {
        // The id here is plain text, not a primary key, so the same id can appear in more than one
        // row.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists cover_table (id text, url text,image text)");
        } else {
            db.execSQL("create table if not exists cover_table (id text, url text,image text)");
        }
    }

    /**
     * 创建表：存储数据内容
     *
     * @param db
     */
    private void createCacheServer(SQLiteDatabase db) {
        // The id is an autoincrement integer primary key, so each inserted server row gets a new
        // id that SQLite does not hand out again after a delete.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_server (id integer primary key autoincrement, name text, serverurl text, username text, userpassword text, content text, time text)");
        } else {
            db.execSQL("create table if not exists fr_offline_server (id integer primary key autoincrement, name text, serverurl text, username text, userpassword text, content text, time text)");
        }
    }

    /**
     * 创建表：存储数据内容
     *
     * @param db
     */
    private void createCacheEntryInfo(SQLiteDatabase db) {
        // serverid is a text column with no foreign key, so deleting a server row leaves its entry
        // rows in place.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_info (id integer primary key autoincrement, serverid text, username text, entryid text, content text, paravalue text, showvalue text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_info (id integer primary key autoincrement, serverid text, username text, entryid text, content text, paravalue text, showvalue text)");
        }
    }

    /**
     * 创建表：存储数据内容
     *
     * @param db
     */
    private void createCacheEntryPageContent(SQLiteDatabase db) {
        // One row per cached page, linked by the text entryinfoid; pagenumber is text, so ordering
        // by it sorts as strings and "10" comes before "2".
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_page_content (id integer primary key autoincrement, entryinfoid text, pagenumber  text, content text, time text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_page_content (id integer primary key autoincrement, entryinfoid text, pagenumber  text, content text, time text)");
        }
    }

    /**
     * 创建表：存储数据内容
     *
     * @param db
     */
    private void createCacheEntryChart(SQLiteDatabase db) {
        // Cached charts of an entry are told apart by chartid and chartindex, each row keeping its
        // content and parameter text.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_chart (id integer primary key autoincrement, entryinfoid text, chartid text, chartindex text, content text,parameters text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_chart (id integer primary key autoincrement, entryinfoid text, chartid text, chartindex text, content text,parameters text)");
        }
    }

    /**
     * 创建表：存储填报表单内容
     *
     * @param db
     */
    private void createCacheEntryFormContent(SQLiteDatabase db) {
        // Like the other entry tables, form content links back only through the text entryinfoid,
        // with no foreign key.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_form_content (id integer primary key autoincrement, entryinfoid text, content text, time text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_form_content (id integer primary key autoincrement, entryinfoid text, content text, time text)");
        }
    }

    /**
     * 创建表：存储填报图表内容
     *
     * @param db
     */
    private void createCacheEntryFormContentChart(SQLiteDatabase db) {
        // Form charts are named by chartname rather than by the id and index used in
        // fr_offline_entry_chart.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_form_chart (id integer primary key autoincrement, entryinfoid text, chartname text, content text, parameters text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_form_chart (id integer primary key autoincrement, entryinfoid text, chartname text, content text, parameters text)");
        }
    }

    /**
     * 创建表：存储填报报表内容
     *
     * @param db
     */
    private void createCacheEntryFormContentReport(SQLiteDatabase db) {
        // Carries both reportname and pagenumber, so one entry can hold several pages of several
        // reports.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "create table if not exists fr_offline_entry_form_report (id integer primary key autoincrement, entryinfoid text, reportname text, pagenumber  text, content text, parameters text)");
        } else {
            db.execSQL("create table if not exists fr_offline_entry_form_report (id integer primary key autoincrement, entryinfoid text, reportname text, pagenumber  text, content text, parameters text)");
        }
    }

    /**
     * Re-runs onCreate: tables that already exist keep their columns and rows, and only tables
     * missing from the old file are created, so a column change to an existing table is not
     * applied here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            onCreate(sqLiteDatabase);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            super.onDowngrade(db, oldVersion, newVersion);
        }
    }
}
