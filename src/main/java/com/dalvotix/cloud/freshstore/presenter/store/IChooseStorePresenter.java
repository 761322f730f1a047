/*
 * Presenter contract for a store-picking screen, generic over the view type V, pairing each
 * request method with a respond method that receives its result.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.freshstore.baseui.bean.StoreRespond;

import java.util.List;

public interface IChooseStorePresenter<V> extends IBasePresenter<V>{

    void requestStoreList(String dataId);

    void respondStoreList(List<StoreRespond> respondList);

    void requestLoginStore(String storeId);

    void respondLoginStore(boolean isSuccess);
}
