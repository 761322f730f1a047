/*
 * Contract for the password-reset presenter: request a code, validate it, then set the new
 * password.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.user.IForgotPwdView;

public interface IForgotPresenter extends IBasePresenter<IForgotPwdView> {
    void getCode();
    void vaildCode();
    void updatePwd();
}
