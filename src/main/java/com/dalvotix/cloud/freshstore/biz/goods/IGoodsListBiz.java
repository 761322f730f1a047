/*
 * Contract implemented by GoodsListBiz: a goods list request taking a parameter map, plus
 * fetching, adding, updating and deleting cart products. Every method returns void, so results
 * come back through the presenter.
 */
package com.dalvotix.cloud.freshstore.biz.goods;

import base.library.biz.IBaseBiz;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

import java.util.Map;

public interface IGoodsListBiz extends IBaseBiz {

	void requestProductCart();

	void requestGoodsList(Map<String, String> pageMap);

	void requestAddProductToCart(String promotionId, final String purchaseCount,String stockQuantity, String remark,String normalBusiness,GoodsRespond.MultipSupplierInfo supplierInfo);

	void requestUpdateProductCart(String promotionId, final String purchaseCount,String stockQuantity, String remark,String normalBusiness,GoodsRespond.MultipSupplierInfo supplierInfo);

	void requestDeleteProductFromCart(final String productId);

}
