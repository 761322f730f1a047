/*
 * Contract of the search presenter's cart calls: requests from the view and respond methods for
 * the biz's answers, using the short add and update form of code, count and remark.
 */
package com.dalvotix.cloud.freshstore.presenter.goods;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;

import java.util.List;

public interface IGoodsSearchPresenter<V> extends IBasePresenter<V> {

    void requestProductCart();

    void respondProductCart(List<ProductCartRespond> productCartList);

    void requestAddProductToCart(String productCode, String purchaseCount, String remark);

    void respondAddProductToCart(boolean success);

    void requestUpdateProductCart(String productCode, String purchaseCount, String remark);

    void respondUpdateProductCart(boolean success);
}
