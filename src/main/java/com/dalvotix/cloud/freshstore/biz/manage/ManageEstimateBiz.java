/*
 * Submits a new goods estimate to the server and reports success to the estimate presenter.
 * requestCreateEstimate shows the wait dialog, posts the given JSON text as the body of
 * ProductApi.createGoodsEstimate, and enqueues the call. The callback later closes the dialog
 * after any response, and calls respondCreateEstimate(true) only when the result code is 200000.
 * mContext must be a BaseAct, because both dialog calls cast to it.
 */
package com.dalvotix.cloud.freshstore.biz.manage;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.presenter.manage.IManageEstimatePresenter;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ManageEstimateBiz extends BaseBiz<IManageEstimatePresenter> implements IManageEstimateBiz {

    public ManageEstimateBiz(Context context, IManageEstimatePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void requestCreateEstimate(String respondJson) {
        ((BaseAct) mContext).showWaitDialog();
        ProductApi api = retrofit.create(ProductApi.class);
        // The string is sent unchanged as a JSON request body with a UTF-8 charset; nothing here
        // checks that it is valid JSON.
        Call<RootRespond> call = api.createGoodsEstimate(RequestBody.create(MediaType.parse("application/json; " +
                        "charset=utf-8"),
                respondJson));
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    // Any other code is only logged: no message is shown and the presenter is not
                    // called, so it never receives a false result.
                    if (rootRespond.getCode() == 200000) {
                        mPresenter.respondCreateEstimate(true);
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                    }
                }
                ((BaseAct) mContext).dismissWaitDialog();
            }
        };
        // call is declared as Call, so any non-null call passes this check and goes to the
        // instrumented enqueue.
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }
}
