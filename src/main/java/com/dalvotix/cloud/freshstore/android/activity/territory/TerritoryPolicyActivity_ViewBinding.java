/*
 * Binds TerritoryPolicyActivity's annotated view fields to views under a given root, and clears
 * them again. The one-argument constructor uses the activity window's decor view as that root, and
 * the two-argument constructor looks up each id and casts the view to the field's type. unbind
 * reverses this once, nulling the stored target and every bound field.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sunfusheng.marqueeview.MarqueeView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

public class TerritoryPolicyActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null marks the bindings as already cleared.
     */
    private TerritoryPolicyActivity target;

    public TerritoryPolicyActivity_ViewBinding(TerritoryPolicyActivity target) {
        // Uses the decor view so that ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, with the quoted field description in its message, when the id is missing
     * or its view has another type, so the layout must contain every one of these ids.
     */
    public TerritoryPolicyActivity_ViewBinding(TerritoryPolicyActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.finishTimeTv = Utils.findRequiredViewAsType(source, R.id.finish_time_tv, "field 'finishTimeTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
        target.pieceTv = Utils.findRequiredViewAsType(source, R.id.piece_tv, "field 'pieceTv'", TextView.class);
        target.orderMinTv = Utils.findRequiredViewAsType(source, R.id.order_min_tv, "field 'orderMinTv'", TextView.class);
        target.yieldTv = Utils.findRequiredViewAsType(source, R.id.yield_tv, "field 'yieldTv'", TextView.class);
        target.originTv = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTv'", TextView.class);
        target.projectTitleTv = Utils.findRequiredViewAsType(source, R.id.project_title_tv, "field 'projectTitleTv'", TextView.class);
        target.cityDescTv = Utils.findRequiredViewAsType(source, R.id.city_desc_tv, "field 'cityDescTv'", TextView.class);
        target.standardNumTv = Utils.findRequiredViewAsType(source, R.id.standard_num_tv, "field 'standardNumTv'", TextView.class);
        target.placeTrv = Utils.findRequiredViewAsType(source, R.id.place_trv, "field 'placeTrv'", TweRecyleView.class);
        target.extMoreMlv = Utils.findRequiredViewAsType(source, R.id.ext_more_mlv, "field 'extMoreMlv'", MoreListView.class);
        target.placeNumTrv = Utils.findRequiredViewAsType(source, R.id.place_num_trv, "field 'placeNumTrv'", TweRecyleView.class);
        target.remarkDetailTv = Utils.findRequiredViewAsType(source, R.id.remark_detail_tv, "field 'remarkDetailTv'", TextView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
    }

    /**
     * A second call throws because the first call cleared target; the target is detached before
     * the fields are nulled, so any later use of the bound views sees null.
     */
    @Override
    public void unbind() {
        TerritoryPolicyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.releaseTv = null;
        target.banner = null;
        target.finishTimeTv = null;
        target.nameTv = null;
        target.priceTv = null;
        target.unitTv = null;
        target.typeTv = null;
        target.timeTv = null;
        target.projectTv = null;
        target.pieceTv = null;
        target.orderMinTv = null;
        target.yieldTv = null;
        target.originTv = null;
        target.projectTitleTv = null;
        target.cityDescTv = null;
        target.standardNumTv = null;
        target.placeTrv = null;
        target.extMoreMlv = null;
        target.placeNumTrv = null;
        target.remarkDetailTv = null;
        target.marqueeView = null;
        target.checkPriceTv = null;
    }
}
