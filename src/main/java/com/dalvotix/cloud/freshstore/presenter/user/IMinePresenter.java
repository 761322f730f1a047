/*
 * Presenter contract with a single getUser action; IMineView here is a type parameter.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import base.library.presenter.IBasePresenter;

public interface IMinePresenter<IMineView> extends IBasePresenter<IMineView> {
    void getUser();
}
