/*
 * Drives the goods list screen. Category lists are fetched here directly through OKHttpRetrofit.
 * Goods pages and cart reads, adds, updates and deletes go through a GoodsListBiz, which answers
 * on this presenter's respond methods. Every answer reaches the view only while one is attached,
 * and onProductError forwards a failure the biz reports. attach has to run first, since it creates
 * the biz from the view's context; without it, the request methods that use biz have nothing to
 * call.
 */
package com.dalvotix.cloud.freshstore.presenter.goods;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.biz.goods.GoodsListBiz;
import com.dalvotix.cloud.freshstore.biz.goods.IGoodsListBiz;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.goods.IGoodsListView;

import java.util.List;
import java.util.Map;

/**
 * The goods list screen: categories (ProductApi.getCategoryList), goods pages and the cart go
 * through GoodsListBiz; each answer is handed to the view while it is attached.
 */
public class GoodsListPresenter extends BasePresenter<IGoodsListView> implements IGoodsListPresenter<IGoodsListView> {

    /**
     * Rebuilt on every attach and tied to the context of the view attached at that time.
     */
    private IGoodsListBiz biz;

    @Override
    public void attach(IGoodsListView view) {
        super.attach(view);
        biz = new GoodsListBiz(view.getContext(), this);
    }

    @Override
    public void requestCategoryList(int level, int parCategoryCode) {
        // The ProductApi method is picked by the name "getCategoryList" and gets level and
        // parCategoryCode in that order, so this array must match that method's parameters. mView
        // is read for the context when the request is built, so a view must be attached at call
        // time.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ProductApi.class)
                .setApiMethodName("getCategoryList")
                .setObjects(new Object[]{level, parCategoryCode})
                .setDataCallBack(new AppDataCallBack() {
                    @Override
                    public void respondModel(Object object) {
                        if (mView != null && object != null) {
                            // The callback delivers an untyped object; writing it back to JSON and
                            // parsing it as CategoryRespond turns it into a typed list. A null
                            // answer sends nothing to the view.
                            List<CategoryRespond> list = JSON.parseArray(JSON.toJSONString(object), CategoryRespond.class);
                            mView.respondCategoryList(list);
                        }
                    }
                }).create();
    }

    @Override
    public void requestGoodsList(Map<String, String> pageMap) {
        // pageMap goes to the biz as it is; the presenter neither reads nor copies it.
        biz.requestGoodsList(pageMap);
    }

    @Override
    public void respondGoodsList(List<GoodsRespond> goodsList) {
        if (mView != null) {
            mView.respondGoodsList(goodsList);
        }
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
    public void requestAddProductToCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                        String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo) {
        biz.requestAddProductToCart(productCode, purchaseCount, stockQuantity, remark, normalBusiness, supplierInfo);
    }

    @Override
    public void respondAddProductToCart(boolean success) {
        if (mView != null) {
            mView.respondAddProductToCart(success);
        }
    }

    @Override
    public void requestUpdateProductCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                         String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo) {
        biz.requestUpdateProductCart(productCode, purchaseCount, stockQuantity, remark, normalBusiness, supplierInfo);
    }

    @Override
    public void respondUpdateProductCart(boolean success) {
        if (mView != null) {
            mView.respondUpdateProductCart(success);
        }
    }

    @Override
    public void requestDeleteProductFromCart(String productId) {
        // Only the product id is needed to delete, unlike add and update, which take the full cart
        // line.
        biz.requestDeleteProductFromCart(productId);
    }

    @Override
    public void respondDeleteProductFromCart(boolean success) {
        if (mView != null) {
            mView.respondDeleteProductFromCart(success);
        }
    }

    /**
     * Called by the biz when a product request fails; it is only forwarded, and the presenter
     * keeps no error state.
     */
    @Override
    public void onProductError() {
        if (mView != null) {
            mView.onProductError();
        }
    }
}
