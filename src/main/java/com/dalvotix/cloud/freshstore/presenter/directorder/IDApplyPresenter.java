/*
 * Pairs the two direct-order requests, list and detail, with the callbacks the business layer uses
 * to report back: a list result, a list failure and a detail result. Only the list request has a
 * failure callback.
 */
package com.dalvotix.cloud.freshstore.presenter.directorder;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListResponse;

public interface IDApplyPresenter<IDApplyView> extends IBasePresenter<IDApplyView> {

    void getApplyList(DApplyListRequest request);

    void getApplyDetail(String id,String supplierId);

    void getApplyListResult(DApplyListResponse response);

    void getApplyListFailed();

    void getApplyDetailResult(DApplyDetailResponse detailResponse);
}
