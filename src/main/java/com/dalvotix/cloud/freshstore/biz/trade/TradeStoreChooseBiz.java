/*
 * Sends updateAsCurStore for a chosen store id through the user service and tells the presenter
 * when the server accepts it. It follows the same steps as TradeHomeBiz.requestLoginStore, adds a
 * log of the raw body, and needs its Context to be a BaseAct for the wait dialog.
 */
package com.dalvotix.cloud.freshstore.biz.trade;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.trade.ITradeStoreChoosePresenter;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Response;

public class TradeStoreChooseBiz extends BaseBiz<ITradeStoreChoosePresenter> implements ITradeStoreChooseBiz {

    public TradeStoreChooseBiz(Context mContext, ITradeStoreChoosePresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * The wait dialog opens before the request with no offline check, and it is dismissed only in
     * onResponse.
     */
    @Override
    public void requestLoginStore(String storeId) {
        ((BaseAct) mContext).showWaitDialog();
        // The base URL is switched to UrlManager's user URL before UserApi is built from
        // userRetrofit.
        setBaseUrl(UrlManager.get(mContext).getUserUrl());
        UserApi api = userRetrofit.create(UserApi.class);
        // String.valueOf sends a null storeId as the text "null".
        Call<RootRespond> call = api.updateAsCurStore(String.valueOf(storeId));
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    // The whole body is logged through toString before its code is examined.
                    LogUtil.e(Tag, response.body().toString());
                    RootRespond respond = response.body();
                    // Only success reaches the presenter, always as true; other codes only show
                    // the server message.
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
}
