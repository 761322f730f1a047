/*
 * Loads the base info of one product when the home tab starts and hands it to the view. The
 * product code and an optional business type are read from stored strings, so they must be saved
 * before onStart runs. mView is used for the context without a check, so a view must be attached
 * at start.
 */
package com.dalvotix.cloud.freshstore.presenter.goods.info;

import android.text.TextUtils;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.goods.info.IGoodsInfoHomeView;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

/**
 * The presenter of the goods detail's home tab: on start it asks the base info of the product that
 * GoodsInfoAct stored under "ProductCode" (GoodsApi.getGoodsBaseInfo, or getGoodsBaseInfo2 with the
 * stored business type, as the activity asks it) and hands it to the view (respondGoodsBaseInfo).
 */
public class GoodsInfoHomePresenter extends BasePresenter<IGoodsInfoHomeView> implements IGoodsInfoHomePresenter<IGoodsInfoHomeView> {

    @Override
    public void onStart() {
        String productCode = AndroidUtil.readString(mView.getContext(), "ProductCode");
        String normalBusiness = AndroidUtil.readString(mView.getContext(), "ProductNormalBusiness");
        // An empty business type selects getGoodsBaseInfo with the code alone; any other value
        // selects getGoodsBaseInfo2 with the code and the type. Because the method name and the
        // argument array are chosen by the same test, they must change together. No loading dialog
        // is shown, and a null answer leaves the view untouched.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(GoodsApi.class)
                .setApiMethodName(TextUtils.isEmpty(normalBusiness) ? "getGoodsBaseInfo" : "getGoodsBaseInfo2")
                .setObjects(TextUtils.isEmpty(normalBusiness) ? new Object[]{productCode} : new Object[]{productCode, normalBusiness})
                .setIsShowDialog(false)
                .setDataCallBack(new AppDataCallBack() {
                    @Override
                    public void respondModel(Object object) {
                        if (mView != null && object != null) {
                            mView.respondGoodsBaseInfo(JSON.parseObject(JSON.toJSONString(object), GoodsBaseInfoRespond.class));
                        }
                    }
                }).create();
    }
}
