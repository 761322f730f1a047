package com.dalvotix.cloud.freshstore.android.db.dbinterface;

import com.dalvotix.cloud.freshstore.android.db.table.SearchHistoryTable;

import java.util.List;

/**
 * <p>Description:搜索操作接口~ </p>
 */
public interface SearchHistoryDBOperate extends BaseDBOperate{

    /**
     * 插入搜索数据
     * @param data
     */
    void insertSearchData(SearchHistoryTable data);

    /**
     * 查询所有搜素数据
     * @param type
     */
    List<SearchHistoryTable> findAllByType(int type);

    /**
     * 查询搜索条件数据
     * @param type
     * @param code
     */
    SearchHistoryTable findSearchData(int type,String code);

    /**
     * 删除所有数据
     */
    void deleteAllByType(int type);
}
