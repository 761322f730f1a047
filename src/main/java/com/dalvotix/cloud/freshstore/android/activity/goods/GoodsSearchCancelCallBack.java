/*
 * Handles a successful stock-out cancel request for one search result. It clears the item's flag,
 * restyles that row's action button back to the mark state, and refreshes the activity's adapter.
 * It then posts the product code on the event bus under the tag "10013". onError simply defers to
 * the base class.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.simple.eventbus.EventBus;

class GoodsSearchCancelCallBack extends AppDataCallBack<String> {
    final GoodsSearchConvert convert;
    final GoodsRespond respond;
    final ViewHolder holder;

    GoodsSearchCancelCallBack(final GoodsSearchConvert convert, final GoodsRespond respond, final ViewHolder holder) {
        this.convert = convert;
        this.respond = respond;
        this.holder = holder;
    }

    @Override
    public void respondModel(String model) {
        // GoodsSearchConvert treats only "1" as marked, so "0" makes later rebinds show the mark
        // button as well.
        respond.setStockOutFlag("0");
        holder.setBackgroundRes(R.id.btn_exec,R.drawable.space_common_orange_button_bg1);
        holder.setTextColor(R.id.btn_exec, 0xFFFFFFFF);
        holder.setText(R.id.btn_exec, "标记断货");
        // Rebinding all rows makes GoodsSearchConvert re-read the updated flag for every visible
        // row, including this one.
        convert.act.collectAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(respond.getProductCode(),"10013");
    }

    @Override
    public boolean onError(int code, String message) {
        return super.onError(code, message);
    }
}
