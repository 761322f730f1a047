/*
 * Declares view callbacks for product search results and for an add-subscription outcome, given as
 * a success boolean plus an int flag.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;

import java.util.List;

public interface IAddSubscriptionsView extends IBaseView {

    void serachResult(List<ProductSearchDto> list);

    void addSubscriptionResult(boolean isSuccess,int flag);

}
