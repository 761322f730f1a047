/*
 * Forwards a marketing-estimate creation request from the view to ManageEstimateBiz and passes the
 * success flag back to the view. attach must run before requestCreateEstimate, because attach is
 * the only place the biz is created.
 */
package com.dalvotix.cloud.freshstore.presenter.manage;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.biz.manage.IManageEstimateBiz;
import com.dalvotix.cloud.freshstore.biz.manage.ManageEstimateBiz;
import com.dalvotix.cloud.freshstore.view.manage.IManageEstimateView;

/**
 * 财务审批-租金审批 营销评估单申请P实现类
 */

public class ManageEstimatePresenter extends BasePresenter<IManageEstimateView> implements IManageEstimatePresenter<IManageEstimateView>{

    private IManageEstimateBiz biz;

    @Override
    public void attach(IManageEstimateView view) {
        super.attach(view);
        // The biz is given this presenter so it can report the outcome through
        // respondCreateEstimate.
        biz = new ManageEstimateBiz(view.getContext(),this);
    }

    @Override
    public void requestCreateEstimate(String json) {
        biz.requestCreateEstimate(json);
    }

    @Override
    public void respondCreateEstimate(boolean success) {
        mView.respondCreateEstimate(success);
    }
}
