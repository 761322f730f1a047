/*
 * Contract of the goods detail presenter, in two halves: request methods called by the view, and
 * respond methods called back by the biz once an answer arrives. The add and update calls take the
 * count and the stock as strings, plus the business type and the supplier details.
 */
package com.dalvotix.cloud.freshstore.presenter.goods;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

import java.util.List;

public interface IGoodsInfoPresenter<V> extends IBasePresenter<V> {

    void requestProductCart();

    void respondProductCart(List<ProductCartRespond> productCartList);

    void requestAddProductToCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                 String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo);

    void respondAddProductToCart(boolean success);

    void requestUpdateProductCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                  String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo);

    void respondUpdateProductCart(boolean success);
}
