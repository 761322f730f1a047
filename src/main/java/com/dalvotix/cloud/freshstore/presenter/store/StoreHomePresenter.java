/*
 * Drives a store home screen. Banners are fetched directly through OKHttpRetrofit and BannerApi,
 * while notice and product estimate requests are delegated to a StoreHomeBiz built in attach.
 * Results come back through the respond methods, which forward the lists to the attached
 * IStoreHomeView. attach must run before requestNoticeList or requestProductEstimateList, since
 * biz stays null until then.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.biz.store.IStoreHomeBiz;
import com.dalvotix.cloud.freshstore.biz.store.StoreHomeBiz;
import com.dalvotix.cloud.freshstore.data.api.BannerApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.store.IStoreHomeView;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

public class StoreHomePresenter extends BasePresenter<IStoreHomeView> implements IStoreHomePresenter<IStoreHomeView>{

    /**
     * Created in attach from the view's context and this presenter; null before attach.
     */
    private IStoreHomeBiz biz;

    private AppDataCallBack getBannerListAppDataCallBack = new AppDataCallBack() {


        @Override
        public void respondModel(Object object) {
            // The reply is converted to JSON and reparsed into BannerRespond objects. A null
            // reply, or a null or empty list, leaves the view's banners untouched, so this
            // callback only passes non-empty lists to respondBannerList.
            if (object != null) {
                LogUtil.e(Tag,"object"+ JSON.toJSONString(object));
                List<BannerRespond> bannerRespondList = JSON.parseArray(JSON.toJSONString(object),BannerRespond.class);
                if (!JavaUtil.isEmpty(bannerRespondList)) {
                    respondBannerList(bannerRespondList);
                }
            }
        }
    };

    @Override
    public void attach(IStoreHomeView iStoreHomeView) {
        super.attach(iStoreHomeView);
        biz = new StoreHomeBiz(iStoreHomeView.getContext(),this);
    }

    @Override
    public void requestBannerList() {
        // Needs an attached view for its context; the single argument 1 is passed to getBannerList
        // as given.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(BannerApi.class)
                .setApiMethodName("getBannerList")
                .setObjects(1)
                .setDataCallBack(getBannerListAppDataCallBack).create();
    }

    @Override
    public void respondBannerList(List<BannerRespond> respondList) {
        mView.respondBannerList(respondList);
    }

    @Override
    public void requestNoticeList() {
        biz.requestNoticeList();
    }

    @Override
    public void respondNoticeList(List<NoticeRespond> respondList) {
        // A null view drops the list, and any exception the view throws while handling it is
        // caught and printed instead of propagated.
        try {
            if (mView != null) {
                mView.respondNoticeList(respondList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestProductEstimateList(int pageNum, int pageSize) {
        biz.requestProductEstimateList(pageNum,pageSize);
    }

    @Override
    public void respondProductEstimateList(List<ProductEstimateRespond> respondList) {
        if (mView != null) {
            mView.respondProductEstimateList(respondList);
        }
    }

}
