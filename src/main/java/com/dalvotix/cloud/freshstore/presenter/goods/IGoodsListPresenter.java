/*
 * Contract of the goods list presenter: view-side request methods paired with biz-side respond
 * methods that carry the answer, one pair per operation. requestCategoryList has no respond method
 * here, because its implementation answers the view straight from its own callback.
 */
package com.dalvotix.cloud.freshstore.presenter.goods;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

import java.util.List;
import java.util.Map;

public interface IGoodsListPresenter<V> extends IBasePresenter<V> {

    void requestCategoryList(int level, int parCategoryCode);

    void requestGoodsList(Map<String, String> pageMap);

    void respondGoodsList(List<GoodsRespond> goodsList);

    void requestProductCart();

    void respondProductCart(List<ProductCartRespond> productCartList);

    void requestAddProductToCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                 String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo);

    void respondAddProductToCart(boolean success);

    void requestUpdateProductCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                  String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo);

    void respondUpdateProductCart(boolean success);

    void requestDeleteProductFromCart(String productId);

    void respondDeleteProductFromCart(boolean success);

    /**
     * The shared failure path of the product requests; the respond methods carry only a list or a
     * success flag.
     */
    void onProductError();
}
