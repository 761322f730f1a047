/*
 * Contract for changing a password, given the old and the new password strings.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IChangePwdView;

public interface IChangePresenter extends IBasePresenter<IChangePwdView> {

    void updatePwd(String oldPwd, String newPwd);

}
