/*
 * Forwards a store login by id to TradeStoreChooseBiz and passes the resulting success flag to the
 * attached ITradeStoreChooseView. attach creates the biz from the view's context and this
 * presenter, so it must run before requestLoginStore.
 */
package com.dalvotix.cloud.freshstore.presenter.trade;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.biz.trade.ITradeStoreChooseBiz;
import com.dalvotix.cloud.freshstore.biz.trade.TradeStoreChooseBiz;
import com.dalvotix.cloud.freshstore.view.trade.ITradeStoreChooseView;

public class TradeStoreChoosePresenter extends BasePresenter<ITradeStoreChooseView> implements ITradeStoreChoosePresenter<ITradeStoreChooseView> {
    /**
     * Null until attach.
     */
    private ITradeStoreChooseBiz biz;

    @Override
    public void attach(ITradeStoreChooseView iTradeStoreChooseView) {
        super.attach(iTradeStoreChooseView);
        biz = new TradeStoreChooseBiz(iTradeStoreChooseView.getContext(), this);
    }

    @Override
    public void requestLoginStore(String storeId) {
        biz.requestLoginStore(storeId);
    }

    @Override
    public void respondLoginStore(boolean isSuccess) {
        mView.respondLoginStore(isSuccess);
    }
}
