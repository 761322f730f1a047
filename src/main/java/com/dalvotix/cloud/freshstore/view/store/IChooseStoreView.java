/*
 * Declares two view callbacks: one for the outcome of a store login, and one for the list of
 * StoreRespond entries to show.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.freshstore.baseui.bean.StoreRespond;

import java.util.List;

/**
 * @Description: 门店选择接口
 */
public interface IChooseStoreView extends IBaseView {

    void respondLoginStore(boolean success);

    void loadStoreList(List<StoreRespond> list);

}
