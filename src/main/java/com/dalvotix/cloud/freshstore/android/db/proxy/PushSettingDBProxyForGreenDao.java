/*
 * Stores push settings in greenDAO, keyed in practice by message id. updatePushSetting deletes the
 * rows of a setting's id before inserting it, and insertAll applies that to each setting inside
 * one session transaction. Lookups by id return the first matching row, and deleteAll empties the
 * whole table.
 */
package com.dalvotix.cloud.freshstore.android.db.proxy;

import com.dalvotix.cloud.freshstore.android.db.GreenDaoManager;
import com.dalvotix.cloud.freshstore.android.db.dbinterface.PushSettingSQLiteOperate;
import com.dalvotix.cloud.freshstore.android.db.table.PushSetting;
import com.dalvotix.cloud.freshstore.greendao.DaoSession;
import com.dalvotix.cloud.freshstore.greendao.PushSettingDao;

import java.util.List;

public class PushSettingDBProxyForGreenDao implements PushSettingSQLiteOperate {
    private static PushSettingSQLiteOperate proxy;

    private PushSettingDBProxyForGreenDao(){

    }

    public static PushSettingSQLiteOperate getSQLiteProxy(){
        if(proxy == null){
            synchronized (PushSettingDBProxyForGreenDao.class){
                if(proxy == null){
                    proxy = new PushSettingDBProxyForGreenDao();
                }
            }
        }
        return proxy;
    }

    @Override
    public void deleteAll() {
        // Clears the rows of every setting, with no filter.
        getDaoSession().getPushSettingDao().deleteAll();
    }

    @Override
    public void insertAll(List<PushSetting> list) {
        // Done in one transaction; each setting replaces the stored one of its message id.
        getDaoSession().runInTx(() -> {
            // An exception here ends the transaction without committing the earlier settings of
            // the list.
            for (PushSetting pushSetting : list) {
                updatePushSetting(pushSetting);
            }
        });
    }

    @Override
    public void insertPushSetting(PushSetting pushSetting) {
        // Plain insert with no delete first, so a setting stored this way can sit beside another
        // row with the same message id.
        getDaoSession().insert(pushSetting);
    }

    @Override
    public PushSetting getPushSettingByMessageId(int id) {
        List<PushSetting> queryList = getDaoSession().queryBuilder(PushSetting.class).where(PushSettingDao.Properties.SmsId.eq(id)).build().list();
        if(queryList!=null && !queryList.isEmpty()){
            // When several rows share the id, the first row the query returns is used; no row
            // gives null.
            return queryList.get(0);
        }
        return null;
    }

    @Override
    public void updatePushSetting(PushSetting pushSetting) {
        // The table has no key, so the rows of the same message id are deleted and the setting
        // inserted: it replaces the stored one, or is inserted when none exists.
        PushSettingDao dao = getDaoSession().getPushSettingDao();
        dao.queryBuilder().where(PushSettingDao.Properties.SmsId.eq(pushSetting.getSmsId())).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(pushSetting);
    }

    @Override
    public DaoSession getDaoSession() {
        return GreenDaoManager.getInstantce().getDaoSession();
    }
}
