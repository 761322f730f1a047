/*
 * Pairs each apply-order request with a result method that delivers its outcome; ApplyPresenter
 * forwards those results to the view. The request methods take plain ids, dates or JSON strings,
 * or request beans.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.android.activity.welcome.ApplyExtailRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;

/**
 * 申请单的P接口基类
 */
public interface IApplyPresenter<V> extends IBasePresenter<V> {

    /**
     * 申请单-获取申请单
     */
    void getApplyList(ApplyListRequest request);

    /**
     * 返回申请单
     *
     * @param response
     */
    void getApplyListResult(ApplyListResponse response);

    /**
     * Failure counterpart of getApplyListResult, carrying no error detail.
     */
    void getApplyListFailed();

    /**
     * 申请单-获取详情
     */
    void getApplyDetail(String id);

    /**
     * 返回详情
     *
     * @param response
     */
    void getApplyDetailResult(ApplyDetailResponse response);

    /**
     * 获取所有项目
     */
    void getProject();

    /**
     * Takes no data, so project loading reaches the view only as a signal.
     */
    void getProjectResult();

    /**
     * 取消申请单
     */
    void cancelApplyOrder(String id);

    /**
     * 取消申请单返回
     *
     * @param amount
     */
    void cancelApplyOrderResult(double amount);

    /**
     * 载具支付
     *
     * @param applyPayRequest
     */
    void vehiclePay(ApplyExtailRequest applyPayRequest);

    /**
     * 载具支付返回
     *
     * @param issuccess
     * @param message
     */
    void vehiclePayResult(boolean issuccess, String message);

    /**
     * 获取指标
     */
    void getQuota(String applyDate,String storeId);

    /**
     * 返回指标
     */
    void getQuotaResult(String result);

    /**
     * 查询门店 类目属性
     */
    void categoryAttribute(String json);

    /**
     * Takes no arguments, unlike categoryAttribute, which carries the query JSON.
     */
    void categoryAttributeRequest();

}
