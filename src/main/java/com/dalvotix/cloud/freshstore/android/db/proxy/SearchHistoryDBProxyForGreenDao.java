/*
 * Keeps the ordinary search history in greenDAO, one entry per logged-in account, type and search
 * code. Saving probes for an existing entry with findSearchData and either inserts the new entity
 * or refreshes the found one's save time. Listing sorts newest first, and deleting by type removes
 * exactly the listed rows in one transaction. The session comes from GreenDaoManager on each call
 * rather than being held.
 */
package com.dalvotix.cloud.freshstore.android.db.proxy;

import com.dalvotix.cloud.freshstore.android.db.GreenDaoManager;
import com.dalvotix.cloud.freshstore.android.db.dbinterface.SearchHistoryDBOperate;
import com.dalvotix.cloud.freshstore.android.db.table.SearchHistoryTable;
import com.dalvotix.cloud.freshstore.greendao.DaoSession;
import com.dalvotix.cloud.freshstore.greendao.SearchHistoryTableDao;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * <p>Description:普通搜索~ </p>
 */
public class SearchHistoryDBProxyForGreenDao implements SearchHistoryDBOperate {
    private static volatile SearchHistoryDBOperate sProxy;
    private static final String TAG = "===" + SearchHistoryDBProxyForGreenDao.class.getSimpleName();
    private final String mAccountId;


    /**
     * Lazily created under a lock on this class with a second null check, so concurrent first
     * calls still share one proxy.
     */
    public static SearchHistoryDBOperate getSQLiteProxy() {
        if (sProxy == null) {
            synchronized (SearchHistoryDBProxyForGreenDao.class) {
                if (sProxy == null) {
                    sProxy = new SearchHistoryDBProxyForGreenDao();
                }
            }

        }
        return sProxy;
    }

    private SearchHistoryDBProxyForGreenDao() {
        // Account id at creation; queries read the current account id each time.
        mAccountId = SpManager.getInstance().getAccountId();
    }



    @Override
    public void insertSearchData(SearchHistoryTable data) {
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        // A match of type and code within the current account decides between insert and refresh;
        // only saveTime is copied from data.
        SearchHistoryTable searchData = findSearchData(data.getType(),data.getCode());
        SearchHistoryTableDao searchHistoryTableDao = getDaoSession().getSearchHistoryTableDao();
        String msg = "";

        long rowid = 0L;
        if (EmptyUtils.isEmpty(searchData)) {
            msg = "插入";
            rowid = searchHistoryTableDao.insert(data);
        } else {
            msg = "更新";
            searchData.setSaveTime(data.getSaveTime());
            // Rewrites the found row under its existing key, so the row count stays the same, e.g.
            // saving code X at 5 and then at 9 leaves one X row with save time 9.
            rowid = searchHistoryTableDao.insertOrReplace(searchData);
        }
        // insert and insertOrReplace return the row id; -1 is treated as failure, and either way
        // the result is logged.
        if (-1 == rowid) {
            LogUtils.e(TAG + msg + "失败！  " + rowid);
        } else {
            LogUtils.e(TAG + msg + "成功！  " + rowid);
        }
    }

    @Override
    public List<SearchHistoryTable> findAllByType(int type) {
        QueryBuilder<SearchHistoryTable> builder = getDaoSession().getSearchHistoryTableDao().queryBuilder();
        builder.where(SearchHistoryTableDao.Properties.AccountId.eq(SpManager.getInstance().getAccountId()),
                SearchHistoryTableDao.Properties.Type.eq(type))
                .orderDesc(SearchHistoryTableDao.Properties.SaveTime);
        return builder.list();

    }

    @Override
    public SearchHistoryTable findSearchData(int type,String code) {
        QueryBuilder<SearchHistoryTable> builder = getDaoSession().getSearchHistoryTableDao().queryBuilder();
        builder.where(SearchHistoryTableDao.Properties.AccountId.eq(SpManager.getInstance().getAccountId()),
                SearchHistoryTableDao.Properties.Type.eq(type),SearchHistoryTableDao.Properties.Code.eq(code))
                .limit(1);
        // At most one row reaches unique() because of limit(1); with no match it returns null.
        return builder.build().unique();

    }

    @Override
    public void deleteAllByType(final int type){
        getDaoSession().getSearchHistoryTableDao().deleteInTx(findAllByType(type));
    }

    @Override
    public DaoSession getDaoSession() {
        return GreenDaoManager.getInstantce().getDaoSession();
    }

}
