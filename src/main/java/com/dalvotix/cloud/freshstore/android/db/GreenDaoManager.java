/*
 * Lazily opens a single writable greenDAO database per process and keeps its DaoMaster and one
 * DaoSession that all callers share. The first getInstantce call does the opening, so it must come
 * after FreshStoreApp.onCreate has set the application instance.
 */
package com.dalvotix.cloud.freshstore.android.db;

import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.greendao.DaoMaster;
import com.dalvotix.cloud.freshstore.greendao.DaoSession;

/**
 * Opens the app's greenDAO database once (through MySQLiteOpenHelper, which keeps the rows on a
 * schema upgrade) and hands out its session.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "fresh_store.db";
    private static volatile GreenDaoManager sInstance;

    private final DaoMaster mDaoMaster;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(FreshStoreApp.getInstance(), DB_NAME, null);
        mDaoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public static GreenDaoManager getInstantce() {
        // The check without the lock skips locking once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from opening the database twice.
        if (sInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (sInstance == null) {
                    sInstance = new GreenDaoManager();
                }
            }
        }
        return sInstance;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
