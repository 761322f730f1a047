package com.dalvotix.cloud.freshstore.android.db.dbinterface;

import com.dalvotix.cloud.freshstore.android.db.table.CredentialSearchTable;

import java.util.List;

/**
 * <p>Description:凭证号搜索历史 </p>
 */
public interface CredentialSearchDBOperate extends BaseDBOperate{
    /**
     * 插入搜索数据
     * @param data
     */
    void insertCredentialSearchData(CredentialSearchTable data);


    /**
     * 查询所有搜素数据
     * @param type
     */
    List<CredentialSearchTable> findAllByType(int type);

    /**
     * 查询凭证号数据
     * @param type
     * @param productCode
     */
    CredentialSearchTable findCredentialSearchData(int type,String productCode);

    /**
     * 删除所有数据
     */
    void deleteAllByType(int type);
}
