/*
 * Handles a successful stock-out save request for one search result. It sets the item's flag to
 * "1", restyles that row's action button to the cancel state, and refreshes the activity's
 * adapter. It then posts the product code on the event bus under the tag "10013". onError simply
 * defers to the base class.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.simple.eventbus.EventBus;

class GoodsSearchSaveCallBack extends AppDataCallBack<String> {
    final GoodsSearchConvert convert;
    final GoodsRespond respond;
    final ViewHolder holder;

    GoodsSearchSaveCallBack(final GoodsSearchConvert convert, final GoodsRespond respond, final ViewHolder holder) {
        this.convert = convert;
        this.respond = respond;
        this.holder = holder;
    }

    @Override
    public void respondModel(String model) {
        // "1" is the only value GoodsSearchConvert renders as marked, so later rebinds keep the
        // cancel styling.
        respond.setStockOutFlag("1");
        holder.setBackgroundRes(R.id.btn_exec,R.drawable.space_common_orange_button_bg2);
        holder.setTextColor(R.id.btn_exec, 0xFFF77B22);
        holder.setText(R.id.btn_exec, "取消断货");
        // Rebinding makes every visible row re-read its flag, so this row stays consistent with
        // the direct restyle above.
        convert.act.collectAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(respond.getProductCode(),"10013");
    }

    @Override
    public boolean onError(int code, String message) {
        return super.onError(code, message);
    }
}
