package com.dalvotix.cloud.freshstore.presenter.manage;

import base.library.presenter.IBasePresenter;

/**
 * 财务审批-进货价审批P接口
 */

public interface IManagePricePresenter<V> extends IBasePresenter<V> {

    /**
     * 请求创建进货价审批单
     * @param json
     */
    void requestCreatePrice(String json);

    /**
     * 请求创建进货价审批单回调
     * @param success
     */
    void respondCreatePrice(boolean success);
}
