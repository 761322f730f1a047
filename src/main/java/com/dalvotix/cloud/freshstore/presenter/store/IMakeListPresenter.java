/*
 * Presenter contract bound to IMakeListView, adding one method that takes purchaser info as a
 * string.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IMakeListView;

public interface IMakeListPresenter extends IBasePresenter<IMakeListView> {

    void sendPurchaserInfo(String temp);
}
