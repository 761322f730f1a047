/*
 * Connects each view field of a TerritorySuccessDetailActivity to the view with the matching id in
 * its layout, and later clears those fields. The one-argument constructor uses the activity
 * window's decor view as the search root and passes it to the two-argument constructor. That
 * constructor looks up every id under the root through ButterKnife's Utils and writes the result
 * straight into the target's field. The two steps run in a fixed order: construct once to fill the
 * fields, then call unbind once. unbind drops the stored target and sets each field back to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sunfusheng.marqueeview.MarqueeView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TabView;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryMorePlaceSuccessView;
import com.dalvotix.freshstore.infotool.territory.widget.ExtDetailView;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.NakedPriceView;
import com.dalvotix.freshstore.infotool.territory.widget.ThreeRecyleView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

/**
 * Fills and clears 45 view fields on one activity; any field added to the activity's layout must
 * be added in both the constructor and unbind.
 */
public class TerritorySuccessDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it stays set until unbind, which also uses it to detect
   * a second call.
   */
  private TerritorySuccessDetailActivity target;

  /**
   * Searches the whole window via its decor view, so this form works only after the activity's
   * content view has been set.
   */
  public TerritorySuccessDetailActivity_ViewBinding(TerritorySuccessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: Utils.findRequiredViewAsType throws IllegalStateException if
   * the id is absent under source or the view is not of the given class, and the quoted field name
   * goes into that message.
   */
  public TerritorySuccessDetailActivity_ViewBinding(TerritorySuccessDetailActivity target,
      View source) {
    this.target = target;

    // Assignments run top to bottom, so the first missing or mistyped id stops the constructor and
    // leaves the later fields unset.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.cityDescTv = Utils.findRequiredViewAsType(source, R.id.city_desc_tv, "field 'cityDescTv'", TextView.class);
    // findRequiredView only checks that the id exists and returns a plain View with no class
    // check; the same holds for llRemarkDetail, llExportUnifyPrice and llExportLogisticsPrice.
    target.llLevelSell = Utils.findRequiredView(source, R.id.llLevelSell, "field 'llLevelSell'");
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TabView.class);
    target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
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
    target.standardNumTv = Utils.findRequiredViewAsType(source, R.id.standard_num_tv, "field 'standardNumTv'", TextView.class);
    target.finishTimeTv = Utils.findRequiredViewAsType(source, R.id.finish_time_tv, "field 'finishTimeTv'", TextView.class);
    // tweTrl, placeNumTrv and placeTrv all use the TweRecyleView class but come from three
    // different ids, so each is a separate view.
    target.tweTrl = Utils.findRequiredViewAsType(source, R.id.twe_trl, "field 'tweTrl'", TweRecyleView.class);
    target.threeTrv = Utils.findRequiredViewAsType(source, R.id.three_trv, "field 'threeTrv'", ThreeRecyleView.class);
    target.extMoreMlv = Utils.findRequiredViewAsType(source, R.id.ext_more_mlv, "field 'extMoreMlv'", MoreListView.class);
    target.placeNumTrv = Utils.findRequiredViewAsType(source, R.id.place_num_trv, "field 'placeNumTrv'", TweRecyleView.class);
    target.llRemarkDetail = Utils.findRequiredView(source, R.id.llRemarkDetail, "field 'llRemarkDetail'");
    target.remarkDetailTv = Utils.findRequiredViewAsType(source, R.id.remark_detail_tv, "field 'remarkDetailTv'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.addDnsTv = Utils.findRequiredViewAsType(source, R.id.add_dns_tv, "field 'addDnsTv'", TextView.class);
    target.placeTrv = Utils.findRequiredViewAsType(source, R.id.place_trv, "field 'placeTrv'", TweRecyleView.class);
    target.dynaLl = Utils.findRequiredViewAsType(source, R.id.dyna_ll, "field 'dynaLl'", LinearLayout.class);
    target.extDetailView = Utils.findRequiredViewAsType(source, R.id.ext_detail_view, "field 'extDetailView'", ExtDetailView.class);
    target.nakedPriceV = Utils.findRequiredViewAsType(source, R.id.naked_price_v, "field 'nakedPriceV'", NakedPriceView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    // The semicolon on the next line still ends this same statement.
    target.limitSeekBar = Utils.findRequiredViewAsType(source, R.id.limit_seek_bar, "field 'limitSeekBar'", SeekBar.class)
        ;
    target.limitMoreTv = Utils.findRequiredViewAsType(source, R.id.limit_more_tv, "field 'limitMoreTv'", TextView.class);
    target.limit_ll = Utils.findRequiredViewAsType(source, R.id.limit_ll, "field 'limit_ll'", LinearLayout.class);
    target.product_variety_tv = Utils.findRequiredViewAsType(source, R.id.product_variety_tv, "field 'product_variety_tv'", TextView.class);
    // This id, territory_more_place_v, does not follow the field name, so renaming the field or
    // the id needs both sides updated by hand.
    target.territoryMorePlaceSuccessView = Utils.findRequiredViewAsType(source, R.id.territory_more_place_v, "field 'territoryMorePlaceSuccessView'", TerritoryMorePlaceSuccessView.class);
    target.llExportUnifyPrice = Utils.findRequiredView(source, R.id.llExportUnifyPrice, "field 'llExportUnifyPrice'");
    target.recyclerViewExportUnifyPrice = Utils.findRequiredViewAsType(source, R.id.recyclerViewExportUnifyPrice, "field 'recyclerViewExportUnifyPrice'", RecyclerView.class);
    target.llExportLogisticsPrice = Utils.findRequiredView(source, R.id.llExportLogisticsPrice, "field 'llExportLogisticsPrice'");
    target.tvExportCountryLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.tvExportCountryLogisticsPrice, "field 'tvExportCountryLogisticsPrice'", TextView.class);
    target.tvExportCityLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.tvExportCityLogisticsPrice, "field 'tvExportCityLogisticsPrice'", TextView.class);
    target.recyclerViewExportCityLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.recyclerViewExportCityLogisticsPrice, "field 'recyclerViewExportCityLogisticsPrice'", RecyclerView.class);
  }

  /**
   * Nulls the target reference before touching fields, so a repeat call fails at the check below
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    TerritorySuccessDetailActivity target = this.target;
    // A second unbind, or unbind after a failed constructor never returned, ends up here: calling
    // it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the activity holds no view references after unbinding;
    // the list mirrors the constructor one to one.
    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.banner = null;
    target.cityDescTv = null;
    target.llLevelSell = null;
    target.table = null;
    target.checkPriceTv = null;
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
    target.standardNumTv = null;
    target.finishTimeTv = null;
    target.tweTrl = null;
    target.threeTrv = null;
    target.extMoreMlv = null;
    target.placeNumTrv = null;
    target.llRemarkDetail = null;
    target.remarkDetailTv = null;
    target.marqueeView = null;
    target.addDnsTv = null;
    target.placeTrv = null;
    target.dynaLl = null;
    target.extDetailView = null;
    target.nakedPriceV = null;
    target.limitTv = null;
    target.limitSeekBar = null;
    target.limitMoreTv = null;
    target.limit_ll = null;
    target.product_variety_tv = null;
    target.territoryMorePlaceSuccessView = null;
    target.llExportUnifyPrice = null;
    target.recyclerViewExportUnifyPrice = null;
    target.llExportLogisticsPrice = null;
    target.tvExportCountryLogisticsPrice = null;
    target.tvExportCityLogisticsPrice = null;
    target.recyclerViewExportCityLogisticsPrice = null;
  }
}
