/*
 * Declares how to load subscriptions by status and store id, and how to cancel one subscription
 * while carrying its list position.
 */
package com.dalvotix.cloud.freshstore.biz.store;

import base.library.biz.IBaseBiz;

public interface ISubscriptionsBiz extends IBaseBiz {
    /**
     * 获取用户的订阅列表
     */
    void getSubscriptionsList(int status, int storeId);

    /**
     * 取消一个订阅
     */
    void cancleSubscriptions(String subscTionId, int position);
}
