package com.dalvotix.cloud.freshstore.presenter.manage;

import base.library.presenter.IBasePresenter;

/**
 * 财务审批-营销评估单审批P接口
 */

public interface IManageEstimatePresenter<V> extends IBasePresenter<V> {

    /**
     * 请求创建营销评估单
     * @param json
     */
    void requestCreateEstimate(String json);

    /**
     * 请求创建营销评估单回调
     * @param success 是否成功
     */
    void respondCreateEstimate(boolean success);
}
