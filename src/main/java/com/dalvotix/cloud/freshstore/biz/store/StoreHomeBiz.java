/*
 * Fetches the notice list and a paged product estimate list over Retrofit and hands the parsed
 * lists to the presenter. Both methods follow the same steps: return early with a network alert
 * when offline, show the host activity's wait dialog, enqueue the request, and then in onResponse
 * parse the body, report any non-success message and dismiss the dialog. The Context must be a
 * BaseAct, because every dialog call casts it.
 */
package com.dalvotix.cloud.freshstore.biz.store;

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
import com.dalvotix.cloud.freshstore.bean.respond.notice.NoticeRespond;
import com.dalvotix.cloud.freshstore.data.api.NoticeApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.presenter.store.IStoreHomePresenter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Results reach the caller only through mPresenter callbacks, never as return values.
 */
public class StoreHomeBiz extends BaseBiz<IStoreHomePresenter> implements IStoreHomeBiz {

    public StoreHomeBiz(Context mContext, IStoreHomePresenter mPresenter) {
        super(mContext, mPresenter);
    }

    @Override
    public void requestNoticeList() {
        // When offline, only the alert is shown and nothing is enqueued, so no dialog is left open
        // and the presenter gets no callback.
        if (!AndroidUtil.isNetwork(mContext)) {
            AndroidUtil.showNetworkAlert(mContext);
            return;
        }
        ((BaseAct) mContext).showWaitDialog();
        NoticeApi api = retrofit.create(NoticeApi.class);
        Call call = api.getNoticeList();
        // Only onResponse is overridden, so transport failures are handled by NetCommonCallback's
        // inherited onFailure.
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // The dismiss call sits after this check, so a null body closes the wait dialog
                // too.
                if (response.body() != null) {
                    RootRespond respond = response.body();
                    // Only code 200000 takes the parse branch; any other code shows the server's
                    // message through showNetErrorInfo.
                    if (respond.getCode() == 200000) {
                        // The payload object is serialized back to a JSON string so that fastjson
                        // can bind it to NoticeRespond objects; a payload holding two notice
                        // objects yields a two-element list.
                        String data = JsonUtil.toJSONString(respond.getResponse());
                        LogUtil.e(Tag, data);
                        // An empty string skips the presenter call, so the presenter is not
                        // notified for an empty payload.
                        if (!JavaUtil.isEmpty(data)) {
                            List<NoticeRespond> noticeRespondList = JSONArray.parseArray(data, NoticeRespond.class);
                            mPresenter.respondNoticeList(noticeRespondList);
                        }
                    } else {
                        LogUtil.e(Tag, respond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                    }
                }
                // The dismissal is wrapped so that any exception from dismissWaitDialog is printed
                // instead of escaping the callback.
                try {
                    ((BaseAct) mContext).dismissWaitDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * Follows the same flow as requestNoticeList, but page and size go to ProductApi without any
     * checks.
     */
    @Override
    public void requestProductEstimateList(int page, int size) {
        if (!AndroidUtil.isNetwork(mContext)) {
            AndroidUtil.showNetworkAlert(mContext);
            return;
        }
        ((BaseAct) mContext).showWaitDialog();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<RootRespond> call = api.getProductEstimateList(page, size);
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // A null body skips both branches, but the dismissal below still runs; that
                // dismissal is not wrapped in try/catch, so an exception from it leaves
                // onResponse.
                if (response.body() != null) {
                    RootRespond respond = response.body();
                    if (respond.getCode() == 200000) {
                        // data feeds only the log; the parse on the next lines serializes the
                        // payload a second time.
                        String data = JSON.toJSONString(respond.getResponse());
                        LogUtil.e(Tag, data);
                        // There is no empty check here, unlike the notice list, so the presenter
                        // is called with whatever parseArray returns for the payload.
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
