/*
 * Carries the search screen's cart requests to a GoodsSearchBiz and carries its answers back to
 * the view. Unlike the detail and list presenters, adding and updating here take only a product
 * code, a count and a remark. attach builds the biz with this presenter as the one it answers, so
 * it must come before any request, and each answer is dropped when no view is attached.
 */
package com.dalvotix.cloud.freshstore.presenter.goods;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.biz.goods.GoodsSearchBiz;
import com.dalvotix.cloud.freshstore.biz.goods.IGoodsSearchBiz;
import com.dalvotix.cloud.freshstore.view.goods.IGoodsSearchView;

import java.util.List;

/**
 * The goods search screen's cart calls, through GoodsSearchBiz.
 */
public class GoodsSearchPresenter extends BasePresenter<IGoodsSearchView> implements IGoodsSearchPresenter<IGoodsSearchView> {

    private IGoodsSearchBiz biz;

    @Override
    public void attach(IGoodsSearchView view) {
        super.attach(view);
        // A new biz for every attach, bound to the context of the newly attached view.
        biz = new GoodsSearchBiz(view.getContext(), this);
    }

    @Override
    public void requestProductCart() {
        biz.requestProductCart();
    }

    @Override
    public void respondProductCart(List<ProductCartRespond> productCartList) {
        if (mView != null) {
            mView.respondProductCart(productCartList);
        }
    }

    @Override
    public void requestAddProductToCart(String productCode, String purchaseCount, String remark) {
        biz.requestAddProductToCart(productCode, purchaseCount, remark);
    }

    @Override
    public void respondAddProductToCart(boolean success) {
        if (mView != null) {
            mView.respondAddProductToCart(success);
        }
    }

    @Override
    public void requestUpdateProductCart(String productCode, String purchaseCount, String remark) {
        biz.requestUpdateProductCart(productCode, purchaseCount, remark);
    }

    @Override
    public void respondUpdateProductCart(boolean success) {
        if (mView != null) {
            mView.respondUpdateProductCart(success);
        }
    }
}
