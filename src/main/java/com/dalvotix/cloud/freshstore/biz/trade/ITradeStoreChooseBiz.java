/*
 * Declares a single request that logs into a store by id.
 */
package com.dalvotix.cloud.freshstore.biz.trade;

import base.library.biz.IBaseBiz;

public interface ITradeStoreChooseBiz extends IBaseBiz {

    void requestLoginStore(String storeId);
}
