package com.dalvotix.cloud.freshstore.android.db.dbinterface;

import android.database.Cursor;

import com.dalvotix.cloud.freshstore.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * <p>SQLite的DB操作接口
 * 1.插入操作
 * 2.Cursor 查询
 * 3.QueryBuilder 查询
 * 4.更新操作
 * 5.删除操作
 * 6.执行sql语句
 */

public interface ISQLiteOperate<T> {

    /***************************  插入操作  ************************************/

    /**
     * 根据插入的数据，解析数据，插入表中
     * @param entity        db实体
     * @param <T>           db对象
     */
    <T> void insert(T entity);

    /**
     * 批量插入
     */
    <T> void insertInTx(Class<T> clazz, T... entities);

    <T> void insertOrReplace(T datas);

    /**************************** Cursor 查询 ***********************************/

    /**
     * 查询表中的数据
     * @param sql       sql语句
     */
    Cursor query(String sql);

    /**
     * 查询表中的数据
     * @param sql       sql语句
     * @param selectionArgs     参数值，组成有序键值对，对应SQL语句中的占位符（"?"）
     */
    Cursor query(String sql,String[] selectionArgs);

    /**
     * 用来执行select query sql 查询 ，得到query结果 返回集合
     * @param clazz     表
     * @param sql       查询sql
     */
    <T> List<T> queryRaw(Class<T> clazz, String sql);

    /**
     * 构造sql
     * @param clazz     表
     */
    <T> QueryBuilder<T> queryBuilder(Class<T> clazz);

    /*************************** 更新操作 ************************************************/
    <T> void update(T datas);

    /******************************  删除操作 **********************************************/
    <T> void delete(T data);

    <T> void deleteInTx(Class<T> clazz, T... entities);

    /**************************** 执行sql语句 **********************************/

    /**
     * 执行sql语句
     * @param sqls
     */
    boolean execSQLIgnoreError(List<String> sqls);

    /**
     * Returns whether the single statement ran; execSQLIgnoreError below takes a list and is meant
     * to keep going past failing statements.
     */
    boolean execSQL(String sql);

    /**
     * Runs the statements in list order; each string is one complete SQL statement.
     */
    boolean execSQLList(List<String> sqls);

    /**
     * Each array in the list is one statement's data, so the list can hold statements that take
     * arguments.
     */
    boolean execSQLs(List<String[]> sqls);

    /**
     * 用于会话管理的事务
     * @param runnable
     */
    void runInTx(Runnable runnable);

    /**
     * Once closed, the session from getDaoSession should not be used again.
     */
    void close();

    /**
     * Same session the other operations run on, so work done through it shares their transaction
     * scope.
     */
    DaoSession getDaoSession();

}
