/*
 * Declares the cart operations a goods info business object offers: fetching the cart, and adding
 * or updating a product with count, stock, remark and optional supplier data.
 */
package com.dalvotix.cloud.freshstore.biz.goods;

import base.library.biz.IBaseBiz;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

public interface IGoodsInfoBiz extends IBaseBiz {

	void requestProductCart();

	void requestAddProductToCart(String promotionId, String purchaseCount,String stockQuantity, String remark,String normalBusiness,GoodsRespond.MultipSupplierInfo supplierInfo);

	void requestUpdateProductCart(String promotionId, final String purchaseCount,String stockQuantity, String remark,String normalBusiness,GoodsRespond.MultipSupplierInfo supplierInfo);


}
