/*
 * Declares one callback, respondLoginStore, which reports a store login as success or failure.
 */
package com.dalvotix.cloud.freshstore.view.trade;

import base.library.view.IBaseView;

/**
 * 交易 门店选择接口
 */
public interface ITradeStoreChooseView extends IBaseView {

    void respondLoginStore(boolean success);

}
