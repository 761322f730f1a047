/*
 * Loads a user's subscription list for a store and cancels single subscriptions, reporting each
 * outcome to the presenter. Neither method checks the network or shows a wait dialog, so the
 * presenter callbacks are the only feedback. The integer arguments are sent as strings.
 */
package com.dalvotix.cloud.freshstore.biz.store;

import android.content.Context;
import android.text.TextUtils;

import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubscriptionsRespond;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.store.ISubscriptionsPresenter;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriptionsBiz extends BaseBiz<ISubscriptionsPresenter> implements ISubscriptionsBiz {

    public SubscriptionsBiz(Context mContext, ISubscriptionsPresenter mPresenter) {
        super(mContext, mPresenter);
    }

    @Override
    public void getSubscriptionsList(int status, int storeId) {
        UserApi api = retrofit.create(UserApi.class);
        // status and storeId become decimal strings by concatenation; for example, status 1 and
        // storeId 42 are sent as "1" and "42".
        Call<RootRespond> call = api.getSubscribe(status + "", storeId + "");
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // Success is judged on a non-empty body and the success response code; any other
                // code goes to onError.
                if (response != null && response.body() != null && response.body().getCode() == 200000 && !TextUtils.isEmpty(response.body().toString())) {
                    // The payload is logged through Gson but parsed through JsonUtil and fastjson,
                    // so two serializers each walk the same object.
                    LogUtil.e("解析成功", new Gson().toJson(response.body().getResponse()));
                    // The payload is serialized again and bound to SubscriptionsRespond, giving
                    // one element per array entry.
                    List<SubscriptionsRespond> mRespond = JSON.parseArray(JsonUtil.toJSONString(response.body().getResponse()), SubscriptionsRespond.class);
                    if (mPresenter != null) {
                        mPresenter.respondList(mRespond);
                    }
                } else {
                    mPresenter.onError();
                }
            }

            @Override
            public void onFailure(Call<RootRespond> call, Throwable t) {
                // A transport failure also reaches onError, so the presenter cannot tell it apart
                // from a non-success code.
                mPresenter.onError();
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }

    }

    @Override
    public void cancleSubscriptions(String subscTionId, int position) {
        // position is not sent to the server; it is echoed back through cancleResult so the
        // presenter can match the result to the request it came from.
        UserApi userApi = retrofit.create(UserApi.class);
        // Concatenation turns a null subscTionId into the string "null" instead of failing.
        Call<RootRespond> call = userApi.cancelSubscribProductPrice(subscTionId + "");
        NetCommonCallback<RootRespond> netCommonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // A null response or a null body produces no cancleResult call at all.
                if (response != null && response.body() != null) {
                    // Code 200000 reports true; any other code reports false with the same
                    // position.
                    if (response.body().getCode() == 200000) {
                        mPresenter.cancleResult(true, position);
                    } else {
                        mPresenter.cancleResult(false, position);
                    }
                }
            }

            // Failure is ignored, so a cancel that never reaches the server gives the presenter no
            // result.
            @Override
            public void onFailure(Call<RootRespond> call, Throwable t) {
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, netCommonCallback);
        } else {
            call.enqueue(netCommonCallback);
        }
    }
}
