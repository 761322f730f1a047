/*
 * Binds BasePresenter to an IMakeListView; sendPurchaserInfo has an empty body, so the presenter
 * carries only its view reference.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IMakeListView;

public class MakeListPresenter extends BasePresenter<IMakeListView> implements IMakeListPresenter {


    @Override
    public void sendPurchaserInfo(String temp) {
    }
}
