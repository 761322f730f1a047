/*
 * Presenter for direct-order applications. List and detail requests go to DApplyBiz, which calls
 * back into the result methods, and each result is forwarded only while a view is attached. attach
 * must come before any request, because it creates the biz.
 */
package com.dalvotix.cloud.freshstore.presenter.directorder;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListResponse;
import com.dalvotix.cloud.freshstore.biz.directorder.DApplyBiz;
import com.dalvotix.cloud.freshstore.view.directorder.IDApplyView;

public class DApplyPresenter extends BasePresenter<IDApplyView> implements IDApplyPresenter<IDApplyView> {

    private DApplyBiz applyBiz;

    @Override
    public void attach(IDApplyView view) {
        super.attach(view);
        // Passing this presenter lets DApplyBiz report list results, list failures and detail
        // results back through the methods below.
        applyBiz = new DApplyBiz(view.getContext(),this,2,0);
    }

    @Override
    public void getApplyList(DApplyListRequest request) {
        // request.isShowDialog() is evaluated only when a view is attached. The request goes to
        // the biz whether or not the dialog is shown.
        if(mView!=null&&request.isShowDialog()) {
            mView.showWaitDialog();
        }
        applyBiz.geApplyList(request);
    }

    @Override
    public void getApplyDetail(String id,String supplierId) {
        // Unlike the list request, a detail request always shows the dialog when a view is
        // attached.
        if(mView!=null) {
            mView.showWaitDialog();
        }
        applyBiz.getApplyDetail(id,supplierId);
    }

    @Override
    public void getApplyListResult(DApplyListResponse response) {
        if(mView!=null) {
            mView.getApplyListResult(response);
        }
    }

    @Override
    public void getApplyListFailed() {
        if(mView!=null) {
            mView.getApplyListFailed();
        }
    }

    @Override
    public void getApplyDetailResult(DApplyDetailResponse detailResponse) {
        if(mView!=null) {
            mView.getApplyDetailResult(detailResponse);
        }
    }

}
