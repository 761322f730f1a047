/*
 * Sends the chosen store id to the user service and, once it answers, tells the attached view that
 * the identity is confirmed.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.data.api.UserApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.user.IdentityView;
import com.dalvotix.freshstore.baseui.UrlManager;

/**
 * The store identity choice: UserApi.updateAsCurStore on the user host, as LoginBiz does.
 */
public class IdentityPresenterImpl extends BasePresenter<IdentityView> implements IdentityPresenter {

    @Override
    public void confirmIdentity(String storeId) {
        // The user host from UrlManager replaces the default base URL for this request only. The
        // view must be attached here, since its context is read to build the call.
        new OKHttpRetrofit.Builder()
                .setContext(mView.getContext())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mView.getContext()).getUserUrl())
                .setApiClass(UserApi.class)
                .setApiMethodName("updateAsCurStore")
                .setObjects(new Object[]{storeId})
                .setDataCallBack(new AppDataCallBack() {
                    @Override
                    public void respondModel(Object object) {
                        if (mView != null) {
                            // The answer body is not read: any successful answer counts as
                            // confirmed, and a failed request never reaches this method.
                            mView.onIdentityConfirmed(true);
                        }
                    }
                })
                .create();
    }
}
