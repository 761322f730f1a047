/*
 * Keeps an SQLite index that maps a download URL to the local file cached for it, with a row id
 * and the time the row was inserted. The table is created when the database is first opened.
 * addCacheFile, removeCacheFile and getUrlInfo each look the URL up through getUrlInfo and then
 * act on that row by its id. Every statement goes through SQLiteInstrumentation when the handle is
 * an SQLiteDatabase instance.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateFormat;

import com.welvilio.agent.android.instrumentation.SQLiteInstrumentation;

import java.sql.Timestamp;

public class CacheFilesDatabase extends SQLiteOpenHelper {
    static final String TABLE_NAME = "file_indexes";
    /**
     * Pattern given to Android DateFormat when a row is inserted; getUrlInfo reads the stored text
     * back with Timestamp.valueOf.
     */
    static final String TIME_FORMAT = "yyyy-MM-dd hh:mm:ss";
    /**
     * Holds one row. id stays a String because it is passed straight back as a selection argument.
     */
    public class CacheInfo {
        public String id;
        public String url;
        public String cachePath;
        public Timestamp lastAccessTime;
    }

    public CacheFilesDatabase(Context context, String name,
                                            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an integer primary key, so SQLite assigns it when an insert leaves it out. url has
        // no unique constraint, which is why addCacheFile checks for an existing row first.
        String sql = "create table if not exists " + TABLE_NAME + "(id integer primary key,url varchar,path varchar,lastAccessTime DATETIME)";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Deletes the row for url and returns the path it held so the caller can delete the file.
     * Returns null when no row matches or the delete removes nothing. The file itself is not
     * touched here.
     */
    public String removeCacheFile(String url) {
        CacheInfo info = getUrlInfo(url);
        if (info == null)
            return null;
        SQLiteDatabase db = getWritableDatabase();
        //更新数据库
        String[] args = {info.id};
        int ret = 0;
        if (db instanceof SQLiteDatabase) {
            ret = SQLiteInstrumentation.delete(db, TABLE_NAME,
                    "id = ?", args);
        } else {
            ret = db.delete(TABLE_NAME, "id = ?", args);
        }
        // delete returns the number of rows removed; zero means no row had this id.
        if (ret == 0)
            return null;
        return info.cachePath;
    }

    /**
     * When a row for url exists, only its path is replaced and its time is kept. Otherwise a new
     * row is inserted with the current time. Returns whether a row was updated or inserted.
     */
    public boolean addCacheFile(String url, String fileName) {
        CacheInfo info = getUrlInfo(url);
        SQLiteDatabase db = getWritableDatabase();
        int ret = 0;
        ContentValues values = new ContentValues();
        if (info != null) {
            //更新数据库
            String[] args = {info.id};
            values.put("path", fileName);
            if (db instanceof SQLiteDatabase) {
                ret = SQLiteInstrumentation.update(db, TABLE_NAME, values,
                        "id = ?", args);
            } else {
                ret = db.update(TABLE_NAME, values, "id = ?", args);
            }
            return ret > 0;
        }
        //插入数据库
        values.put("url", url);
        values.put("path", fileName);
        // DateFormat.format returns a CharSequence, hence the toString before it is stored.
        Object time = DateFormat.format(TIME_FORMAT, System.currentTimeMillis());
        values.put("lastAccessTime", time.toString());

        long id = 0;
        if (db instanceof SQLiteDatabase) {
            id = SQLiteInstrumentation.insert(db, TABLE_NAME, null, values);
        } else {
            id = db.insert(TABLE_NAME, null, values);
        }
        // insert returns -1 on failure and the new row id otherwise.
        if (id < 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns the first row whose url equals the argument, or null when nothing matches. The order
     * of columns fixes the indexes 0 to 3 read below.
     */
    public CacheInfo getUrlInfo(String url) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        String[] columns = { "id", "url", "path", "lastAccessTime" };
        String[] args = { url };
        if (db instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.query(db, TABLE_NAME, columns, "url = ?",
                    args, null, null, null);
        } else {
            cursor = db.query(TABLE_NAME, columns, "url = ?", args, null, null, null);
        }
        if (cursor != null) {
            int count = cursor.getCount();
            CacheInfo info = null;
            if (count > 0) {
                cursor.moveToFirst();
                info = new CacheInfo();
                info.id = cursor.getString(0);
                info.url = cursor.getString(1);
                info.cachePath = cursor.getString(2);
                // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss layout and throws
                // IllegalArgumentException on other text. Rows written by addCacheFile use
                // TIME_FORMAT.
                info.lastAccessTime = Timestamp.valueOf(cursor.getString(3));
            }
            cursor.close();
            return info;
        }
        return null;
    }
}
