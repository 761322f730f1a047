/*
 * Connects a subscription list view to SubscriptionsBiz. getSubscriptionsList and
 * cancleSubscriptions go to the biz, and respondList, cancleResult and onError forward outcomes to
 * the view. attach creates the biz from the view's context and this presenter.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.store.SubscriptionsRespond;
import com.dalvotix.cloud.freshstore.biz.store.SubscriptionsBiz;
import com.dalvotix.cloud.freshstore.view.store.ISubscriptionsView;

import java.util.List;

public class SubscriptionsPresenter extends BasePresenter<ISubscriptionsView> implements ISubscriptionsPresenter<ISubscriptionsView>{

    private SubscriptionsBiz biz;

    @Override
    public void attach(ISubscriptionsView iSubscriptionsView) {
        super.attach(iSubscriptionsView);
        biz = new SubscriptionsBiz(iSubscriptionsView.getContext(),this);
    }

    @Override
    public void getSubscriptionsList(int pageNum, int pageSize) {
        // Before attach the biz is null, so the request is dropped without an error.
        if(biz == null)
            return;
        biz.getSubscriptionsList(pageNum, pageSize);
    }

    @Override
    public void cancleSubscriptions(String type, int position) {
        if(biz == null)
            return;
        biz.cancleSubscriptions(type,position);
    }

    @Override
    public void respondList(List<SubscriptionsRespond> list) {
        // The result methods return early when mView is null, so a response that arrives without a
        // view is discarded.
        if(mView == null)
            return;
        mView.SubscriptionsResult(list);
    }

    @Override
    public void cancleResult(boolean result, int position) {
        if(mView == null)
            return;
        mView.cancleResult(result, position);
    }

    @Override
    public void onError() {
        if(mView == null)
            return;
        mView.onError();
    }
}
