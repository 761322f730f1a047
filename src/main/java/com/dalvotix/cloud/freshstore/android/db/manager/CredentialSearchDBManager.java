/*
 * Process-wide entry point for the credential-number search history. Its one lazily created
 * instance forwards every call unchanged to the greenDAO proxy it takes at construction. The proxy
 * scopes each read and write to the logged-in account, so callers pass only the history type and
 * the product code. The manager keeps no state besides that proxy reference.
 */
package com.dalvotix.cloud.freshstore.android.db.manager;

import com.dalvotix.cloud.freshstore.android.db.dbinterface.CredentialSearchDBOperate;
import com.dalvotix.cloud.freshstore.android.db.proxy.CredentialSearchDBProxyForGreenDao;
import com.dalvotix.cloud.freshstore.android.db.table.CredentialSearchTable;

import java.util.List;

/**
 * <p>Description:凭证号 </p>
 *
 */
public class CredentialSearchDBManager {
    private static volatile CredentialSearchDBManager sInstance = null;
    /**
     * Taken once from the proxy singleton, which reads the current account id on each query.
     */
    private CredentialSearchDBOperate mCreDentialDBOperate;

    private CredentialSearchDBManager() {
        mCreDentialDBOperate = CredentialSearchDBProxyForGreenDao.getSQLiteProxy();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see only a
     * fully built instance, and the second check inside the lock stops two threads from each
     * building one.
     */
    public static CredentialSearchDBManager getInstance() {
        if (sInstance == null) {
            synchronized (CredentialSearchDBManager.class) {

                if (sInstance == null) {
                    sInstance = new CredentialSearchDBManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * 插入搜索数据
     * @param data 数据封装
     */
    public void insertSearchData(CredentialSearchTable data) {

        mCreDentialDBOperate.insertCredentialSearchData(data);
    }

    /**
     * 查询所有搜素数据
     * @return List<CredentialSearchTable>
     */
    public List<CredentialSearchTable> findAllByType(int type) {
        return mCreDentialDBOperate.findAllByType(type);
    }

    /**
     * 查询搜索条件数据
     * @param productCode 商品编码
     */
    public CredentialSearchTable findCredentialSearchData(int type,String productCode) {
        return mCreDentialDBOperate.findCredentialSearchData(type,productCode);
    }

    /**
     * 删除所有数据
     */
    public void deleteAllByType(int type){
        mCreDentialDBOperate.deleteAllByType(type);
    }
}
