/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and overrides only the upgrade step,
 * which hands three DAO classes to MigrationHelper.migrate.
 */
package com.dalvotix.cloud.freshstore.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalvotix.cloud.freshstore.greendao.CredentialSearchTableDao;
import com.dalvotix.cloud.freshstore.greendao.DaoMaster;
import com.dalvotix.cloud.freshstore.greendao.PushSettingDao;
import com.dalvotix.cloud.freshstore.greendao.SearchHistoryTableDao;

import org.greenrobot.greendao.database.Database;

/**
 * 重写数据库帮助类,实现数据库的版本升级
 */

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are ignored, so every upgrade runs the same migration for
     * PushSettingDao, SearchHistoryTableDao and CredentialSearchTableDao; a table not in this list
     * is not passed to migrate.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 数据库升级,保存升级之前表中的数据,升级完毕,重新写入旧表中的数据
         MigrationHelper.migrate(db,
                PushSettingDao.class,
                SearchHistoryTableDao.class,
                CredentialSearchTableDao.class);
    }
}
