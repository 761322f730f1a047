package com.dalvotix.cloud.freshstore.android.db.dbinterface;

import com.dalvotix.cloud.freshstore.android.db.table.PushSetting;

import java.util.List;

/**
 * <p>消息推送设置 PushSetting 操作类</p>
 */
public interface PushSettingSQLiteOperate extends BaseDBOperate {
    /**
     * 清空数据
     */
    void deleteAll();

    /**
     * 插入消息
     * @param list
     */
    void insertAll(List<PushSetting> list);

    /**
     * 插入单条消息
     * @param pushSetting
     */
    void insertPushSetting(PushSetting pushSetting);

    /**
     * 根据id查询消息推送
     * @param id
     */
    PushSetting getPushSettingByMessageId(int id);

    /**
     * Updates a setting that was saved earlier; the key is the message id used by
     * getPushSettingByMessageId.
     */
    void updatePushSetting(PushSetting pushSetting);
}
