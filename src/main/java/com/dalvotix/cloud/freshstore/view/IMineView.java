/*
 * A profile view contract: callers read the user id from it and deliver the loaded user info
 * through UserInfoResult.
 */
package com.dalvotix.cloud.freshstore.view;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.store.UserInfoRespond;

public interface IMineView extends IBaseView {

    void UserInfoResult(UserInfoRespond bean);

    String getUserId();

}
