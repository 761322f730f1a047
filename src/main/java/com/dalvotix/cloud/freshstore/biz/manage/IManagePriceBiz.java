/*
 * Declares one business-layer request that creates a price from a JSON string.
 */
package com.dalvotix.cloud.freshstore.biz.manage;

import base.library.biz.IBaseBiz;

public interface IManagePriceBiz extends IBaseBiz {
    void requestCreatePrice(String respondJson);
}
