/*
 * Loads the current user's profile. getUser reads the user id from the view and sends it to the
 * getUserInfo endpoint. The callback then converts the reply into UserInfoRespond and hands it to
 * the view.
 */
package com.dalvotix.cloud.freshstore.presenter;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.store.UserInfoRespond;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.user.IMinePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.IMineView;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

public class MinePresenter extends BasePresenter<IMineView> implements IMinePresenter<IMineView> {

    /**
     * A raw AppDataCallBack, so data arrives as Object, and JavaUtil.getNestObject reshapes it
     * into UserInfoRespond. A null reply is dropped without notifying the view.
     */
    private AppDataCallBack userInfoAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object data) {

            if (data != null) {
                UserInfoRespond userinfo = JavaUtil.getNestObject(data, UserInfoRespond.class);
                mView.UserInfoResult(userinfo);
            }

        }
    };

    @Override
    public void getUser() {
        // Both the id and the context come from mView, so getUser needs an attached view.
        String userId = mView.getUserId();
        new OKHttpRetrofit.Builder<RootRespond>()
                .setContext(mView.getContext())
                .setApiClass(UserApi.class)
                .setApiMethodName("getUserInfo")
                .setObjects(userId)
                .setDataCallBack(userInfoAppDataCallBack)
                .create();
    }


}
