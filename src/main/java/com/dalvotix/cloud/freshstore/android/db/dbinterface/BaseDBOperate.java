/*
 * Common contract that gives each DB operation interface access to the greenDAO session.
 */
package com.dalvotix.cloud.freshstore.android.db.dbinterface;

import com.dalvotix.cloud.freshstore.greendao.DaoSession;

/**
 * <p>Description:DB操作接口基类 </p>
 */
public interface BaseDBOperate {
    DaoSession getDaoSession();
}
