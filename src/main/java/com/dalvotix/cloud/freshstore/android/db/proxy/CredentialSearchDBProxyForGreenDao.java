/*
 * Stores the credential-number search history in greenDAO, one entry per account, type and product
 * code. An insert first looks for a matching entry through the same query used for single lookups.
 * A match only gets the new save time; otherwise the given entity is inserted. Listing puts the
 * newest save time first, so refreshing an entry moves it to the top, and deletion removes just
 * what that listing returns.
 */
package com.dalvotix.cloud.freshstore.android.db.proxy;

import com.dalvotix.cloud.freshstore.android.db.GreenDaoManager;
import com.dalvotix.cloud.freshstore.android.db.dbinterface.CredentialSearchDBOperate;
import com.dalvotix.cloud.freshstore.android.db.table.CredentialSearchTable;
import com.dalvotix.cloud.freshstore.greendao.CredentialSearchTableDao;
import com.dalvotix.cloud.freshstore.greendao.DaoSession;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * <p>Description:凭证号搜索 </p>
 */
public class CredentialSearchDBProxyForGreenDao implements CredentialSearchDBOperate {
    /**
     * Created once; the queries read the logged-in account id on each call.
     */
    private static volatile CredentialSearchDBProxyForGreenDao sProxy;
    private static final String TAG = "===" + CredentialSearchDBProxyForGreenDao.class.getSimpleName();
    private final String mAccountId;

    public static CredentialSearchDBOperate getSQLiteProxy() {
        if (sProxy == null) {
            synchronized (SearchHistoryDBProxyForGreenDao.class) {
                if (sProxy == null) {
                    sProxy = new CredentialSearchDBProxyForGreenDao();
                }
            }

        }
        return sProxy;
    }

    private CredentialSearchDBProxyForGreenDao() {
        // Account id at creation; queries read the current account id on each call.
        mAccountId = SpManager.getInstance().getAccountId();
    }


    @Override
    public List<CredentialSearchTable> findAllByType(int type) {
        QueryBuilder<CredentialSearchTable> builder = getDaoSession().getCredentialSearchTableDao().queryBuilder();
        builder.where(CredentialSearchTableDao.Properties.AccountId.eq(SpManager.getInstance().getAccountId()),
                CredentialSearchTableDao.Properties.Type.eq(type))
                .orderDesc(CredentialSearchTableDao.Properties.SaveTime);
        return builder.list();
    }

    @Override
    public void insertCredentialSearchData(CredentialSearchTable data) {
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        // The lookup uses the caller's type and product code; on a match only the save time is
        // carried over from data, and data's other fields are ignored.
        CredentialSearchTable searchData = findCredentialSearchData(data.getType(),data.getProductCode());
        CredentialSearchTableDao credentialSearchTableDao = getDaoSession().getCredentialSearchTableDao();
        String msg = "";

        long rowid = 0L;
        if (EmptyUtils.isEmpty(searchData)) {
            msg = "插入数据";
            rowid = credentialSearchTableDao.insert(data);
        } else {
            msg = "更新数据";
            searchData.setSaveTime(data.getSaveTime());
            // Writes the found entity back under its own key, e.g. codes A at time 1, B at 2, then
            // A at 3 leave two rows, listed A then B.
            rowid = credentialSearchTableDao.insertOrReplace(searchData);
        }
        // -1 is the failure marker checked here; the returned row id is logged either way.
        if (-1 == rowid) {
            LogUtils.e(TAG + msg + "失败！  " + rowid);
        } else {
            LogUtils.e(TAG + msg + "成功！  " + rowid);
        }
    }

    @Override
    public CredentialSearchTable findCredentialSearchData(int type, String productCode) {
        QueryBuilder<CredentialSearchTable> builder = getDaoSession().getCredentialSearchTableDao().queryBuilder();
        // With limit(1), unique() sees at most one row and yields null when nothing matches, which
        // sends the insert down the fresh-row path.
        builder.where(CredentialSearchTableDao.Properties.AccountId.eq(SpManager.getInstance().getAccountId()),
                CredentialSearchTableDao.Properties.Type.eq(type),CredentialSearchTableDao.Properties.ProductCode.eq(productCode))
                .limit(1);
        return builder.build().unique();
    }

    @Override
    public void deleteAllByType(final int type) {
        // Deletes, in one transaction, only the current account's rows of this type; an empty list
        // deletes nothing.
        getDaoSession().getCredentialSearchTableDao().deleteInTx(findAllByType(type));

    }

    @Override
    public DaoSession getDaoSession() {
        // The session is fetched from GreenDaoManager on each call rather than held by the proxy.
        return GreenDaoManager.getInstantce().getDaoSession();
    }
}
