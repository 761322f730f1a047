/*
 * Declares one business-layer request that creates an estimate from a JSON string.
 */
package com.dalvotix.cloud.freshstore.biz.manage;

import base.library.biz.IBaseBiz;

public interface IManageEstimateBiz extends IBaseBiz {

    void requestCreateEstimate(String respondJson);
}
