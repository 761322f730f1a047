/*
 * Provides typed access to every view of the territory success detail screen. The inflate methods
 * load R.layout.territory_success_detail_activity and pass its root to bind. bind looks up fifty
 * child views by id and calls the private constructor only when all of them are found, so a caller
 * gets either a fully populated binding or an exception naming the first missing id. The binding
 * only holds final references: callers must fill in text, adapters, listeners and visibility
 * themselves. getRoot returns the top-level LinearLayout, which the caller places on screen or
 * attaches to a parent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
 * Each instance pairs one inflated layout tree with direct final references to its children, so
 * callers never repeat findViewById. The constructor is private, so the static bind method,
 * reached directly or through inflate, is the only way to get an instance.
 */
public final class TerritorySuccessDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDnsTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView checkPriceTv;

  @NonNull
  public final TextView cityDescTv;

  @NonNull
  public final LinearLayout dynaLl;

  @NonNull
  public final ExtDetailView extDetailView;

  @NonNull
  public final MoreListView extMoreMlv;

  @NonNull
  public final TextView finishTimeTv;

  /**
   * Declared as a plain View, so any widget type in the layout satisfies the lookup, but callers
   * must cast it before using type-specific methods.
   */
  @NonNull
  public final View ivExportCityLogisticsTitle;

  /**
   * Also a plain View, with the same casting need as ivExportCityLogisticsTitle.
   */
  @NonNull
  public final View ivExportCountryLogisticsTitle;

  @NonNull
  public final LinearLayout limitLl;

  @NonNull
  public final TextView limitMoreTv;

  @NonNull
  public final SeekBar limitSeekBar;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final RelativeLayout llExportLogisticsPrice;

  @NonNull
  public final LinearLayout llExportUnifyPrice;

  @NonNull
  public final LinearLayout llLevelSell;

  @NonNull
  public final LinearLayout llRemarkDetail;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final NakedPriceView nakedPriceV;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderMinTv;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final TextView pieceTv;

  /**
   * This field, placeTrv and tweTrl all share the TweRecyleView type and differ only by id
   * (place_num_trv, place_trv, twe_trl). If two ids were swapped, the code would still compile and
   * run, but the wrong view would be wired.
   */
  @NonNull
  public final TweRecyleView placeNumTrv;

  @NonNull
  public final TweRecyleView placeTrv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productVarietyTv;

  @NonNull
  public final TextView projectTitleTv;

  @NonNull
  public final TextView projectTv;

  /**
   * Only the view reference is stored. The binding sets no adapter or layout manager on this or on
   * recyclerViewExportUnifyPrice, so callers must supply both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewExportCityLogisticsPrice;

  @NonNull
  public final RecyclerView recyclerViewExportUnifyPrice;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView remarkDetailTv;

  @NonNull
  public final TextView standardNumTv;

  @NonNull
  public final TabView table;

  @NonNull
  public final TerritoryMorePlaceSuccessView territoryMorePlaceV;

  @NonNull
  public final ThreeRecyleView threeTrv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvExportCityLogisticsPrice;

  @NonNull
  public final TextView tvExportCityLogisticsTitle;

  @NonNull
  public final TextView tvExportCountryLogisticsPrice;

  @NonNull
  public final TextView tvExportCountryLogisticsTitle;

  @NonNull
  public final TextView tvExportLogisticsTitle;

  @NonNull
  public final TweRecyleView tweTrl;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView yieldTv;

  private TerritorySuccessDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDnsTv, @NonNull ImageView backIv, @NonNull BGABanner banner,
      @NonNull TextView checkPriceTv, @NonNull TextView cityDescTv,
      @NonNull LinearLayout dynaLl, @NonNull ExtDetailView extDetailView,
      @NonNull MoreListView extMoreMlv, @NonNull TextView finishTimeTv,
      @NonNull View ivExportCityLogisticsTitle, @NonNull View ivExportCountryLogisticsTitle,
      @NonNull LinearLayout limitLl, @NonNull TextView limitMoreTv, @NonNull SeekBar limitSeekBar,
      @NonNull TextView limitTv, @NonNull RelativeLayout llExportLogisticsPrice,
      @NonNull LinearLayout llExportUnifyPrice, @NonNull LinearLayout llLevelSell,
      @NonNull LinearLayout llRemarkDetail, @NonNull MarqueeView marqueeView,
      @NonNull NakedPriceView nakedPriceV, @NonNull TextView nameTv, @NonNull TextView orderMinTv,
      @NonNull TextView originTv, @NonNull TextView pieceTv, @NonNull TweRecyleView placeNumTrv,
      @NonNull TweRecyleView placeTrv, @NonNull TextView priceTv,
      @NonNull TextView productVarietyTv, @NonNull TextView projectTitleTv,
      @NonNull TextView projectTv, @NonNull RecyclerView recyclerViewExportCityLogisticsPrice,
      @NonNull RecyclerView recyclerViewExportUnifyPrice, @NonNull TextView releaseTv,
      @NonNull TextView remarkDetailTv, @NonNull TextView standardNumTv, @NonNull TabView table,
      @NonNull TerritoryMorePlaceSuccessView territoryMorePlaceV,
      @NonNull ThreeRecyleView threeTrv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvExportCityLogisticsPrice, @NonNull TextView tvExportCityLogisticsTitle,
      @NonNull TextView tvExportCountryLogisticsPrice,
      @NonNull TextView tvExportCountryLogisticsTitle, @NonNull TextView tvExportLogisticsTitle,
      @NonNull TweRecyleView tweTrl, @NonNull TextView typeTv, @NonNull TextView unitTv,
      @NonNull TextView yieldTv) {
    // Plain one-to-one assignments. Each field keeps the same view object found in the tree, so
    // changes made through a field show up on screen.
    this.rootView = rootView;
    this.addDnsTv = addDnsTv;
    this.backIv = backIv;
    this.banner = banner;
    this.checkPriceTv = checkPriceTv;
    this.cityDescTv = cityDescTv;
    this.dynaLl = dynaLl;
    this.extDetailView = extDetailView;
    this.extMoreMlv = extMoreMlv;
    this.finishTimeTv = finishTimeTv;
    this.ivExportCityLogisticsTitle = ivExportCityLogisticsTitle;
    this.ivExportCountryLogisticsTitle = ivExportCountryLogisticsTitle;
    this.limitLl = limitLl;
    this.limitMoreTv = limitMoreTv;
    this.limitSeekBar = limitSeekBar;
    this.limitTv = limitTv;
    this.llExportLogisticsPrice = llExportLogisticsPrice;
    this.llExportUnifyPrice = llExportUnifyPrice;
    this.llLevelSell = llLevelSell;
    this.llRemarkDetail = llRemarkDetail;
    this.marqueeView = marqueeView;
    this.nakedPriceV = nakedPriceV;
    this.nameTv = nameTv;
    this.orderMinTv = orderMinTv;
    this.originTv = originTv;
    this.pieceTv = pieceTv;
    this.placeNumTrv = placeNumTrv;
    this.placeTrv = placeTrv;
    this.priceTv = priceTv;
    this.productVarietyTv = productVarietyTv;
    this.projectTitleTv = projectTitleTv;
    this.projectTv = projectTv;
    this.recyclerViewExportCityLogisticsPrice = recyclerViewExportCityLogisticsPrice;
    this.recyclerViewExportUnifyPrice = recyclerViewExportUnifyPrice;
    this.releaseTv = releaseTv;
    this.remarkDetailTv = remarkDetailTv;
    this.standardNumTv = standardNumTv;
    this.table = table;
    this.territoryMorePlaceV = territoryMorePlaceV;
    this.threeTrv = threeTrv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvExportCityLogisticsPrice = tvExportCityLogisticsPrice;
    this.tvExportCityLogisticsTitle = tvExportCityLogisticsTitle;
    this.tvExportCountryLogisticsPrice = tvExportCountryLogisticsPrice;
    this.tvExportCountryLogisticsTitle = tvExportCountryLogisticsTitle;
    this.tvExportLogisticsTitle = tvExportLogisticsTitle;
    this.tweTrl = tweTrl;
    this.typeTv = typeTv;
    this.unitTv = unitTv;
    this.yieldTv = yieldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritorySuccessDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritorySuccessDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not the parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.territory_success_detail_activity, parent, false);
    // Attaching by hand replaces the inflater's attach step. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so a missing id here means the layout file
    // and this class disagree.
    return bind(root);
  }

  @NonNull
  public static TerritorySuccessDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Every lookup failure breaks out of this block. The success path returns from inside it, so
    // the code after the block runs only when a required view is missing.
    missingId: {
      id = R.id.add_dns_tv;
      // findViewById searches rootView and all of its descendants. If the view found under this id
      // has a different class, the assignment to the typed local throws ClassCastException, not
      // the missing-view error.
      TextView addDnsTv = rootView.findViewById(id);
      if (addDnsTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.check_price_tv;
      TextView checkPriceTv = rootView.findViewById(id);
      if (checkPriceTv == null) {
        break missingId;
      }

      id = R.id.city_desc_tv;
      TextView cityDescTv = rootView.findViewById(id);
      if (cityDescTv == null) {
        break missingId;
      }

      id = R.id.dyna_ll;
      LinearLayout dynaLl = rootView.findViewById(id);
      if (dynaLl == null) {
        break missingId;
      }

      id = R.id.ext_detail_view;
      ExtDetailView extDetailView = rootView.findViewById(id);
      if (extDetailView == null) {
        break missingId;
      }

      id = R.id.ext_more_mlv;
      MoreListView extMoreMlv = rootView.findViewById(id);
      if (extMoreMlv == null) {
        break missingId;
      }

      id = R.id.finish_time_tv;
      TextView finishTimeTv = rootView.findViewById(id);
      if (finishTimeTv == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, because the local is typed as View.
      id = R.id.ivExportCityLogisticsTitle;
      View ivExportCityLogisticsTitle = rootView.findViewById(id);
      if (ivExportCityLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.ivExportCountryLogisticsTitle;
      View ivExportCountryLogisticsTitle = rootView.findViewById(id);
      if (ivExportCountryLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.limit_ll;
      LinearLayout limitLl = rootView.findViewById(id);
      if (limitLl == null) {
        break missingId;
      }

      id = R.id.limit_more_tv;
      TextView limitMoreTv = rootView.findViewById(id);
      if (limitMoreTv == null) {
        break missingId;
      }

      id = R.id.limit_seek_bar;
      SeekBar limitSeekBar = rootView.findViewById(id);
      if (limitSeekBar == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      // The only RelativeLayout lookup. If the layout declares another container type under this
      // id, bind throws ClassCastException here.
      id = R.id.llExportLogisticsPrice;
      RelativeLayout llExportLogisticsPrice = rootView.findViewById(id);
      if (llExportLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.llExportUnifyPrice;
      LinearLayout llExportUnifyPrice = rootView.findViewById(id);
      if (llExportUnifyPrice == null) {
        break missingId;
      }

      id = R.id.llLevelSell;
      LinearLayout llLevelSell = rootView.findViewById(id);
      if (llLevelSell == null) {
        break missingId;
      }

      id = R.id.llRemarkDetail;
      LinearLayout llRemarkDetail = rootView.findViewById(id);
      if (llRemarkDetail == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.naked_price_v;
      NakedPriceView nakedPriceV = rootView.findViewById(id);
      if (nakedPriceV == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_min_tv;
      TextView orderMinTv = rootView.findViewById(id);
      if (orderMinTv == null) {
        break missingId;
      }

      id = R.id.origin_tv;
      TextView originTv = rootView.findViewById(id);
      if (originTv == null) {
        break missingId;
      }

      id = R.id.piece_tv;
      TextView pieceTv = rootView.findViewById(id);
      if (pieceTv == null) {
        break missingId;
      }

      // Each of the three TweRecyleView lookups uses its own id, so their locals cannot be swapped
      // by type alone.
      id = R.id.place_num_trv;
      TweRecyleView placeNumTrv = rootView.findViewById(id);
      if (placeNumTrv == null) {
        break missingId;
      }

      id = R.id.place_trv;
      TweRecyleView placeTrv = rootView.findViewById(id);
      if (placeTrv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_variety_tv;
      TextView productVarietyTv = rootView.findViewById(id);
      if (productVarietyTv == null) {
        break missingId;
      }

      id = R.id.project_title_tv;
      TextView projectTitleTv = rootView.findViewById(id);
      if (projectTitleTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewExportCityLogisticsPrice;
      RecyclerView recyclerViewExportCityLogisticsPrice = rootView.findViewById(id);
      if (recyclerViewExportCityLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.recyclerViewExportUnifyPrice;
      RecyclerView recyclerViewExportUnifyPrice = rootView.findViewById(id);
      if (recyclerViewExportUnifyPrice == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.remark_detail_tv;
      TextView remarkDetailTv = rootView.findViewById(id);
      if (remarkDetailTv == null) {
        break missingId;
      }

      id = R.id.standard_num_tv;
      TextView standardNumTv = rootView.findViewById(id);
      if (standardNumTv == null) {
        break missingId;
      }

      // Resolves to TabView, so the element with id table in the layout must be that view class.
      id = R.id.table;
      TabView table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.territory_more_place_v;
      TerritoryMorePlaceSuccessView territoryMorePlaceV = rootView.findViewById(id);
      if (territoryMorePlaceV == null) {
        break missingId;
      }

      id = R.id.three_trv;
      ThreeRecyleView threeTrv = rootView.findViewById(id);
      if (threeTrv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvExportCityLogisticsPrice;
      TextView tvExportCityLogisticsPrice = rootView.findViewById(id);
      if (tvExportCityLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tvExportCityLogisticsTitle;
      TextView tvExportCityLogisticsTitle = rootView.findViewById(id);
      if (tvExportCityLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tvExportCountryLogisticsPrice;
      TextView tvExportCountryLogisticsPrice = rootView.findViewById(id);
      if (tvExportCountryLogisticsPrice == null) {
        break missingId;
      }

      id = R.id.tvExportCountryLogisticsTitle;
      TextView tvExportCountryLogisticsTitle = rootView.findViewById(id);
      if (tvExportCountryLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tvExportLogisticsTitle;
      TextView tvExportLogisticsTitle = rootView.findViewById(id);
      if (tvExportLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.twe_trl;
      TweRecyleView tweTrl = rootView.findViewById(id);
      if (tweTrl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all fifty lookups succeeded.
      id = R.id.yield_tv;
      TextView yieldTv = rootView.findViewById(id);
      if (yieldTv == null) {
        break missingId;
      }

      // The casts rootView to LinearLayout, then passes the locals in the constructor's parameter
      // order. This list must change together with the fields, the constructor and the lookups
      // above.
      return new TerritorySuccessDetailActivityBinding((LinearLayout) rootView, addDnsTv, backIv,
          banner, checkPriceTv, cityDescTv, dynaLl, extDetailView, extMoreMlv, finishTimeTv,
          ivExportCityLogisticsTitle, ivExportCountryLogisticsTitle, limitLl, limitMoreTv,
          limitSeekBar, limitTv, llExportLogisticsPrice, llExportUnifyPrice, llLevelSell,
          llRemarkDetail, marqueeView, nakedPriceV, nameTv, orderMinTv, originTv, pieceTv,
          placeNumTrv, placeTrv, priceTv, productVarietyTv, projectTitleTv, projectTv,
          recyclerViewExportCityLogisticsPrice, recyclerViewExportUnifyPrice, releaseTv,
          remarkDetailTv, standardNumTv, table, territoryMorePlaceV, threeTrv, timeTv, titleTv,
          tvExportCityLogisticsPrice, tvExportCityLogisticsTitle, tvExportCountryLogisticsPrice,
          tvExportCountryLogisticsTitle, tvExportLogisticsTitle, tweTrl, typeTv, unitTv, yieldTv);
    }
    // getResourceName turns the numeric id left in id into its "package:type/entry" text. For
    // example, if limit_seek_bar were absent, the name would be
    // com.dalvotix.cloud.freshstore:id/limit_seek_bar. That readable form tells a maintainer which
    // layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing id named, so no binding exists with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
