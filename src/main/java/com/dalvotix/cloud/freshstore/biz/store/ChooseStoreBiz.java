/*
 * Loads the store list for a given store ID and switches the user's current store, reporting both
 * outcomes to the choose-store presenter. requestStoreList calls StoreApi through the default
 * retrofit. requestLoginStore first sets the base URL to the user address from UrlManager and then
 * calls UserApi through userRetrofit. In both, a body with code 200000 leads to a presenter call;
 * other codes are logged and their message is shown. mContext must be a BaseAct for the dialog
 * casts.
 */
package com.dalvotix.cloud.freshstore.biz.store;

import android.content.Context;
import android.text.TextUtils;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.data.api.StoreApi;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.store.IChooseStorePresenter;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseStoreBiz extends BaseBiz<IChooseStorePresenter> implements IChooseStoreBiz {
    public ChooseStoreBiz(Context context, IChooseStorePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void requestStoreList(String storeID) {
        StoreApi api = retrofit.create(StoreApi.class);
        // An empty or null ID returns before the dialog is shown and without any presenter call.
        if (TextUtils.isEmpty(storeID)) {
            return;
        }
        ((BaseAct) mContext).showWaitDialog();
        Call<RootRespond> call = api.getStoreList(storeID);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        // The generic response payload is written back to JSON with fastjson and
                        // read again as a typed StoreRespond list.
                        List<StoreRespond> storeResponds =
                                JSONArray.parseArray(JSON.toJSONString(rootRespond.getResponse()),
                                        StoreRespond.class);
                        mPresenter.respondStoreList(storeResponds);
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    @Override
    public void requestLoginStore(String storeID) {
        ((BaseAct) mContext).showWaitDialog();
        // The base URL is set before userRetrofit builds the UserApi call, so the setting must
        // come first.
        this.setBaseUrl(UrlManager.get(mContext).getUserUrl());
        // String.valueOf on a null storeID yields the text null, and that text is sent as the
        // store ID.
        Call<RootRespond> call = userRetrofit.create(UserApi.class).updateAsCurStore(String.valueOf(storeID));
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // The dialog is closed only after the body is handled, including when the body is
                // null.
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        mPresenter.respondLoginStore(true);
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                }
                ((BaseAct) mContext).dismissWaitDialog();
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }
}
