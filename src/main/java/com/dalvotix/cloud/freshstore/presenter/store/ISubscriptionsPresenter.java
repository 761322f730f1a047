/*
 * Presenter contract for a paged subscription list that supports cancelling entries: request
 * methods start the work, and respondList, cancleResult and onError carry outcomes back.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.store.SubscriptionsRespond;

import java.util.List;

public interface ISubscriptionsPresenter<V> extends IBasePresenter<V>{

    void getSubscriptionsList(int pageNum, int pageSize);

    void respondList(List<SubscriptionsRespond> list);

    /**
     * position identifies the list item, and cancleResult receives a position along with the
     * outcome.
     */
    void cancleSubscriptions(String type,int position);

    void cancleResult(boolean result, int position);

    void onError();
}
