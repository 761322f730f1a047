/*
 * Binds ReportProductDetailActivity's fields to views in a layout and connects five clickable
 * views to the activity's click methods. The constructor looks each view up by id, checks its type
 * and assigns it to the matching field; views with a handler are also kept locally so their
 * listeners can be removed later. unbind sets every field back to null, then removes those five
 * listeners, and may be called only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bin.david.form.core.SmartTable;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.widget.ReportPriceView;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryMorePlaceSuccessView;
import com.dalvotix.cloud.freshstore.widget.CircleProgressBar;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

public class ReportProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as cleared.
     */
    private ReportProductDetailActivity target;

    /**
     * The five views that have click listeners: more, fee detail, add to cart, report and cart.
     * Only these need their listeners removed in unbind.
     */
    private View viewTvMore;
    private View viewTvReportFeeDetail;
    private View viewTvAddCart;
    private View viewTvReport;
    private View viewFlCart;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must be set before
     * this constructor runs.
     */
    public ReportProductDetailActivity_ViewBinding(ReportProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and each required lookup throws if its id is missing or the view has
     * the wrong type. If a later lookup fails, the fields and listeners set before it stay in
     * place.
     */
    public ReportProductDetailActivity_ViewBinding(final ReportProductDetailActivity target,
                                                   View source) {
        this.target = target;

        View view;
        // The quoted text names the field only for the error message raised when the lookup fails;
        // it has no effect on matching.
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
        target.createTv = Utils.findRequiredViewAsType(source, R.id.create_tv, "field 'createTv'", TextView.class);
        target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
        target.breedTv = Utils.findRequiredViewAsType(source, R.id.breed_tv, "field 'breedTv'", TextView.class);
        target.pieceTv = Utils.findRequiredViewAsType(source, R.id.piece_tv, "field 'pieceTv'", TextView.class);
        target.orderMinTv = Utils.findRequiredViewAsType(source, R.id.order_min_tv, "field 'orderMinTv'", TextView.class);
        target.yieldTv = Utils.findRequiredViewAsType(source, R.id.yield_tv, "field 'yieldTv'", TextView.class);
        target.originTv = Utils.findRequiredViewAsType(source, R.id.origin_tv, "field 'originTv'", TextView.class);
        target.projectTitleTv = Utils.findRequiredViewAsType(source, R.id.project_title_tv, "field 'projectTitleTv'", TextView.class);
        target.cityDescTv = Utils.findRequiredViewAsType(source, R.id.city_desc_tv, "field 'cityDescTv'", TextView.class);
        target.standardNumTv = Utils.findRequiredViewAsType(source, R.id.standard_num_tv, "field 'standardNumTv'", TextView.class);
        target.placeTrv = Utils.findRequiredViewAsType(source, R.id.place_trv, "field 'placeTrv'", TweRecyleView.class);
        target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
        target.constraintBookNum = Utils.findRequiredViewAsType(source, R.id.constraint_book_num, "field 'constraintBookNum'", ConstraintLayout.class);
        // tvMore is both a field and a click source. The raw view is cast for the field and kept
        // in viewTvMore so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'moreClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        viewTvMore = view;
        // Clicks are debounced and forwarded to moreClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreClick(v);
            }
        });
        target.extMoreMlv = Utils.findRequiredViewAsType(source, R.id.ext_more_mlv, "field 'extMoreMlv'", MoreListView.class);
        target.placeNumTrv = Utils.findRequiredViewAsType(source, R.id.place_num_trv, "field 'placeNumTrv'", TweRecyleView.class);
        target.remarkDetailTv = Utils.findRequiredViewAsType(source, R.id.remark_detail_tv, "field 'remarkDetailTv'", TextView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.topMarquee = Utils.findRequiredViewAsType(source, R.id.top_marquee, "field 'topMarquee'", MarqueeView.class);
        target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
        // The id and field name both use price_table, so renaming the field also means changing
        // this assignment.
        target.price_table = Utils.findRequiredViewAsType(source, R.id.price_table, "field 'price_table'", SmartTable.class);
        target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
        target.tv_logistic_area_fee = Utils.findRequiredViewAsType(source, R.id.tv_logistic_area_fee, "field 'tv_logistic_area_fee'", TextView.class);
        // Bound without a type check, so view_logistic_area_fee is a plain View and any view type
        // in the layout is accepted.
        target.view_logistic_area_fee = Utils.findRequiredView(source, R.id.view_logistic_area_fee, "field 'view_logistic_area_fee'");
        target.ll_detail_remark = Utils.findRequiredViewAsType(source, R.id.ll_detail_remark, "field 'll_detail_remark'", LinearLayout.class);
        // The fee detail view follows the same pattern as tvMore: cast for the field, kept for
        // unbind, and clicks sent to feeDetailClick.
        view = Utils.findRequiredView(source, R.id.tv_report_fee_detail, "field 'tvReportFeeDetail' and method 'feeDetailClick'");
        target.tvReportFeeDetail = Utils.castView(view, R.id.tv_report_fee_detail, "field 'tvReportFeeDetail'", TextView.class);
        viewTvReportFeeDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feeDetailClick(v);
            }
        });
        // The layout id is price_rule but the field is priceRuleView, so the id, not the field
        // name, decides which view is found.
        target.priceRuleView = Utils.findRequiredViewAsType(source, R.id.price_rule, "field 'priceRuleView'", ReportPriceView.class);
        // The add to cart view sends its debounced clicks to addCartClick.
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'addCartClick'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        viewTvAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCartClick(v);
            }
        });
        // The report view sends its debounced clicks to reportClick.
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'reportClick'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        viewTvReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reportClick(v);
            }
        });
        // The cart container is a FrameLayout and sends its clicks to cartClick. tvCartNum, bound
        // next, is a separate field.
        view = Utils.findRequiredView(source, R.id.fl_cart, "field 'flCart' and method 'cartClick'");
        target.flCart = Utils.castView(view, R.id.fl_cart, "field 'flCart'", FrameLayout.class);
        viewFlCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cartClick(v);
            }
        });
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        // The progress field must be a CircleProgressBar; a view of another type in the layout
        // makes the lookup throw.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgressBar.class);
        target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
        target.llLimit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.llBg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg_2, "field 'llBg2'", LinearLayout.class);
        target.llBg3 = Utils.findRequiredViewAsType(source, R.id.ll_bg_3, "field 'llBg3'", LinearLayout.class);
        target.llBg4 = Utils.findRequiredViewAsType(source, R.id.ll_bg_4, "field 'llBg4'", LinearLayout.class);
        // The id territory_more_place_v differs from the field name, so this line must be kept in
        // step with the layout id.
        target.territoryMorePlaceSuccessView = Utils.findRequiredViewAsType(source, R.id.territory_more_place_v, "field 'territoryMorePlaceSuccessView'", TerritoryMorePlaceSuccessView.class);
    }

    /**
     * Clears the target's fields first and the stored listeners after, so no click handler can
     * reach the activity once it is unbound.
     */
    @Override
    public void unbind() {
        ReportProductDetailActivity target = this.target;
        // Guards against a second unbind; calling it again throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the activity.
        this.target = null;

        // After this the activity's view fields are null, so any code that uses them after unbind
        // must check for null first.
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
        target.createTv = null;
        target.projectTv = null;
        target.breedTv = null;
        target.pieceTv = null;
        target.orderMinTv = null;
        target.yieldTv = null;
        target.originTv = null;
        target.projectTitleTv = null;
        target.cityDescTv = null;
        target.standardNumTv = null;
        target.placeTrv = null;
        target.tvBookNum = null;
        target.constraintBookNum = null;
        target.tvMore = null;
        target.extMoreMlv = null;
        target.placeNumTrv = null;
        target.remarkDetailTv = null;
        target.marqueeView = null;
        target.topMarquee = null;
        target.checkPriceTv = null;
        target.price_table = null;
        target.ll_dynamic = null;
        target.tv_logistic_area_fee = null;
        target.view_logistic_area_fee = null;
        target.ll_detail_remark = null;
        target.tvReportFeeDetail = null;
        target.priceRuleView = null;
        target.tvAddCart = null;
        target.tvReport = null;
        target.flCart = null;
        target.tvCartNum = null;
        target.tvLimit = null;
        target.progress = null;
        target.tvRest = null;
        target.llLimit = null;
        target.llBg = null;
        target.llBg2 = null;
        target.llBg3 = null;
        target.llBg4 = null;
        target.territoryMorePlaceSuccessView = null;

        // Only the five views kept in the constructor have listeners here; every other bound view
        // never had a listener set by this class.
        viewTvMore.setOnClickListener(null);
        viewTvMore = null;
        viewTvReportFeeDetail.setOnClickListener(null);
        viewTvReportFeeDetail = null;
        viewTvAddCart.setOnClickListener(null);
        viewTvAddCart = null;
        viewTvReport.setOnClickListener(null);
        viewTvReport = null;
        viewFlCart.setOnClickListener(null);
        viewFlCart = null;
    }
}
