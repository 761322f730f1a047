/*
 * Declares view callbacks for a subscription list, errors and cancel outcomes. It also declares
 * getSubscriptionId, through which the view supplies an id instead of receiving data.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.store.SubscriptionsRespond;

import java.util.List;

public interface ISubscriptionsView extends IBaseView{

    void SubscriptionsResult(List<SubscriptionsRespond> list);

    String getSubscriptionId();

    void onError();

    void cancleResult(boolean isSuccess, int flag);
}
