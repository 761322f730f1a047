/*
 * Single access point for ordinary search history, keyed by a type and a search code. Its lazily
 * built instance passes each call straight to the greenDAO proxy, which limits all rows to the
 * logged-in account.
 */
package com.dalvotix.cloud.freshstore.android.db.manager;

import com.dalvotix.cloud.freshstore.android.db.dbinterface.SearchHistoryDBOperate;
import com.dalvotix.cloud.freshstore.android.db.proxy.SearchHistoryDBProxyForGreenDao;
import com.dalvotix.cloud.freshstore.android.db.table.SearchHistoryTable;

import java.util.List;

/**
 * <p>Description:普通搜索~ </p>
 *
 */
public class SearchHistoryDBManager {
    private static volatile SearchHistoryDBManager sInstance = null;
    private SearchHistoryDBOperate mHistoryDBOperate;

    private SearchHistoryDBManager() {
        // The proxy reads the current account id on each query, so this manager can keep it.
        mHistoryDBOperate = SearchHistoryDBProxyForGreenDao.getSQLiteProxy();
    }

    /**
     * Built on first use with double-checked locking; the volatile field keeps the outer check
     * from seeing a half-built instance.
     */
    public static SearchHistoryDBManager getInstance() {
        if (sInstance == null) {
            synchronized (SearchHistoryDBManager.class) {

                if (sInstance == null) {
                    sInstance = new SearchHistoryDBManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * 插入搜索数据
     * @param data 数据封装
     */
    public void insertSearchData(SearchHistoryTable data) {
        // Repeating a search of the same type and code refreshes that entry's save time instead of
        // adding a second entry.
        mHistoryDBOperate.insertSearchData(data);
    }

    /**
     * 查询所有搜素数据
     * @return List<SearchHistoryTable>
     */
    public List<SearchHistoryTable> findAllByType(int type) {
        return mHistoryDBOperate.findAllByType(type);
    }

    /**
     * 查询搜索条件数据
     * @param productCode 搜索编码
     */
    public SearchHistoryTable findSearchData(int type,String productCode) {
        return mHistoryDBOperate.findSearchData(type,productCode);
    }

    /**
     * 删除所有数据
     */
    public void deleteAllByType(int type){
        mHistoryDBOperate.deleteAllByType(type);
    }
}
