/*
 * Presenter contract for a trade home screen, generic over V. It covers banners, store list
 * loading, store login by id and paged product estimates, with respond methods carrying the
 * banner, login and estimate results.
 */
package com.dalvotix.cloud.freshstore.presenter.trade;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;

import java.util.List;

public interface ITradeHomePresenter<V> extends IBasePresenter<V>{

    void requestBannerList();

    void respondBannerList(List<BannerRespond> respondList);

    void requestStoreList();

    void requestLoginStore(String storeId);

    void respondLoginStore(boolean isSuccess);



    void requestProductEstimateList(int pageNum, int pageSize);

    void respondProductEstimateList(List<ProductEstimateRespond> respondList);

}
