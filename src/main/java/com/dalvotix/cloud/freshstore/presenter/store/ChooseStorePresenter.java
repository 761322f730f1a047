/*
 * Loads the stores a user can pick and logs into the chosen one, both through ChooseStoreBiz,
 * which is created in attach. The biz reports back through respondStoreList and respondLoginStore,
 * and those results reach the view only while it is attached.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.biz.store.ChooseStoreBiz;
import com.dalvotix.cloud.freshstore.biz.store.IChooseStoreBiz;
import com.dalvotix.cloud.freshstore.view.store.IChooseStoreView;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;

import java.util.List;

/**
 * 请选择门店的P实现父类
 */
public class ChooseStorePresenter extends BasePresenter<IChooseStoreView> implements IChooseStorePresenter<IChooseStoreView> {

    private IChooseStoreBiz biz;

    @Override
    public void attach(IChooseStoreView iView) {
        super.attach(iView);
        biz = new ChooseStoreBiz(iView.getContext(), this);
    }

    @Override
    public void requestStoreList(String json) {
        biz.requestStoreList(json);
    }

    @Override
    public void respondStoreList(List<StoreRespond> models) {
        // A null list is dropped without calling the view; an empty non-null list still reaches
        // loadStoreList.
        if (models != null && mView != null) {
            mView.loadStoreList(models);
        }
    }

    @Override
    public void requestLoginStore(String json) {
        biz.requestLoginStore(json);
    }

    @Override
    public void respondLoginStore(boolean success) {
        if (mView != null) {
            mView.respondLoginStore(success);
        }
    }
}
