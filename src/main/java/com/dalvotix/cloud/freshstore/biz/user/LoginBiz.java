/*
 * Sends the login-flow HTTP requests and turns their responses into presenter calls, stored flags
 * or navigation. Each method builds an AppDataCallBack, then passes it to an
 * OKHttpRetrofit.Builder along with a base URL from UrlManager, an API interface and a method name
 * given as a string. requestUserLogin posts the login JSON to UserApi and hands the parsed
 * UserRespond to the presenter. requestLoginStore tells UserApi which store is current and reports
 * success to the presenter. requestAuth clears two feature flags, fetches an AuthBean from
 * StockApi, turns flags back on from its fields, and opens HomeAct whether or not the call
 * succeeds.
 */
package com.dalvotix.cloud.freshstore.biz.user;

import android.content.Context;

import base.library.biz.BaseBiz;
import base.library.net.http.OKHttpRetrofit;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.stock.StockApi;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.AuthBean;
import com.dalvotix.cloud.freshstore.data.Constant;
import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.presenter.user.ILoginPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

/**
 * mContext and mPresenter come from BaseBiz, set through the constructor, and are read inside
 * every callback.
 */
public class LoginBiz extends BaseBiz<ILoginPresenter> implements ILoginBiz {


    public LoginBiz(Context context, ILoginPresenter presenter) {
        super(context, presenter);

    }

    @Override
    public void requestUserLogin(String requestJson) {
        // Only a successful response reaches the presenter; the error path falls through to
        // AppDataCallBack's default handling, so respondUserLogin is never called on failure.
        AppDataCallBack<UserRespond> dataDataCallBack = new AppDataCallBack<UserRespond>() {
            @Override
            public void respondModel(UserRespond userRespond) {
                mPresenter.respondUserLogin(userRespond);
            }

            @Override
            public boolean onError(int errorType, String errorInfo) {
                /**
                 * TODO
                 * 登录失败处理
                 */
                return super.onError(errorType, errorInfo);
            }
        };

        // UrlManager.isHttps drives both the special-URL flag and which URL is supplied: true
        // gives the login URL with the flag on, false gives the base URL with the flag off.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(UrlManager.isHttps)
                .setSpecialBaseUrl(
                        UrlManager.isHttps ?
                                UrlManager.get(mContext).getLoginUrl() : // 走Https
                                UrlManager.get(mContext).getBaseUrl()     // 走Http
                )
                .setApiClass(UserApi.class)
                .setApiMethodName("userLogin")
                .setPostJson(requestJson)
                .setDataCallBack(dataDataCallBack)
                .create();
    }

    @Override
    public void requestLoginStore(String storeId) {
        // A raw callback: the response body is ignored, and any success reports true, so this code
        // never sends false to respondLoginStore.
        AppDataCallBack dataDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                mPresenter.respondLoginStore(true);
            }

            @Override
            public void onError(Context mContext, int errorType, String errorInfo) {
                super.onError(mContext, errorType, errorInfo);
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getUserUrl())
                .setApiClass(UserApi.class)
                .setApiMethodName("updateAsCurStore")
                .setObjects(new Object[]{storeId})//传值方式不佳 待优化
                .setDataCallBack(dataDataCallBack)
                .create();
    }


    /**
     * 是否显示“打标”功能
     * displayProductStockLabel: 1 显示，0不显示
     */
    @Override
    public void requestAuth() {
        // Both flags are reset before the request, so a failed call, a null body or a field other
        // than 1 leaves them false instead of keeping a true from an earlier login.
        AndroidUtil.writeBoolean(mContext, Constant.FLAG_STOCK_SHOW, false);
        AndroidUtil.writeBoolean(mContext, Constant.FLAG_FEED_SHOW, false);

        AppDataCallBack<AuthBean> dataDataCallBack = new AppDataCallBack<AuthBean>() {
            @Override
            public void respondModel(AuthBean authBean) {
                // Each field is checked on its own: displayProductStockLabel 1 with
                // displayFeedback 0 sets FLAG_STOCK_SHOW true and leaves FLAG_FEED_SHOW false; a
                // null bean leaves both false but still navigates.
                if (authBean != null) {
                    if (authBean.getDisplayProductStockLabel() == 1) {
                        AndroidUtil.writeBoolean(mContext, Constant.FLAG_STOCK_SHOW, true);
                    }
                    if (authBean.getDisplayFeedback() == 1) {
                        AndroidUtil.writeBoolean(mContext, Constant.FLAG_FEED_SHOW, true);
                    }
                }

                // Navigation sits in both the success and error callbacks, so the flow always
                // reaches HomeAct after requestAuth.
                Utils.goToAct(mContext, HomeAct.class, null, true);
            }

            @Override
            public boolean onError(int errorType, String errorInfo) {
                /**
                 * 错误 也进主页面
                 */
                Utils.goToAct(mContext, HomeAct.class, null, true);
                // HomeAct is opened before the default error handling runs.
                return super.onError(errorType, errorInfo);
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(StockApi.class)
                .setApiMethodName("getAuth")
                .setDataCallBack(dataDataCallBack)
                .create();
    }
}
