/*
 * Passes a purchase-price approval JSON from the view to ManagePriceBiz and hands the biz's
 * success flag back to the view. The biz is created only in attach, so attach has to run before
 * requestCreatePrice.
 */
package com.dalvotix.cloud.freshstore.presenter.manage;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.biz.manage.IManagePriceBiz;
import com.dalvotix.cloud.freshstore.biz.manage.ManagePriceBiz;
import com.dalvotix.cloud.freshstore.view.manage.IManagePriceView;

/**
 * 财务审批-租金审批 进货价审批P实现类
 */

public class ManagePricePresenter extends BasePresenter<IManagePriceView> implements IManagePricePresenter<IManagePriceView> {

    private IManagePriceBiz biz;

    @Override
    public void attach(IManagePriceView view) {
        super.attach(view);
        biz = new ManagePriceBiz(view.getContext(),this);
    }

    @Override
    public void requestCreatePrice(String json) {
        biz.requestCreatePrice(json);
    }

    @Override
    public void respondCreatePrice(boolean success) {
        // Called back by ManagePriceBiz, which received this presenter in attach.
        mView.respondCreatePrice(success);
    }
}
