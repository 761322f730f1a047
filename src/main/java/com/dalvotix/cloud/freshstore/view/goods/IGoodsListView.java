/*
 * A goods list view contract. It receives categories, goods and the product cart, plus success
 * flags for adding, updating and deleting cart entries. onProductError reports a failure.
 */
package com.dalvotix.cloud.freshstore.view.goods;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

import java.util.List;

public interface IGoodsListView extends IBaseView {

    void respondCategoryList(List<CategoryRespond>  categories);

    void respondGoodsList(List<GoodsRespond> goodsArray);

    void respondAddProductToCart(boolean success);

    void respondProductCart(List<ProductCartRespond> productCartArray);

    void respondUpdateProductCart(boolean success);

    void respondDeleteProductFromCart(boolean success);

    void onProductError();

}
