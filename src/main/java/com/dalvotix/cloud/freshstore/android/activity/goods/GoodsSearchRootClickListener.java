/*
 * Opens the detail screen for a tapped search result. It puts the item's code into a bundle under
 * "ProductCode". When the activity's current list request has a normal business of "12", it also
 * adds "ProductType" set to "12". It then navigates to GoodsInfoAct with that bundle.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.Utils;

class GoodsSearchRootClickListener implements View.OnClickListener {
    final GoodsSearchConvert convert;
    final GoodsRespond respond;

    GoodsSearchRootClickListener(final GoodsSearchConvert convert, final GoodsRespond respond) {
        this.convert = convert;
        this.respond = respond;
    }

    @Override
    public void onClick(final View v) {
        CrashTrail.getInstance().onClickEventEnter(v, GoodsSearchAct.class);
        String productCode = this.respond.getProductCode();
        Bundle bundle = new Bundle();
        bundle.putString("ProductCode", productCode);
        // Checking for null and emptiness first keeps equals from running on a missing request or
        // value; in those cases, and for any other value, ProductType is left out.
        if (convert.act.goodsListRequest != null && !TextUtils.isEmpty(convert.act.goodsListRequest.getNormalBusiness())
                && convert.act.goodsListRequest.getNormalBusiness().equals("12")
        ) {
            bundle.putString("ProductType", "12");
        }
        Utils.goToAct(convert.act.mContext, GoodsInfoAct.class, bundle);
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
