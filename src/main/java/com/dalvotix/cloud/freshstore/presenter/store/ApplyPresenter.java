/*
 * Drives the apply-order screens by passing requests to ApplyBiz and forwarding its results to
 * IApplyView. Request methods show the view's wait dialog and then call the biz. The matching
 * result or failed methods here pass data on to the view if one is still attached. The biz is
 * created in attach, so no request works before attach.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.android.activity.welcome.ApplyExtailRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.cloud.freshstore.biz.store.ApplyBiz;
import com.dalvotix.cloud.freshstore.view.store.IApplyView;

/**
 * 申请单的P实现父类
 */
public class ApplyPresenter extends BasePresenter<IApplyView> implements IApplyPresenter<IApplyView> {

    /**
     * 申请单的B
     */
    private ApplyBiz applyBiz;

    @Override
    public void attach(IApplyView iView) {
        super.attach(iView);
        // The biz receives this presenter so it has a target for the result methods below.
        applyBiz=new ApplyBiz(iView.getContext(),this, 1, 0);
    }

    @Override
    public void getApplyList(ApplyListRequest request) {
        if (mView != null) {
            mView.showWaitDialog();
        }
        // The biz is called even with no view attached; only the dialog step is skipped.
        applyBiz.getApplyList(request);
    }

    @Override
    public void getApplyDetail(String id) {
        if (mView != null) {
            mView.showWaitDialog();
        }
        applyBiz.getApplyDetail(id);
    }

    @Override
    public void getApplyListResult(ApplyListResponse response) {
        if (mView != null) {
            mView.getApplyListResult(response);
        }
    }

    @Override
    public void getApplyListFailed() {
        if (mView != null) {
            mView.getApplyListFailed();
        }
    }

    @Override
    public void getApplyDetailResult(ApplyDetailResponse response) {
        if (mView != null) {
            mView.getApplyDetailResult(response);
        }
    }

    @Override
    public void getProject() {
        if (mView != null) {
            mView.showWaitDialog();
        }
        applyBiz.getAllProject();
    }

    @Override
    public void getProjectResult() {
        mView.getApplyProjectResult();
    }

    @Override
    public void cancelApplyOrder(String id) {
        if(mView != null){
            mView.showWaitDialog();
        }
        applyBiz.cancelApplyOrder(id);
    }

    @Override
    public void cancelApplyOrderResult(double amount) {
        // The amount is not passed on; the view only learns that cancellation finished.
        mView.cancelApplyOrderResult();
    }

    @Override
    public void vehiclePay(ApplyExtailRequest applyPayRequest) {
        if(mView != null){
            mView.showWaitDialog();
        }
        applyBiz.vehiclePay(applyPayRequest);
    }

    /**
     * Passes the success flag and message straight to the view.
     */
    @Override
    public void vehiclePayResult(boolean issuccess, String message) {
        if(mView != null){
            mView.vehiclePayResult(issuccess,message);
        }
    }

    @Override
    public void getQuota(String applyDate,String storeId) {
        if(mView != null){
            mView.showWaitDialog();
            // Unlike getApplyList, the quota request is sent only while a view is attached, so
            // with no view nothing happens.
            applyBiz.getQuota(applyDate,storeId);
        }
    }

    @Override
    public void getQuotaResult(String result) {
        if(mView != null){
            mView.getQuotaResult(result);
        }
    }

    @Override
    public void categoryAttribute(String json) {
        if(mView != null){
            mView.showWaitDialog();
            // As in getQuota, with no attached view the category attribute request is not sent.
            applyBiz.categoryAttribute(json);
        }
    }

    @Override
    public void categoryAttributeRequest() {

    }


}
