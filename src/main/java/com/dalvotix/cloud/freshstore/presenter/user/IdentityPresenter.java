/*
 * Contract of the store identity choice: one call, whose answer is given to an IdentityView.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.user.IdentityView;

public interface IdentityPresenter extends IBasePresenter<IdentityView> {

    /**
     * Makes the store the user's current one, then tells the view.
     */
    void confirmIdentity(String storeId);
}
