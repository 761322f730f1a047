/*
 * Contract for searching products by keyword and subscribing to one product; pos identifies the
 * list row the view updates afterwards.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.request.AddSubscriptionParams;
import com.dalvotix.cloud.freshstore.view.store.IAddSubscriptionsView;

public interface IAddSubscriptionPresenter extends IBasePresenter<IAddSubscriptionsView> {
    void searchProduct(String keyword);

    void addSubscription(AddSubscriptionParams addSubscription, int pos);
}
