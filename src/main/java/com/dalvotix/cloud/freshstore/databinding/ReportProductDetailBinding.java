/*
 * Gives typed access to the views of the report_product_detail layout so callers avoid their own
 * findViewById calls. An instance comes from either inflate method, which builds the layout and
 * hands its root to bind, or from bind on a tree that already exists. bind looks up fifty views by
 * id in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. The first id that finds nothing ends the lookups with a NullPointerException naming
 * that id. After construction the object holds only final references and changes nothing in the
 * views.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bin.david.form.core.SmartTable;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.widget.ReportPriceView;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryMorePlaceSuccessView;
import com.dalvotix.cloud.freshstore.widget.CircleProgressBar;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot; every public field is final and points at a view found under rootView.
 */
public final class ReportProductDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout; bind casts whatever root it
   * receives to this class, so a layout whose root is another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView breedTv;

  @NonNull
  public final TextView checkPriceTv;

  @NonNull
  public final TextView cityDescTv;

  @NonNull
  public final ConstraintLayout constraintBookNum;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final MoreListView extMoreMlv;

  @NonNull
  public final TextView finishTimeTv;

  @NonNull
  public final FrameLayout flCart;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final LinearLayout llBg3;

  @NonNull
  public final LinearLayout llBg4;

  @NonNull
  public final LinearLayout llDetailRemark;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderMinTv;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final TextView pieceTv;

  @NonNull
  public final TweRecyleView placeNumTrv;

  @NonNull
  public final TweRecyleView placeTrv;

  @NonNull
  public final ReportPriceView priceRule;

  @NonNull
  public final SmartTable priceTable;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView projectTitleTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView remarkDetailTv;

  @NonNull
  public final TextView standardNumTv;

  @NonNull
  public final TerritoryMorePlaceSuccessView territoryMorePlaceV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MarqueeView topMarquee;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLogisticAreaFee;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportFeeDetail;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Declared as plain View rather than a widget class, so callers get only View methods on it
   * unless they cast it themselves.
   */
  @NonNull
  public final View viewLogisticAreaFee;

  @NonNull
  public final TextView yieldTv;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * first. Many neighbouring parameters share the type TextView, so a swapped argument here or in
   * the call from bind would still compile and wire the wrong view to a field without any error.
   */
  private ReportProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull BGABanner banner, @NonNull TextView breedTv, @NonNull TextView checkPriceTv,
      @NonNull TextView cityDescTv, @NonNull ConstraintLayout constraintBookNum,
      @NonNull TextView createTv, @NonNull MoreListView extMoreMlv, @NonNull TextView finishTimeTv,
      @NonNull FrameLayout flCart, @NonNull LinearLayout llBg, @NonNull LinearLayout llBg2,
      @NonNull LinearLayout llBg3, @NonNull LinearLayout llBg4,
      @NonNull LinearLayout llDetailRemark, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llLimit, @NonNull MarqueeView marqueeView, @NonNull TextView nameTv,
      @NonNull TextView orderMinTv, @NonNull TextView originTv, @NonNull TextView pieceTv,
      @NonNull TweRecyleView placeNumTrv, @NonNull TweRecyleView placeTrv,
      @NonNull ReportPriceView priceRule, @NonNull SmartTable priceTable,
      @NonNull TextView priceTv, @NonNull CircleProgressBar progress,
      @NonNull TextView projectTitleTv, @NonNull TextView projectTv, @NonNull TextView releaseTv,
      @NonNull TextView remarkDetailTv, @NonNull TextView standardNumTv,
      @NonNull TerritoryMorePlaceSuccessView territoryMorePlaceV, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull MarqueeView topMarquee, @NonNull TextView tvAddCart,
      @NonNull TextView tvBookNum, @NonNull TextView tvCartNum, @NonNull TextView tvLimit,
      @NonNull TextView tvLogisticAreaFee, @NonNull TextView tvMore, @NonNull TextView tvReport,
      @NonNull TextView tvReportFeeDetail, @NonNull TextView tvRest, @NonNull TextView typeTv,
      @NonNull TextView unitTv, @NonNull View viewLogisticAreaFee, @NonNull TextView yieldTv) {
    // Each assignment only stores a reference, so the fields see every later change made to the
    // views through the tree or through other code.
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.breedTv = breedTv;
    this.checkPriceTv = checkPriceTv;
    this.cityDescTv = cityDescTv;
    this.constraintBookNum = constraintBookNum;
    this.createTv = createTv;
    this.extMoreMlv = extMoreMlv;
    this.finishTimeTv = finishTimeTv;
    this.flCart = flCart;
    this.llBg = llBg;
    this.llBg2 = llBg2;
    this.llBg3 = llBg3;
    this.llBg4 = llBg4;
    this.llDetailRemark = llDetailRemark;
    this.llDynamic = llDynamic;
    this.llLimit = llLimit;
    this.marqueeView = marqueeView;
    this.nameTv = nameTv;
    this.orderMinTv = orderMinTv;
    this.originTv = originTv;
    this.pieceTv = pieceTv;
    this.placeNumTrv = placeNumTrv;
    this.placeTrv = placeTrv;
    this.priceRule = priceRule;
    this.priceTable = priceTable;
    this.priceTv = priceTv;
    this.progress = progress;
    this.projectTitleTv = projectTitleTv;
    this.projectTv = projectTv;
    this.releaseTv = releaseTv;
    this.remarkDetailTv = remarkDetailTv;
    this.standardNumTv = standardNumTv;
    this.territoryMorePlaceV = territoryMorePlaceV;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topMarquee = topMarquee;
    this.tvAddCart = tvAddCart;
    this.tvBookNum = tvBookNum;
    this.tvCartNum = tvCartNum;
    this.tvLimit = tvLimit;
    this.tvLogisticAreaFee = tvLogisticAreaFee;
    this.tvMore = tvMore;
    this.tvReport = tvReport;
    this.tvReportFeeDetail = tvReportFeeDetail;
    this.tvRest = tvRest;
    this.typeTv = typeTv;
    this.unitTv = unitTv;
    this.viewLogisticAreaFee = viewLogisticAreaFee;
    this.yieldTv = yieldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, so whether it already has a parent depends on
    // how the tree was built, not on this call.
    return rootView;
  }

  @NonNull
  public static ReportProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so LayoutInflater ignores the layout_ attributes
    // on the root and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with a parent, LayoutInflater only uses it to create layout
    // params for the root and returns the inflated root, whereas true would return parent instead;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.report_product_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the root has already been added to
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any tree built elsewhere; findViewById searches the root and all its descendants, so
   * each id may sit at any depth, but the root itself must be a LinearLayout.
   */
  @NonNull
  public static ReportProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported: if both banner and yield_tv are absent, id still holds R.id.banner when the block
    // is left.
    missingId: {
      id = R.id.back_iv;
      // findViewById returns a type inferred from the variable, so an id that exists on a widget
      // of another class throws ClassCastException on this assignment instead of reaching the null
      // check.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Library widgets such as this banner are looked up exactly like platform ones; only the
      // declared class differs, and that class is what the assignment checks.
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.breed_tv;
      TextView breedTv = rootView.findViewById(id);
      if (breedTv == null) {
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

      id = R.id.constraint_book_num;
      ConstraintLayout constraintBookNum = rootView.findViewById(id);
      if (constraintBookNum == null) {
        break missingId;
      }

      id = R.id.create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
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

      id = R.id.fl_cart;
      FrameLayout flCart = rootView.findViewById(id);
      if (flCart == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bg_2;
      LinearLayout llBg2 = rootView.findViewById(id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.ll_bg_3;
      LinearLayout llBg3 = rootView.findViewById(id);
      if (llBg3 == null) {
        break missingId;
      }

      id = R.id.ll_bg_4;
      LinearLayout llBg4 = rootView.findViewById(id);
      if (llBg4 == null) {
        break missingId;
      }

      id = R.id.ll_detail_remark;
      LinearLayout llDetailRemark = rootView.findViewById(id);
      if (llDetailRemark == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = rootView.findViewById(id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = rootView.findViewById(id);
      if (llLimit == null) {
        break missingId;
      }

      // Looked up by R.id.marqueeView, while topMarquee further down uses R.id.top_marquee; both
      // ids must be present, and each field ends up holding its own MarqueeView.
      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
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

      // place_num_trv and place_trv are separate ids of the same class; if an id occurred twice in
      // the layout, findViewById would return whichever match it reaches first.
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

      // The app's own widget classes are fixed here as the declared types, so moving or renaming
      // ReportPriceView breaks this lookup at build time rather than at run time.
      id = R.id.price_rule;
      ReportPriceView priceRule = rootView.findViewById(id);
      if (priceRule == null) {
        break missingId;
      }

      id = R.id.price_table;
      SmartTable priceTable = rootView.findViewById(id);
      if (priceTable == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.territory_more_place_v;
      TerritoryMorePlaceSuccessView territoryMorePlaceV = rootView.findViewById(id);
      if (territoryMorePlaceV == null) {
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

      id = R.id.top_marquee;
      MarqueeView topMarquee = rootView.findViewById(id);
      if (topMarquee == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_book_num;
      TextView tvBookNum = rootView.findViewById(id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_logistic_area_fee;
      TextView tvLogisticAreaFee = rootView.findViewById(id);
      if (tvLogisticAreaFee == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_fee_detail;
      TextView tvReportFeeDetail = rootView.findViewById(id);
      if (tvReportFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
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

      // Because the declared type is View, any widget class under view_logistic_area_fee passes
      // this step; only a null result stops the bind.
      id = R.id.view_logistic_area_fee;
      View viewLogisticAreaFee = rootView.findViewById(id);
      if (viewLogisticAreaFee == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifty ids were found.
      id = R.id.yield_tv;
      TextView yieldTv = rootView.findViewById(id);
      if (yieldTv == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has succeeded, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new ReportProductDetailBinding((LinearLayout) rootView, backIv, banner, breedTv,
          checkPriceTv, cityDescTv, constraintBookNum, createTv, extMoreMlv, finishTimeTv, flCart,
          llBg, llBg2, llBg3, llBg4, llDetailRemark, llDynamic, llLimit, marqueeView, nameTv,
          orderMinTv, originTv, pieceTv, placeNumTrv, placeTrv, priceRule, priceTable, priceTv,
          progress, projectTitleTv, projectTv, releaseTv, remarkDetailTv, standardNumTv,
          territoryMorePlaceV, timeTv, titleTv, topMarquee, tvAddCart, tvBookNum, tvCartNum, tvLimit,
          tvLogisticAreaFee, tvMore, tvReport, tvReportFeeDetail, tvRest, typeTv, unitTv,
          viewLogisticAreaFee, yieldTv);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into the package:type/entry form, so a missing banner yields a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception, never as a null return, so callers cannot receive a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
