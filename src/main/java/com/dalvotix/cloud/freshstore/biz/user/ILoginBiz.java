/*
 * Declares the login, current-store and permission requests that LoginBiz implements.
 */
package com.dalvotix.cloud.freshstore.biz.user;

import base.library.biz.IBaseBiz;

public interface ILoginBiz extends IBaseBiz {

    void requestUserLogin(String requestJson);

    void requestLoginStore(String storeCode);

    void requestAuth();
}
