/*
 * Drives a trade home screen. requestStoreList reads the saved user, takes the first region
 * privilege's dataId and asks TradeApi for stores. The reply callback saves the store list and its
 * first store locally, then logs into that store through TradeHomeBiz; the login outcome reaches
 * the view through respondLoginStore. Banners come straight from BannerApi, and product estimates
 * go through the biz, which attach creates from the view's context and this presenter.
 */
package com.dalvotix.cloud.freshstore.presenter.trade;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.biz.trade.ITradeHomeBiz;
import com.dalvotix.cloud.freshstore.biz.trade.TradeHomeBiz;
import com.dalvotix.cloud.freshstore.data.api.BannerApi;
import com.dalvotix.cloud.freshstore.data.api.TradeApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.trade.ITradeHomeView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

public class TradeHomePresenter extends BasePresenter<ITradeHomeView> implements ITradeHomePresenter<ITradeHomeView> {

    /**
     * Null until attach runs, and requestLoginStore needs it to be set.
     */
    private ITradeHomeBiz biz;

    private AppDataCallBack getBannerListAppDataCallBack = new AppDataCallBack() {


        @Override
        public void respondModel(Object object) {
            // The reply is serialized and reparsed into BannerRespond objects; a null reply or an
            // empty list skips respondBannerList.
            if (object != null) {
                LogUtil.e(Tag, "object" + JSON.toJSONString(object));
                List<BannerRespond> bannerRespondList = JSON.parseArray(JSON.toJSONString(object), BannerRespond.class);
                if (!JavaUtil.isEmpty(bannerRespondList)) {
                    respondBannerList(bannerRespondList);
                }
            }
        }
    };

    private AppDataCallBack getTradeStoreListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object object) {
            if (object != null) {
                //解析
                List<TradeStoreRespond> respondList = JSON.parseArray(JSON.toJSONString(object), TradeStoreRespond.class);
                // Only a non-empty list gets past this check, so get(0) always has an element; an
                // empty reply writes nothing and starts no login.
                if (!JavaUtil.isEmpty(respondList)) {
                    // The whole list is saved under TradeStore_List and the first store alone
                    // under TradeStoreRespond, both as JSON, before the login starts. With three
                    // stores returned, all three go into TradeStore_List and store 0's
                    // locationCode becomes the login id.
                    AndroidUtil.writeString(mView.getContext(), "TradeStore_List", JSON.toJSONString(respondList));
                    TradeStoreRespond store = respondList.get(0);
                    AndroidUtil.writeString(mView.getContext(), "TradeStoreRespond", JSON.toJSONString(store));
                    String storeId = store.getLocationCode();
                    LogUtil.e(Tag, "storeId:" + storeId);
                    requestLoginStore(storeId);
                }
            }
        }
    };

    @Override
    public void attach(ITradeHomeView iTradeHomeView) {
        super.attach(iTradeHomeView);
        biz = new TradeHomeBiz(iTradeHomeView.getContext(), this);
    }

    @Override
    public void requestBannerList() {
        // The single argument 2 is passed to getBannerList as given; the store home screen passes
        // 1 to the same call.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(BannerApi.class)
                .setApiMethodName("getBannerList")
                .setObjects(2)
                .setDataCallBack(getBannerListAppDataCallBack).create();
    }

    @Override
    public void respondBannerList(List<BannerRespond> respondList) {
        mView.respondBannerList(respondList);
    }

    @Override
    public void requestStoreList() {
        // Reads the user JSON saved under the key User and parses it into UserRespond.
        String user = AndroidUtil.readString(mView.getContext(), "User");
        UserRespond userRespond = JSON.parseObject(user, UserRespond.class);
        List<UserRespond.RegionPrivilegesBean> regionPrivilegesBeanList = userRespond.getRegionPrivileges();
        // If the user has no region privileges, no request is made and the view receives nothing.
        // Otherwise only the first privilege's dataId is sent, together with the argument 1.
        if (regionPrivilegesBeanList != null && regionPrivilegesBeanList.size() > 0) {
            UserRespond.RegionPrivilegesBean bean = regionPrivilegesBeanList.get(0);
            String dataId = bean.getDataId();
            new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                    .setApiClass(TradeApi.class)
                    .setApiMethodName("getTradeStoreList")
                    .setObjects(1, dataId)
                    .setDataCallBack(getTradeStoreListAppDataCallBack).create();
        }
    }

    @Override
    public void requestLoginStore(String storeId) {
        // Delegates to the biz, so attach must have run first.
        biz.requestLoginStore(storeId);
    }

    @Override
    public void respondLoginStore(boolean isSuccess) {
        if (mView != null) {
            mView.respondLoginStore(isSuccess);
        }
    }

    @Override
    public void requestProductEstimateList(int pageNum, int pageSize) {
        // Does nothing if attach has not run yet.
        if (biz != null) {
            biz.requestProductEstimateList(pageNum, pageSize);
        }
    }

    @Override
    public void respondProductEstimateList(List<ProductEstimateRespond> respondList) {
        if (mView != null) {
            mView.respondProductEstimateList(respondList);
        }
    }

}
