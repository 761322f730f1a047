/*
 * Presenter for IPurchaseView whose getList starts an OKHttpRetrofit builder for UserApi using the
 * view's context. The getList callback field logs a RootRespond reply as JSON through LogUtils and
 * passes that same JSON string to the view's respondListSuccess.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.view.store.IPurchaseView;

public class PurchasePresenter extends BasePresenter<IPurchaseView> implements IPurchasePresenter {
    @Override
    public void getList(String id) {
        // mView must already be attached, because its context is read before the builder is
        // created.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(UserApi.class).create();
    }

    private AppDataCallBack<RootRespond> getList = new AppDataCallBack<RootRespond>() {

        @Override
        public void respondModel(RootRespond object) {
            LogUtils.e(new Gson().toJson(object));
            mView.respondListSuccess(new Gson().toJson(object));
        }
    };
}
