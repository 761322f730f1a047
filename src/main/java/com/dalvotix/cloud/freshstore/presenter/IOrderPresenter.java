/*
 * Declares the single request an IOrderView presenter offers: fetching apply-order records for a
 * status and page, as OrderPresenter implements it.
 */
package com.dalvotix.cloud.freshstore.presenter;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.IOrderView;

public interface IOrderPresenter extends IBasePresenter<IOrderView> {
    /**
     * 获取订单申请记录
     * @param status
     * @param currentPage
     */
    void getApplyOrder(int status, int currentPage);
}
