/*
 * A goods stock view contract that receives one stock info object.
 */
package com.dalvotix.cloud.freshstore.view.goods.info;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsInfoStockRespond;

public interface IGoodsInfoStockView extends IBaseView {

    void respondGoodsInfoStock(GoodsInfoStockRespond infoStock);

}
