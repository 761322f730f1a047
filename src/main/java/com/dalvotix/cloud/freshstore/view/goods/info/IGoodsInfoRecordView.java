/*
 * A goods record view contract that receives a list of record entries, or an onError call.
 */
package com.dalvotix.cloud.freshstore.view.goods.info;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsInfoRecordRespond;

import java.util.List;

public interface IGoodsInfoRecordView extends IBaseView {

    void respondGoodsInfoRecord(List<GoodsInfoRecordRespond> infoRecordList);

    void onError();

}
