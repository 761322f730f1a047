/*
 * Declares trade home view callbacks for a store login outcome, a banner list and a product
 * estimate list. The two lists use the same types as the store home view.
 */
package com.dalvotix.cloud.freshstore.view.trade;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;

import java.util.List;

public interface ITradeHomeView extends IBaseView {

    void respondLoginStore(boolean success);

    void respondBannerList(List<BannerRespond> bannerRespondList);

    void respondProductEstimateList(List<ProductEstimateRespond> productEstimateList);
}
