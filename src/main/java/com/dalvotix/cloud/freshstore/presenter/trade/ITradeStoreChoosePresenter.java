/*
 * Presenter contract for logging into a store by id and receiving a success flag.
 */
package com.dalvotix.cloud.freshstore.presenter.trade;

import base.library.presenter.IBasePresenter;

public interface ITradeStoreChoosePresenter<V> extends IBasePresenter<V> {

    void requestLoginStore(String storeId);

    void respondLoginStore(boolean isSuccess);
}
