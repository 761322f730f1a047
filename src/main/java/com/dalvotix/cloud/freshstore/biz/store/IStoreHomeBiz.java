/*
 * Declares requests for the notice list and for one page of product estimates.
 */
package com.dalvotix.cloud.freshstore.biz.store;

import base.library.biz.IBaseBiz;

public interface IStoreHomeBiz extends IBaseBiz {

    /**
     * 请求公告列表
     */
    void requestNoticeList();

    /**
     * The page and size values are passed through unchanged to the implementation's API call.
     */
    void requestProductEstimateList(int page, int size);

}
