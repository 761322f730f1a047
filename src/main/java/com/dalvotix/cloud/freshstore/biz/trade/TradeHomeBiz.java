/*
 * Sends updateAsCurStore for a store id through the user service and fetches a paged product
 * estimate list, passing the results to the presenter. Both methods show the host BaseAct's wait
 * dialog first and dismiss it at the end of onResponse, and neither checks for a network before
 * sending. The store request sets the base URL to UrlManager's user URL and builds its API from
 * userRetrofit, while the estimate list uses the default retrofit.
 */
package com.dalvotix.cloud.freshstore.biz.trade;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.trade.ITradeHomePresenter;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TradeHomeBiz extends BaseBiz<ITradeHomePresenter> implements ITradeHomeBiz {

    public TradeHomeBiz(Context mContext, ITradeHomePresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * The wait dialog opens before any work is done, and only onResponse dismisses it.
     */
    @Override
    public void requestLoginStore(String storeId) {
        ((BaseAct) mContext).showWaitDialog();
        // The base URL is set to the user URL before UserApi is created from userRetrofit.
        setBaseUrl(UrlManager.get(mContext).getUserUrl());
        UserApi api = userRetrofit.create(UserApi.class);
        // String.valueOf turns a null storeId into the text "null".
        Call<RootRespond> call = api.updateAsCurStore(String.valueOf(storeId));
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    RootRespond respond = response.body();
                    // Only success notifies the presenter, and always with true; a failure code
                    // shows the message and the presenter is not called.
                    if (respond.getCode() == 200000) {
                        mPresenter.respondLoginStore(true);
                    } else {
                        LogUtil.e(Tag, respond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                    }
                }
                ((BaseAct) mContext).dismissWaitDialog();
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * Matches StoreHomeBiz.requestProductEstimateList minus the offline check, so the wait dialog
     * opens even with no network.
     */
    @Override
    public void requestProductEstimateList(int page, int size) {
        ((BaseAct) mContext).showWaitDialog();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<RootRespond> call = api.getProductEstimateList(page, size);
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // Dismissal follows this branch, so a null body closes the wait dialog too.
                if (response.body() != null) {
                    RootRespond respond = response.body();
                    if (respond.getCode() == 200000) {
                        // data feeds only the log; parseArray serializes the payload again.
                        String data = JSON.toJSONString(respond.getResponse());
                        LogUtil.e(Tag, data);
                        // A JSON array of ten estimate objects becomes a ten-element list, passed
                        // on as-is for the requested page.
                        List<ProductEstimateRespond> productEstimateRespondList = JSONArray.parseArray(JSON.toJSONString(respond.getResponse()), ProductEstimateRespond.class);
                        mPresenter.respondProductEstimateList(productEstimateRespondList);
                    } else {
                        LogUtil.e(Tag, respond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                    }
                }
                ((BaseAct) mContext).dismissWaitDialog();
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }
}
