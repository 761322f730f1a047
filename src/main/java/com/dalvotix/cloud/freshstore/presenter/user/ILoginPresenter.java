/*
 * Login presenter contract: the request methods start calls, and respondUserLogin and
 * respondLoginStore receive their results.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import base.library.presenter.IBasePresenter;

import com.dalvotix.freshstore.baseui.bean.UserRespond;

public interface ILoginPresenter<V> extends IBasePresenter<V> {
    void requestUserLogin(int type);

    void requestUserLogin();

    void respondUserLogin(UserRespond respond);

    void requestLoginStore(String storeId);

    void getAuth();

    void respondLoginStore(boolean hasAuth);
}
