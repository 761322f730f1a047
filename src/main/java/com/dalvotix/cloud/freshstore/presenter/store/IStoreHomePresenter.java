/*
 * Presenter contract for a store home screen, generic over view type V. Banners, notices and
 * product estimates each have a request method that starts loading and a respond method that
 * receives the parsed list.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;

import java.util.List;

public interface IStoreHomePresenter<V> extends IBasePresenter<V>{

    void requestBannerList();

    void respondBannerList(List<BannerRespond> respondList);

    void requestNoticeList();

    void respondNoticeList(List<NoticeRespond> respondList);

    void requestProductEstimateList(int pageNum, int pageSize);

    void respondProductEstimateList(List<ProductEstimateRespond> respondList);
}
