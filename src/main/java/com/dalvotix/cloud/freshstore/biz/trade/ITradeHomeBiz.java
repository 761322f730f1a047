/*
 * Declares a store login by id and a request for one page of product estimates.
 */
package com.dalvotix.cloud.freshstore.biz.trade;

import base.library.biz.IBaseBiz;

public interface ITradeHomeBiz extends IBaseBiz {

    void requestLoginStore(String storeId);

    void requestProductEstimateList(int page, int size);

}
