package com.dalvotix.cloud.freshstore.android.db;

/**
 * 加密数据库帮助类,暂无实现
 */
public class MyEncryptedSQLiteOpenHelper {
}
