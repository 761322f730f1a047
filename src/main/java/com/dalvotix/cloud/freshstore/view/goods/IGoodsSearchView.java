/*
 * A search view contract that works both ways. Callers read the page type and keywords from it,
 * then deliver the loaded goods, the product cart, and success flags for cart add and update.
 */
package com.dalvotix.cloud.freshstore.view.goods;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

import java.util.List;

public interface IGoodsSearchView extends IBaseView {

    int getPageType();

    String getProductKeywords();

    void loadProducts(List<GoodsRespond> goodsArray);

    void respondProductCart(List<ProductCartRespond> productCartArray);

    void respondAddProductToCart(boolean success);

    void respondUpdateProductCart(boolean success);

}
