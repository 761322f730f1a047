/*
 * Presenter contract bound to IPurchaseView, with one method that fetches a list for a location
 * code.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IPurchaseView;

public interface IPurchasePresenter extends IBasePresenter<IPurchaseView>{

    void getList(String locationCode);
}
