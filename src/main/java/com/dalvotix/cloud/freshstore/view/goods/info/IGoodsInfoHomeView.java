/*
 * A goods info home view contract that receives the goods' base info.
 */
package com.dalvotix.cloud.freshstore.view.goods.info;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;

public interface IGoodsInfoHomeView extends IBaseView {

    void respondGoodsBaseInfo(GoodsBaseInfoRespond data);

}
