/*
 * A goods detail view contract. It receives the product's cart entries and success flags for
 * adding to and updating the cart.
 */
package com.dalvotix.cloud.freshstore.view.goods;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;

import java.util.List;

public interface IGoodsInfoView extends IBaseView {

    void respondProductCart(List<ProductCartRespond> productCarts);

    void respondAddProductToCart(boolean success);

    void respondUpdateProductCart(boolean success);

}
