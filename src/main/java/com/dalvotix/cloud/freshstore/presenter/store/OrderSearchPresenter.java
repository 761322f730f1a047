/*
 * Pairs BasePresenter with IOrderSearchView and adds no members, so all of its behaviour comes
 * from BasePresenter.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IOrderSearchView;

public class OrderSearchPresenter extends BasePresenter<IOrderSearchView> implements IOrderSearchPresenter {

}
