package com.dalvotix.cloud.freshstore.android.db.manager;

import com.dalvotix.cloud.freshstore.android.db.dbinterface.PushSettingSQLiteOperate;
import com.dalvotix.cloud.freshstore.android.db.proxy.PushSettingDBProxyForGreenDao;
import com.dalvotix.cloud.freshstore.android.db.table.PushSetting;

import java.util.List;

/**
 * <p>消息推送业务层</p>
 */
public class PushSettingDBManager{

    /**
     * Not a singleton itself, but every manager shares the one proxy, so all instances hit the
     * same table.
     */
    private PushSettingSQLiteOperate mSQLiteOperate;

    public PushSettingDBManager(){
        mSQLiteOperate = PushSettingDBProxyForGreenDao.getSQLiteProxy();
    }

    public void clear() {
        mSQLiteOperate.deleteAll();
    }

    public void save(PushSetting bean) {
        mSQLiteOperate.insertPushSetting(bean);
    }

    public void saveAll(List<PushSetting> list) {
        // Null or empty input returns early, so no empty batch write reaches the DAO.
        if (list == null || list.isEmpty()){
            return;
        }
        // A setting whose message id is already stored replaces that row instead of adding another.
        mSQLiteOperate.insertAll(list);
    }

    public PushSetting getPushSettingByMessageId(int id){
        return mSQLiteOperate.getPushSettingByMessageId(id);
    }

    /**
     * Replaces the stored setting of the same message id, so a setting that does not exist yet
     * gets inserted.
     */
    public void updatePushSettig(PushSetting pushSetting){
        mSQLiteOperate.updatePushSetting(pushSetting);
    }
}
