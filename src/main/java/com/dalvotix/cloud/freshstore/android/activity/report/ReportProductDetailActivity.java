/*
 * Shows the detail page for one report order, identified by the order number passed in the
 * launching intent. On load it sends independent requests for the order detail, the posted
 * updates, the cart count and the top order notices; each callback fills only its own section. The
 * detail response is stored in territoryBean and drives the header, fee, minimum-order, freight
 * and price-rule sections, in that order, then starts a repeating refresh of the top notice
 * marquee. The cart badge is fetched again whenever a "refreshCartNum" event arrives, and
 * onDestroy undoes the event registration and the repeating refresh.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.alibaba.fastjson.JSON;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.AddCartRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.activity.report.widget.ReportPriceView;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoLookActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.AddDynamicRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.DynamicBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryMorePlaceSuccessView;
import com.dalvotix.cloud.freshstore.android.purchase_order.MyPurchaseOrderAct;
import com.dalvotix.cloud.freshstore.android.purchase_order.SetProductSpecificationsDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EditDialog;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.bean.respond.store.TopReportBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.ShareUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.widget.CircleProgressBar;
import com.dalvotix.cloud.freshstore.widget.table.PriceSpecTable;
import com.dalvotix.cloud.freshstore.widget.table.PriceUnSpecTable;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class ReportProductDetailActivity extends BaseAct implements View.OnClickListener {


    /**
     * Image carousel filled from the detail's attachment list in initBanner; tapping an image
     * opens the full-screen photo viewer.
     */
    @BindView(R.id.banner)
    BGABanner banner;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.create_tv)
    TextView createTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;

    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.breed_tv)
    TextView breedTv;
    @BindView(R.id.yield_tv)
    TextView yieldTv;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.origin_tv)
    TextView originTv;
    @BindView(R.id.order_min_tv)
    TextView orderMinTv;
    /**
     * Shown only when the detail marks the product as quantity-limited (isLimitCount == 1), hidden
     * otherwise.
     */
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;

    @BindView(R.id.price_tv)
    TextView priceTv;

    @BindView(R.id.finish_time_tv)
    TextView finishTimeTv;

    /**
     * Circular gauge of remaining stock as a percentage of total yield, set up in setHeadDetail
     * with a 0 to 100 range.
     */
    @BindView(R.id.progress)
    CircleProgressBar progress;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    /**
     * Add-to-cart button, visible only when the detail's isDeclare flag is 1; its click fetches
     * the spec price list before showing the purchase dialog.
     */
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    /**
     * Holds the miscellaneous fee rows built by setExtData, including a final whole-vehicle fee
     * node with child rows.
     */
    @BindView(R.id.ext_more_mlv)
    MoreListView extMoreMlv;
    /**
     * Shows the freight-per-location table from setLocationFee, whose first row is a header row.
     */
    @BindView(R.id.place_num_trv)
    TweRecyleView placeNumTrv;
    @BindView(R.id.project_title_tv)
    TextView projectTitleTv;
    @BindView(R.id.city_desc_tv)
    TextView cityDescTv;
    /**
     * Shows the minimum-order-per-location rows; setPlaceExt and moreClick swap its data between
     * the full list and the first six rows.
     */
    @BindView(R.id.place_trv)
    TweRecyleView placeTrv;
    /**
     * Expand/collapse toggle for the location list, shown only when there are more than six rows
     * including the header.
     */
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Container for the minimum-order section, hidden when there are no location rows at all.
     */
    @BindView(R.id.constraint_book_num)
    ConstraintLayout constraintBookNum;
    @BindView(R.id.standard_num_tv)
    TextView standardNumTv;

    @BindView(R.id.remark_detail_tv)
    TextView remarkDetailTv;

    @BindView(R.id.ll_detail_remark)
    LinearLayout ll_detail_remark;


    /**
     * Spec price table filled by setPriceTable, which picks its columns by whether the product is
     * sold in grades.
     */
    @BindView(R.id.price_table)
    SmartTable price_table;

    @BindView(R.id.ll_limit)
    LinearLayout llLimit;

    @BindView(R.id.tv_report)
    TextView tvReport;

    @BindView(R.id.tv_report_fee_detail)
    TextView tvReportFeeDetail;

    /**
     * These four backgrounds, together with llLimit and ll_detail_remark, all receive the user
     * watermark in setWaterMark.
     */
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.ll_bg_2)
    LinearLayout llBg2;
    @BindView(R.id.ll_bg_3)
    LinearLayout llBg3;
    @BindView(R.id.ll_bg_4)
    LinearLayout llBg4;

    /**
     * Price-rule view fed with the spec list, grading flag and unit in setPriceView.
     */
    @BindView(R.id.price_rule)
    ReportPriceView priceRuleView;

    @BindView(R.id.territory_more_place_v)
    TerritoryMorePlaceSuccessView territoryMorePlaceSuccessView;

    @BindView(R.id.back_iv)
    ImageView backIv;

    /**
     * Toggles the location list between showing all rows and the first six; the flag is flipped
     * first so the branch below reflects the new state.
     */
    @OnClick(R.id.tv_more)
    public void moreClick(View view) {
        isPlaceShow = !isPlaceShow;
        // Expanded state: label changes to collapse, the arrow icon is set, and the full list
        // including the header row is shown.
        if (isPlaceShow) {
            tvMore.setText("收起");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_down_f77b22);
// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvMore.setCompoundDrawables(null, null, drawable, null);
            // Both lists are created in loadViewData, so these checks only guard against a tap
            // before that runs.
            if (placeBeans != null) {
                placeTrv.setDatas(placeBeans);
            }
        } else {
            // Collapsed state: label changes to show all, and the list returns to the six-row
            // subset built in setPlaceExt.
            tvMore.setText("展开全部");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_up_f77b22);
// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvMore.setCompoundDrawables(null, null, drawable, null);
            if (placeBeansTop5 != null) {
                placeTrv.setDatas(placeBeansTop5);

            }

        }

    }

    /**
     * Cart icon with a count badge; tapping it opens the purchase order screen.
     */
    @BindView(R.id.fl_cart)
    FrameLayout flCart;

    /**
     * Count badge, visible only when the cart count returned by the server is above zero.
     */
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    @BindView(R.id.tv_book_num)
    TextView tvBookNum;


    /**
     * Scrolls the posted updates of this order, one text per entry, filled by initMarqueeView.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.ll_dynamic)
    LinearLayout ll_dynamic;

    /**
     * Scrolls the top order notices for this product, refreshed by the repeating task.
     */
    @BindView(R.id.top_marquee)
    MarqueeView topMarquee;

    @BindView(R.id.view_logistic_area_fee)
    View view_logistic_area_fee;


    /**
     * Every minimum-order row: a header row at index 0 followed by one row per location; empty if
     * the detail had none.
     */
    List<PlaceBean> placeBeans;

    /**
     * First six rows of placeBeans, filled only when there are more than six rows, used for the
     * collapsed view.
     */
    List<PlaceBean> placeBeansTop5;

    /**
     * Order number read from the intent; every request except the cart count and top notices uses
     * it as its argument.
     */
    private String possessionOrderNo;

    /**
     * Latest detail response; null until getData succeeds, so every section builder checks it
     * before reading fields.
     */
    private TerritoryPolicyBean territoryBean;

    /**
     * True while the location list is expanded; starts collapsed.
     */
    boolean isPlaceShow = false;
    @BindView(R.id.tv_logistic_area_fee)
    TextView tv_logistic_area_fee;


    /**
     * The tracing calls bracket super.onCreate and view binding so the time of both is recorded
     * for this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Launches this screen for one order number; the extra key must match the key read in
     * loadViewData.
     */
    public static void goToReportProductDetailActivity(Context context, String code) {
        Intent intent = new Intent(context, ReportProductDetailActivity.class);
        intent.putExtra("possessionOrderNo", code);
        context.startActivity(intent);
    }

    /**
     * Registers for bus events, hides the base top bar, reads the order number and starts the data
     * requests; the two location lists are created before getData so its callback can append to
     * them.
     */
    @Override
    public void loadViewData(Bundle bundle) {
        EventBus.getDefault().register(this);
        baseTopLayout.setVisibility(View.GONE);
        possessionOrderNo = getIntent().getStringExtra("possessionOrderNo");
        // The custom back icon closes the screen, with click tracking recorded before and after.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ReportProductDetailActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        placeBeans = new ArrayList<>();
        placeBeansTop5 = new ArrayList<>();
        initLisenter();
        getData();
        getDynamicList();
        getCartNum();
        //获取水印
        setWaterMark();
    }

    /**
     * Freight details take a list of order numbers, so the single order is wrapped in a
     * one-element list.
     */
    @OnClick(R.id.tv_report_fee_detail)
    public void feeDetailClick(View view) {
        ArrayList<String> orderNoList = new ArrayList<>();
        orderNoList.add(possessionOrderNo);
        FreightDetailActivity.gotoFreightDetailActivity(this, orderNoList);
    }

    @OnClick(R.id.fl_cart)
    public void cartClick(View view) {
        MyPurchaseOrderAct.gotoMyPurchaseOrderAct(this);
    }

    /**
     * Opens the report record screen with the loaded detail; territoryBean may still be null if
     * the detail has not arrived.
     */
    @OnClick(R.id.tv_report)
    public void reportClick(View view) {
        ReportRecordActivity.gotoRecordReportActivity(this, territoryBean, null, "1");
    }

    @OnClick(R.id.tv_add_cart)
    public void addCartClick(View view) {
        getShoppingCartList();
    }

    /**
     * Only the share and check-price views are routed to onClick here; the others use ButterKnife
     * click bindings.
     */
    private void initLisenter() {
        releaseTv.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
    }

    /**
     * Requests the spec price list for this order from the report endpoint and, on success, opens
     * the purchase dialog with the returned cart data and the order number.
     */
    private void getShoppingCartList() {
        AppDataCallBack<ReportCartBean> callBack = new AppDataCallBack<ReportCartBean>() {
            @Override
            public void respondModel(ReportCartBean reportCartBean) {
                SetProductSpecificationsDialog.showPurchaseDialog(ReportProductDetailActivity.this, 0, reportCartBean, possessionOrderNo);
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class).setApiMethodName("getReportPriceList")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * Fills the header texts, carousel, stock gauge, status tag, description and add-to-cart
     * button from territoryBean; does nothing if the detail is not loaded.
     */
    private void setHeadDetail() {
        if (territoryBean != null) {
            initBanner();
            finishTimeTv.setText("报单截止时间：" + territoryBean.applyEndTime);
            nameTv.setText(territoryBean.productName);
            // Price range shows the minimum and maximum price, each rounded to two decimals and
            // formatted, joined by "~".
            priceTv.setText("¥" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(territoryBean.minPrice), true) + "~" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(territoryBean.maxPrice), true));
            unitTv.setText("/" + territoryBean.productUnit);
            timeTv.setText("预计到货时间：" + territoryBean.arrivalStartDate + "~" + territoryBean.arrivalEndDate);
            createTv.setText("发布时间：" + territoryBean.getReleaseDate());
            projectTv.setText("项目组：" + territoryBean.projectName);
            breedTv.setText("品    种：" + territoryBean.productVariety);
            pieceTv.setText("件装数：" + AppUtil.decimalDoubleFormat(AppUtils.decimalDouble2(territoryBean.packCount)) + territoryBean.productUnit + "/件");
            orderMinTv.setText("起订量：" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(territoryBean.minPurchaseQty), true) + territoryBean.productUnit);
            // yield arrives as a string and is parsed here, so a null or non-numeric value throws
            // NumberFormatException and stops the rest of this method.
            yieldTv.setText("产    量：" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(Double.parseDouble(territoryBean.yield)), true) + territoryBean.productUnit);
            originTv.setText("产    地：" + territoryBean.provenance);

            // Unlike orderMinTv above, the standard quantity shows the raw minimum quantity
            // without the two-decimal formatting.
            standardNumTv.setText(territoryBean.minPurchaseQty + territoryBean.productUnit);
            if (territoryBean.isLimitCount == 1) {
                tvLimit.setVisibility(View.VISIBLE);
            } else {
                tvLimit.setVisibility(View.GONE);
            }
            progress.setBgColor(Color.parseColor("#FAE9E6"));

            progress.setMaxProgress(100);
            progress.setProgressColor(Color.parseColor("#FA2E03"));
            double yield = Double.parseDouble(territoryBean.getYield());
            // Remaining stock as a percentage of yield, truncated by the int cast: inventory 333
            // of yield 1000 gives 33.3, shown as 33.
            progress.setProgress((int) (territoryBean.getInventoryCount() / yield * 100));
            tvRest.setText("剩余" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(territoryBean.getInventoryCount()), true)
                    + territoryBean.getProductUnit());
            // The status tag is shown only for the exact status text "已报单"; any other status, or
            // none, hides it.
            if (territoryBean.statusName != null) {
                if (territoryBean.statusName.equals("已报单")) {
                    typeTv.setText(territoryBean.statusName);
                    typeTv.setVisibility(View.VISIBLE);
                } else {
                    typeTv.setVisibility(View.GONE);
                }
            } else {
                typeTv.setVisibility(View.GONE);

            }

            projectTitleTv.setText(territoryBean.productTitle);
            cityDescTv.setText(territoryBean.locating);

            if (!TextUtils.isEmpty(territoryBean.productDetail)) {
                ll_detail_remark.setVisibility(View.VISIBLE);
                remarkDetailTv.setText(territoryBean.productDetail);
            } else {
                ll_detail_remark.setVisibility(View.GONE);
            }

            // Only the values 1 and 0 change the button; any other isDeclare value leaves its
            // current visibility unchanged.
            if (territoryBean.isDeclare == 1) {
                tvAddCart.setVisibility(View.VISIBLE);
            } else if (territoryBean.isDeclare == 0) {
                tvAddCart.setVisibility(View.GONE);
            }

            //区域相关
            territoryMorePlaceSuccessView.setRegionReqVOData(territoryBean.possessionProductRegionVO, territoryBean.isMultiRegion);

        }
    }


    /*设置起订量*/
    private void setPlaceExt() {
        // Converts each location's minimum order quantity into a display row, then prepends a
        // header row whose price column carries the unit.
        if (territoryBean != null) {
            if (territoryBean.minPurchaseQtyResVOList != null) {
                for (TerritoryPolicyBean.MinPurchaseQtyResVOListBean minPurchaseQtyResVOListBean : territoryBean.minPurchaseQtyResVOList) {
                    PlaceBean placeBean = new PlaceBean();
                    placeBean.dcCode = minPurchaseQtyResVOListBean.locationCode;
                    placeBean.dcName = minPurchaseQtyResVOListBean.locationName;
                    placeBean.price = AppUtil.decimalFormat2(AppUtils.decimalDouble2(minPurchaseQtyResVOListBean.minPurchaseQty), true);
                    placeBeans.add(placeBean);
                }


                // The header row is added only when at least one location row exists, so an empty
                // list stays empty and the section is hidden below.
                if (placeBeans.size() > 0) {
                    PlaceBean placeBean = new PlaceBean();
                    placeBean.dcName = "物流地点";
                    placeBean.dcCode = "";
                    placeBean.price = "起订量(" + territoryBean.getProductUnit() + ")";

                    placeBeans.add(0, placeBean);
                }


            }

            // Up to six rows (header plus five locations) are shown in full without a toggle; more
            // than six show the first six and reveal the toggle. Example: 8 locations make 9 rows,
            // so placeBeansTop5 gets the header and the first 5 locations.
            if (placeBeans.size() > 0 && placeBeans.size() <= 6) {
                constraintBookNum.setVisibility(View.VISIBLE);
                placeTrv.setVisibility(View.VISIBLE);
                placeTrv.setDatas(placeBeans);
                tvMore.setVisibility(View.GONE);
            } else if (placeBeans.size() > 6) {
                constraintBookNum.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);
                placeTrv.setVisibility(View.VISIBLE);
                for (int i = 0; i < 6; i++) {
                    placeBeansTop5.add(placeBeans.get(i));
                }
                placeTrv.setDatas(placeBeansTop5);
            } else {
                constraintBookNum.setVisibility(View.GONE);
                placeTrv.setVisibility(View.GONE);
            }

        }

    }


    /**
     * While true, the task reschedules itself after each run.
     */
    private boolean run = true;
    /**
     * Delay between refreshes of the top notices in milliseconds: 300000 ms is five minutes.
     */
    private int TIME = 300000;
    //注意需要使用Handler来处理定时器
    private Handler handler = new Handler();
    /**
     * Reschedules itself before fetching so refreshing continues at a fixed interval; it is first
     * posted in getData's success callback and removed in onDestroy.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (run) {
                handler.postDelayed(this, TIME);//再次调度Runnable
            }
            getTopNotificationList();
        }
    };

    /*设置物流运费*/
    private void setLocationFee() {
        // Formats the freight cost of each location to two decimals, then prepends a header row,
        // so the list held in territoryBean is changed in place.
        if (territoryBean != null) {
            List<TerritoryPolicyBean.DeliveryResVOListBean> deliveryResVOList = territoryBean.deliveryResVOList;
            if (deliveryResVOList != null && deliveryResVOList.size() > 0) {
                //格式化运费
                for (int i = 0; i < deliveryResVOList.size(); i++) {
                    TerritoryPolicyBean.DeliveryResVOListBean deliveryBean = deliveryResVOList.get(i);
                    // freightCost is parsed as a double, so a null or non-numeric cost throws
                    // NumberFormatException here.
                    deliveryBean.setFreightCost("" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(Double.parseDouble(deliveryBean.freightCost)), true));
                }
            }
            //增加第一行
            TerritoryPolicyBean.DeliveryResVOListBean deliveryResVOListBean = new TerritoryPolicyBean.DeliveryResVOListBean();
            deliveryResVOListBean.setLocationCode(deliveryResVOListBean.getLocationCode());
            deliveryResVOListBean.setLocationName("物流地点");
            deliveryResVOListBean.setFreightCost("运费(元/" + territoryBean.getProductUnit() + ")");
            // With a null list no header is inserted and the section is hidden by the else branch
            // below.
            if (deliveryResVOList != null) {
                deliveryResVOList.add(0, deliveryResVOListBean);
            }
            // A size above one means at least one real location follows the header; a list with
            // only the header hides the freight section.
            if (deliveryResVOList != null && deliveryResVOList.size() > 1) {
                tv_logistic_area_fee.setVisibility(View.VISIBLE);
                view_logistic_area_fee.setVisibility(View.VISIBLE);
                placeNumTrv.setVisibility(View.VISIBLE);
                placeNumTrv.setDatas(deliveryResVOList);
            } else {
                tv_logistic_area_fee.setVisibility(View.GONE);
                placeNumTrv.setVisibility(View.GONE);
                view_logistic_area_fee.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the fee list: one row per miscellaneous cost, then a final whole-vehicle node whose
     * children are the vehicle costs. Nothing is set on the view when costResVOList is null, even
     * if vehicle costs exist.
     */
    private void setExtData() {
        if (territoryBean != null) {
            List<ExtBean> extBeanList = new ArrayList<>();
            //杂费
            if (territoryBean.costResVOList != null) {
                for (TerritoryPolicyBean.CostResVOListBean costResVOBean : territoryBean.costResVOList) {
                    ExtBean extBean = new ExtBean();
                    extBean.code = costResVOBean.costCode;
                    extBean.name = costResVOBean.costName;
                    extBean.price = String.valueOf(costResVOBean.costPrice);
                    extBean.unit = costResVOBean.costUnit;
                    extBeanList.add(extBean);
                }

                // The whole-vehicle node is always appended once cost rows are built; it gets
                // children only when vehicleResVOList is non-null.
                ExtBean extBean = new ExtBean();
                extBean.name = "整车杂费";
                List<ExtBean> vehicleChildBeanList = new ArrayList<>();
                if (territoryBean.vehicleResVOList != null) {
                    for (TerritoryPolicyBean.VehicleResVOListBean vehicleResVOBean : territoryBean.vehicleResVOList) {
                        ExtBean extChildBean = new ExtBean();
                        extChildBean.code = vehicleResVOBean.vehicleCode;
                        extChildBean.name = vehicleResVOBean.vehicleName;
                        extChildBean.price = String.valueOf(vehicleResVOBean.costPrice);
                        extChildBean.unit = vehicleResVOBean.costUnit;
                        vehicleChildBeanList.add(extChildBean);
                    }
                    extBean.childNode = vehicleChildBeanList;
                }
                extBeanList.add(extBean);
                extMoreMlv.setDatas(extBeanList);
            }

        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.report_product_detail;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Shares the main image, a share link carrying the order number as the orderNo query
     * parameter, the product name and the title; without a loaded detail nothing is shared.
     */
    private void shareUrlMessage() {
        if (territoryBean == null) {
            return;
        }
        ShareUtils.shareUrlMessage(this, territoryBean.getMainImageUrl()
                , UrlManager.get(this).getShareUrl() + "?orderNo=" + territoryBean.getPossessionOrderNo()
                , territoryBean.getProductName()
                , territoryBean.getProductTitle());
    }

    /**
     * The watermark text is the stored user's name and user number separated by a space; if no
     * user is stored both parts are empty strings.
     */
    private void setWaterMark() {
        String code = "";
        String name = "";
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(this, "User"), UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            code = userRespond.getPassportUser().getUserNo();
            name = userRespond.getPassportUser().getName();
        }
        List<String> watermarkList = new ArrayList<>();
        watermarkList.add(name + " " + code);
        // Each layout gets its own background instance built from the same text list.
        llBg.setBackground(new WaterProvinceMarkBg(this, watermarkList, -30, 13));
        llBg2.setBackground(new WaterProvinceMarkBg(this, watermarkList, -30, 13));
        llBg3.setBackground(new WaterProvinceMarkBg(this, watermarkList, -30, 13));
        llBg4.setBackground(new WaterProvinceMarkBg(this, watermarkList, -30, 13));
        llLimit.setBackground(new WaterProvinceMarkBg(this, watermarkList, -30, 13));
        ll_detail_remark.setBackground(new WaterProvinceMarkBg(this, watermarkList, -30, 13));
    }

    /**
     * Handles the share and check-price views, plus the add-update view; a fast repeated click is
     * tracked and then ignored.
     */
    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.release_tv) {
            if (AppUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            shareUrlMessage();
        } else if (v.getId() == R.id.check_price_tv) {
            if (AppUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ReportRecordActivity.gotoRecordReportActivity(this, territoryBean, null, "1");
        } else if (v.getId() == R.id.add_dns_tv) {
            // Dialog asks for update text of at most 500 characters; confirming sends it with this
            // order number through addDynamic.
            EditDialog editDialog = EditDialog.getInstance("添加动态", "", 500, "请输入动态内容，500字以内", "确定", true);
            editDialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String inputStr) {

                    AddDynamicRequest request = new AddDynamicRequest();
                    request.dynamicContent = inputStr;
                    request.possessionOrderNo = possessionOrderNo;
                    addDynamic(request);
                }
            });
            editDialog.show(getSupportFragmentManager(), "editDialog");
        }
        // Tracking at the end covers every path that did not return early, including ids not
        // matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /*设置价格规则*/
    private void setPriceView() {
        if (territoryBean != null) {
            priceRuleView.setDatas(territoryBean.getSpecVOS(), territoryBean.getLevelSell(), territoryBean.getProductUnit());
        }
    }

    /**
     * Builds the SmartTable rows from the spec list; graded products (levelSell 1) get an extra
     * product-name column, ungraded ones (levelSell 0) do not. Other levelSell values set no table
     * data but still size and style the table.
     */
    private void setPriceTable() {
        showWaitDialog();
        if (territoryBean != null) {
            List<TerritoryPolicyBean.SpecVOSBean> specVOBeans = territoryBean.getSpecVOS();
            if (territoryBean.getLevelSell() == 1) {//有分级
                List<PriceSpecTable> tableList = new ArrayList<>();
                for (int i = 0; i < specVOBeans.size(); i++) {
                    TerritoryPolicyBean.SpecVOSBean bean = specVOBeans.get(i);
                    PriceSpecTable table = new PriceSpecTable();
                    table.setProductName(bean.getProductName());
                    table.setProductCode(bean.getProductCode());
                    table.setProductUnit(bean.getProductUnit());
                    table.setCarDesc(bean.getCarDesc());
                    table.setCarType(bean.getCarType());
                    table.setLandPrice(bean.getLandPrice());
                    table.setLocationCode(bean.getLocationCode());
                    table.setLocationName(bean.getLocationName());
                    // A blank spec is shown as "*" so the cell is never empty.
                    table.setSpec(!TextUtils.isEmpty(bean.getSpec()) ? bean.getSpec() : "*");
                    tableList.add(table);
                }
                Column<String> productName = new Column<>("分级商品", "productName");
                Column<String> spec = new Column<>("规格(" + territoryBean.getProductUnit() + ")", "spec");
                Column<String> carDesc = new Column<>("车型(m)", "carDesc");
                Column<String> landPrice = new Column<>("到岸价(元/" + territoryBean.getProductUnit() + ")", "landPrice");
                Column<String> locationName = new Column<>("物流地点", "locationName");

                productName.setWidth(80);
                // Auto-merge lets SmartTable join vertically adjacent cells with the same content
                // in a column, so repeated names, specs, locations and car types show once.
                productName.setAutoMerge(true);
                spec.setWidth(80);
                spec.setAutoMerge(true);
                locationName.setWidth(160);
                locationName.setAutoMerge(true);
                carDesc.setWidth(80);
                carDesc.setAutoMerge(true);
                landPrice.setWidth(80);
                // Column order in the constructor is the display order: product, spec, car type,
                // landed price, location.
                TableData<PriceSpecTable> tableData = new TableData<>("be", tableList
                        , productName, spec, carDesc, landPrice, locationName);
                price_table.setTableData(tableData);
            } else if (territoryBean.getLevelSell() == 0) {//无分级
                List<PriceUnSpecTable> tableList = new ArrayList<>();
                for (int i = 0; i < specVOBeans.size(); i++) {
                    TerritoryPolicyBean.SpecVOSBean bean = specVOBeans.get(i);
                    PriceUnSpecTable table = new PriceUnSpecTable();
                    table.setProductName(bean.getProductName());
                    table.setProductCode(bean.getProductCode());
                    table.setProductUnit(bean.getProductUnit());
                    table.setCarDesc(bean.getCarDesc());
                    table.setCarType(bean.getCarType());
                    table.setLandPrice(bean.getLandPrice());
                    table.setLocationCode(bean.getLocationCode());
                    table.setLocationName(bean.getLocationName());
                    table.setSpec(!TextUtils.isEmpty(bean.getSpec()) ? bean.getSpec() : "*");
                    tableList.add(table);
                }
                Column<String> spec = new Column<>("规格(" + territoryBean.getProductUnit() + ")", "spec");
                Column<String> carDesc = new Column<>("车型(m)", "carDesc");
                Column<String> landPrice = new Column<>("到岸价(元/" + territoryBean.getProductUnit() + ")", "landPrice");
                Column<String> locationName = new Column<>("物流地点", "locationName");

                spec.setWidth(80);
                spec.setAutoMerge(true);
                locationName.setWidth(180);
                locationName.setAutoMerge(true);
                carDesc.setWidth(80);
                carDesc.setAutoMerge(true);
                landPrice.setWidth(80);
                TableData<PriceUnSpecTable> tableData = new TableData<>("be2", tableList
                        , spec, carDesc, landPrice, locationName);
                price_table.setTableData(tableData);
            }
            // Height is 18 dp per row plus one header row: 3 specs give (3 + 1) × 18 = 72 dp
            // before conversion to pixels.
            if (specVOBeans != null && specVOBeans.size() > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) price_table.getLayoutParams();
                params.height = DensityUtil.dp2px(this, (specVOBeans.size() + 1) * 18);//每行高度18dp，含表头一行
                price_table.setLayoutParams(params);
            }

            //SmartTable设置
            price_table.getConfig().setShowTableTitle(false);//是否显示表格标题
            price_table.getConfig().setShowYSequence(false);//是否显示Y轴序列
            price_table.getConfig().setShowXSequence(false);//是否显示X轴序列
            price_table.getConfig().setColumnTitleStyle(new FontStyle(this, 13, getResources().getColor(R.color.color1A1A1A)));
            price_table.getConfig().setTableTitleStyle(new FontStyle(this, 13, getResources().getColor(R.color.color808080)));
            price_table.getConfig().setContentBackground(new BaseBackgroundFormat(getResources().getColor(R.color.colorFAFCFF)));
            price_table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.colorFAFCFF)));
            price_table.setZoom(false);//是否可放大缩小
            // The wait dialog shown at the top is dismissed only inside this non-null branch.
            dismissWaitDialog();
        }
    }

    /**
     * Collects one carousel entry per attachment URL; the adapter and click handler both read from
     * this same local list by position.
     */
    private void initBanner() {
        List<BannerRespond> mImageUrls = new ArrayList<>();
        if (territoryBean.attachmentResVOList != null && territoryBean.attachmentResVOList.size() > 0) {
            for (int i = 0; i < territoryBean.attachmentResVOList.size(); i++) {
                BannerRespond respond = new BannerRespond();
                respond.setImgUrl(territoryBean.attachmentResVOList.get(i).getAttachment());
                mImageUrls.add(respond);
            }
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                // Each page loads its image by position from the collected list with the big-fit
                // default Glide options and center scale type.
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigfitDefault(mImageUrls.get(position).getImgUrl(), itemView));
                itemView.setScaleType(ImageView.ScaleType.CENTER);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                // Passes every image URL plus the tapped position so the viewer opens on the same
                // image.
                if (model != null) {
                    List<String> pricelist = new ArrayList<>();
                    for (int i = 0; i < mImageUrls.size(); i++) {
                        pricelist.add(mImageUrls.get(i).getImgUrl());
                    }
                    String[] imageArray = new String[pricelist.size()];
                    imageArray = pricelist.toArray(imageArray);
                    for (int i = 0; i < pricelist.size(); i++) {
                        imageArray[i] = pricelist.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("imageArray", imageArray);
                    bundle.putInt("curPosition", position);
                    Utils.goToAct(mContext, PhotoLookActivity.class, bundle, false);
                }
            }
        });
        banner.setTransitionEffect(TransitionEffect.Default);
        // Empty tip list means the carousel pages show no captions.
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<String>());
    }

    /**
     * Requests the order detail; on success it stores the response and builds the sections in
     * order, since setHeadDetail and the section builders all read territoryBean.
     */
    private void getData() {
        AppDataCallBack<TerritoryPolicyBean> callBack = new AppDataCallBack<TerritoryPolicyBean>() {
            @Override
            public void respondModel(TerritoryPolicyBean territoryPolicyBean) {
                Log.d("tag", territoryPolicyBean.toString());
                territoryBean = territoryPolicyBean;
                setHeadDetail();
                setExtData();
                setPlaceExt();
                setLocationFee();
                setPriceView();
                // Posting the task runs a refresh right away and then every five minutes; the
                // direct call below requests the notices once more.
                handler.post(task);
                getTopNotificationList();
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                // Dismisses the wait dialog that getDynamicList may have left open when this
                // request fails.
                dismissWaitDialog();
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class).setApiMethodName("goodDetail")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Posts a new update for this order; the result is only logged and the update marquee is not
     * reloaded here.
     */
    private void addDynamic(AddDynamicRequest request) {
        AppDataCallBack callBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object o) {
                Log.d("tag", o.toString());
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class).setApiMethodName("addDynamic")
                .setObjects(new Object[]{request})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Requests the posted updates for this order; the section is shown only when the list is
     * non-empty.
     */
    private void getDynamicList() {
        showWaitDialog();
        AppDataCallBack<List<DynamicBean>> callBack = new AppDataCallBack<List<DynamicBean>>() {
            @Override
            public void respondModel(List<DynamicBean> dynamicBeans) {
                dismissWaitDialog();
                if (dynamicBeans != null && dynamicBeans.size() > 0) {
                    ll_dynamic.setVisibility(View.VISIBLE);

                    initMarqueeView(dynamicBeans);

                } else {
                    ll_dynamic.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                dismissWaitDialog();
                // On failure the update section is left visible rather than hidden.
                ll_dynamic.setVisibility(View.VISIBLE);
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class).setApiMethodName("getList")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * Fetches top order notices by the product code of the loaded detail and restarts the top
     * marquee when any arrive.
     */
    private void getTopNotificationList() {
        AppDataCallBack<List<TopReportBean>> callBack = new AppDataCallBack<List<TopReportBean>>() {
            @Override
            public void respondModel(List<TopReportBean> list) {
                if (list != null && list.size() > 0) {
                    initTopMarqueeView(list);

                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        // Any exception while building the request, including territoryBean still being null, is
        // caught and printed so the repeating task keeps running.
        try {
            new OKHttpRetrofit.Builder<String>().setContext(mContext).isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                    .setApiClass(ReportApi.class).setApiMethodName("getTopNotificationList")
                    .setObjects(new Object[]{territoryBean.getProductCode()})
                    .setDataCallBack(callBack)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the cart item count without an order argument; called on load and on each cart
     * refresh event.
     */
    private void getCartNum() {
        AppDataCallBack<Integer> callBack = new AppDataCallBack<Integer>() {
            @Override
            public void respondModel(Integer num) {

                // Unboxes num, so a null count from the server would throw here.
                if (num > 0) {
                    tvCartNum.setVisibility(View.VISIBLE);
                    tvCartNum.setText("" + num);
                } else {
                    tvCartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class).setApiMethodName("getShoppingCartCount")
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Posts the JSON of a newly constructed AddCartRequest, with no fields set here, and updates
     * the badge from the returned count.
     */
    private void addCart() {
        AppDataCallBack<Integer> callBack = new AppDataCallBack<Integer>() {
            @Override
            public void respondModel(Integer num) {
                if (num > 0) {
                    tvCartNum.setVisibility(View.VISIBLE);
                    tvCartNum.setText("" + num);
                } else {
                    tvCartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {

                return super.onError(errorCode, errorMessage);
            }
        };
        String json = JSON.toJSONString(new AddCartRequest());
        new OKHttpRetrofit.Builder<String>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class).setApiMethodName("addToCart")
                .setPostJson(json)
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * Each notice becomes "<location>用户下单 <qty>kg!" coloured red over its whole length, so the
     * colour spans the entire text.
     */
    private void initTopMarqueeView(List<TopReportBean> list) {
        List<Spanned> dynamicContentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TopReportBean bean = list.get(i);
            String content = bean.getLocationName() + "用户下单 " + bean.getProductTotalQty() + "kg!";
            SpannableString dynamicContent = new SpannableString(content);
            dynamicContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dynamicContentList.add(dynamicContent);
        }
        topMarquee.startWithList(dynamicContentList, R.anim.anim_bottom_in, R.anim.anim_top_out);



    }

    /**
     * Each update's content text becomes one marquee line, in the order returned.
     */
    private void initMarqueeView(List<DynamicBean> dynamicBeans) {
        List<String> dynamicContentList = new ArrayList<>();
        for (int i = 0; i < dynamicBeans.size(); i++) {
            dynamicContentList.add(dynamicBeans.get(i).dynamicContent);
        }
        marqueeView.startWithList(dynamicContentList, R.anim.anim_bottom_in, R.anim.anim_top_out);

    }

    /**
     * Bus callback for the "refreshCartNum" tag, delivered on the main thread so it can update the
     * badge; the event string is not read.
     */
    @Subscriber(tag = "refreshCartNum", mode = ThreadMode.MAIN)
    public void refreshCarNum(String eventCode) {
        getCartNum();
    }

    /**
     * Unregisters from the bus registered in loadViewData and removes the pending refresh so the
     * task stops rescheduling after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(task);
    }

}
