/*
 * Confirm button of the remove-favorite dialog. It dismisses the dialog that the activity holds,
 * then asks the activity to request the collect change with true for the item captured when the
 * dialog was built.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

class GoodsSearchCollectConfirmListener implements View.OnClickListener {
    final GoodsSearchCollectClickListener collectClick;
    final GoodsRespond respond;

    GoodsSearchCollectConfirmListener(final GoodsSearchCollectClickListener collectClick, final GoodsRespond respond) {
        this.collectClick = collectClick;
        this.respond = respond;
    }

    @Override
    public void onClick(final View v) {
        CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
        // This dismisses whatever dialog the activity's cancelCollectDialog field holds at that
        // moment; GoodsSearchConvert also writes that field for its stock-out dialog.
        this.collectClick.convert.act.cancelCollectDialog.dismiss();
        this.collectClick.convert.act.requestCollectGoods(this.respond, true);
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
