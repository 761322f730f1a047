/*
 * Toggles the favorite state of a search result. It reads the item from the clicked view's tag,
 * which GoodsSearchConvert sets during binding. An item that is already a favorite gets a
 * confirmation dialog whose confirm button is a GoodsSearchCollectConfirmListener. Any other item
 * is sent straight to the activity's collect request with false.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;

import base.library.android.dialog.CustomDialog;
import base.library.bean.model.CustomDialogModel;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

class GoodsSearchCollectClickListener implements View.OnClickListener {
    final GoodsSearchConvert convert;

    GoodsSearchCollectClickListener(final GoodsSearchConvert convert) {
        this.convert = convert;
    }

    @Override
    public void onClick(final View v) {
        CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
        // The cast relies on GoodsSearchConvert tagging collectBtView with the row's GoodsRespond
        // before this listener can fire.
        final GoodsRespond respond = (GoodsRespond) v.getTag();
        // Boolean.valueOf is true only for "true", ignoring case, so null or any other value is
        // handled as not a favorite.
        if (Boolean.valueOf(respond.getIsfavorite())) {
            final GoodsSearchCollectConfirmListener onClickYesListener = new GoodsSearchCollectConfirmListener(this, respond);
            CustomDialogModel model = new CustomDialogModel();
            model.setInfo("您确定要取消收藏么？");
            model.setButton0Name("确定");
            model.setButton1Name("取消");
            model.setButton0OnClick(onClickYesListener);
            // The dialog is kept on the activity so that the confirm listener can reach it and
            // dismiss it.
            this.convert.act.cancelCollectDialog = new CustomDialog(this.convert.act.mContext, model);
        } else {
            convert.act.requestCollectGoods(respond, false);
        }
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
