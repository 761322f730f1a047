/*
 * Declares a forgot-password view that supplies phone, token, code and both new-password entries
 * through getters. It receives send-code, verify-code, error and update results through callbacks.
 */
package com.dalvotix.cloud.freshstore.view.user;

import base.library.view.IBaseView;

public interface IForgotPwdView extends IBaseView {

    String getPhone();

    String gettoken();

    String getCode();

    String getNewpwd();

    String getAgainPwd();

    void sendCodeResult(Object object);

    void vaildCodeResult(Object object);

    void onError(String msg);

    void updatePwdResult();
}
