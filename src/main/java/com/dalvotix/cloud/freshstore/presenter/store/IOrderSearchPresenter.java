/*
 * Presenter contract bound to IOrderSearchView that declares nothing beyond what IBasePresenter
 * provides.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IOrderSearchView;

public interface IOrderSearchPresenter extends IBasePresenter<IOrderSearchView> {



}
