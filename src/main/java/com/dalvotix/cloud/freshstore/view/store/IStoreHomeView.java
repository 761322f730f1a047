/*
 * Declares three independent view callbacks for a store home screen, each taking one list:
 * NoticeRespond notices, ProductEstimateRespond estimates and BannerRespond banners.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;

import java.util.List;

public interface IStoreHomeView extends IBaseView {

    void respondNoticeList(List<NoticeRespond> ls);

    void respondProductEstimateList(List<ProductEstimateRespond> list);

    void respondBannerList(List<BannerRespond> bannerRespondList);
}
