/*
 * Submits a new goods price to the server and tells the price presenter when it is accepted.
 * requestCreatePrice first checks connectivity, then shows the wait dialog, posts the JSON text to
 * PriceApi.createGoodsPrice and enqueues the call. The callback closes the dialog after any
 * response, whether or not it has a body. mContext must be a BaseAct for the dialog casts.
 */
package com.dalvotix.cloud.freshstore.biz.manage;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.data.api.PriceApi;
import com.dalvotix.cloud.freshstore.presenter.manage.IManagePricePresenter;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ManagePriceBiz extends BaseBiz<IManagePricePresenter> implements IManagePriceBiz {

    public ManagePriceBiz(Context context, IManagePricePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void requestCreatePrice(String respondJson) {
        // 未连接网络
        if (!AndroidUtil.isNetwork(mContext)) {
            // With no network the method stops before the wait dialog is shown, so there is no
            // dialog to dismiss and the presenter is not called.
            AndroidUtil.showNetworkAlert(mContext);
            return;
        }
        ((BaseAct) mContext).showWaitDialog();
        PriceApi api = retrofit.create(PriceApi.class);
        Call<RootRespond> call = api.createGoodsPrice(RequestBody.create(MediaType.parse("application/json; " +
                        "charset=utf-8"),
                respondJson));
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    // Only code 200000 counts as success; any other code is logged and its server
                    // message is shown to the user, with no presenter call.
                    if (rootRespond.getCode() == 200000) {
                        mPresenter.respondCreatePrice(true);
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                }
                ((BaseAct) mContext).dismissWaitDialog();
            }
        };
        // call is declared as Call, so any non-null call takes the instrumented enqueue.
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }
}
