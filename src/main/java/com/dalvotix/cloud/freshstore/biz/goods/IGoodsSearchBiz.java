/*
 * Contract implemented by GoodsSearchBiz, which pairs cart requests with two respond callbacks
 * that take a success flag.
 */
package com.dalvotix.cloud.freshstore.biz.goods;

import base.library.biz.IBaseBiz;

public interface IGoodsSearchBiz extends IBaseBiz {

	void requestProductCart();

	void respondAddProductToCart(boolean success);

	void respondUpdateProductCart(boolean success);

	void requestAddProductToCart(String promotionId, final String purchaseCount, String remark);

	void requestUpdateProductCart(String promotionId, final String purchaseCount, String remark);


}
