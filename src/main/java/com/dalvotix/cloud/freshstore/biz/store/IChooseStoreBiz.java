/*
 * Declares two requests: a store list looked up by key, and a store login by id.
 */
package com.dalvotix.cloud.freshstore.biz.store;

import base.library.biz.IBaseBiz;

public interface IChooseStoreBiz extends IBaseBiz {

    void requestStoreList(String key);

    void requestLoginStore(String storeId);
}
