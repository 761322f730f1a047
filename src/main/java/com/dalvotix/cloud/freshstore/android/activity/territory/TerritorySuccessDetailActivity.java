/*
 * Shows the detail page of one territory order identified by the possessionOrderNo extra, and lets
 * its owner act on it. getData fetches the order, stores it in territoryBean, and fills the
 * header, price tables, fees, logistics, export sections, stock bar and action buttons from it. It
 * then starts two more requests: one for the dynamics shown in the marquee and one for the order
 * quantities shown in the table. Every setter reads territoryBean, so they only run inside the
 * detail callback, after the field is set. Clicks are dispatched by the labels and icons that the
 * detail callback put on the two action buttons.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yh.base.lib.utils.StringUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoLookActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.AddDynamicRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.DynamicBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.PoclyBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.PoclyBeanNew;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.PoclyBeanThreeNew;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.UndercarriageRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TabView;
import com.dalvotix.cloud.freshstore.android.activity.territory.view.TerritoryMorePlaceSuccessView;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EditDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.ShareUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.NumberUtil;
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryDetailLogisticsPriceAdapter;
import com.dalvotix.freshstore.infotool.territory.adapter.TerritoryDetailUnifyPriceAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.AllExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO;
import com.dalvotix.freshstore.infotool.territory.bean.PriceBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;
import com.dalvotix.freshstore.infotool.territory.widget.ExtDetailView;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.NakedPriceView;
import com.dalvotix.freshstore.infotool.territory.widget.ThreeRecyleView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;

public class TerritorySuccessDetailActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.place_trv)
    TweRecyleView placeTrv;
    @BindView(R.id.place_num_trv)
    TweRecyleView placeNumTrv;
    @BindView(R.id.product_variety_tv)
    TextView product_variety_tv;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.remark_detail_tv)
    TextView remarkDetailTv;
    @BindView(R.id.city_desc_tv)
    TextView cityDescTv;
    @BindView(R.id.standard_num_tv)
    TextView standardNumTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.project_title_tv)
    TextView projectTitleTv;
    @BindView(R.id.add_dns_tv)
    TextView addDnsTv;
    @BindView(R.id.dyna_ll)
    LinearLayout dynaLl;
    @BindView(R.id.twe_trl)
    TweRecyleView tweTrl;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.table)
    TabView table;
    @BindView(R.id.tvExportCityLogisticsPrice)
    TextView tvExportCityLogisticsPrice;
    @BindView(R.id.tvExportCountryLogisticsPrice)
    TextView tvExportCountryLogisticsPrice;
    @BindView(R.id.llRemarkDetail)
    View llRemarkDetail;
    @BindView(R.id.llLevelSell)
    View llLevelSell;
    @BindView(R.id.llExportUnifyPrice)
    View llExportUnifyPrice;
    @BindView(R.id.recyclerViewExportUnifyPrice)
    RecyclerView recyclerViewExportUnifyPrice;
    @BindView(R.id.llExportLogisticsPrice)
    View llExportLogisticsPrice;
    @BindView(R.id.recyclerViewExportCityLogisticsPrice)
    RecyclerView recyclerViewExportCityLogisticsPrice;
    /**
     * Detail returned by the "detail" request. It is null until that response arrives and is never
     * cleared afterwards. Every setter and click branch reads it.
     */
    private TerritoryBean territoryBean;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.piece_tv)
    TextView pieceTv;
    @BindView(R.id.order_min_tv)
    TextView orderMinTv;
    @BindView(R.id.yield_tv)
    TextView yieldTv;
    @BindView(R.id.origin_tv)
    TextView originTv;
    @BindView(R.id.finish_time_tv)
    TextView finishTimeTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.limit_tv)
    TextView limitTv;
    @BindView(R.id.limit_seek_bar)
    SeekBar limitSeekBar;
    @BindView(R.id.limit_more_tv)
    TextView limitMoreTv;
    @BindView(R.id.ext_more_mlv)
    MoreListView extMoreMlv;

    @BindView(R.id.naked_price_v)
    NakedPriceView nakedPriceV;
    @BindView(R.id.three_trv)
    ThreeRecyleView threeTrv;

    @BindView(R.id.limit_ll)
    LinearLayout limit_ll;
    @BindView(R.id.ext_detail_view)
    ExtDetailView extDetailView;
    @BindView(R.id.territory_more_place_v)
    TerritoryMorePlaceSuccessView territoryMorePlaceSuccessView;
    /**
     * Order number taken from the launching intent. It is the argument to every request this
     * screen makes.
     */
    private String possessionOrderNo;

    /**
     * Created again on each call to setExportUnifyPrice. It is only assigned when export specs
     * exist.
     */
    private TerritoryDetailUnifyPriceAdapter mTerritoryDetailUnifyPriceAdapter;
    /**
     * Created again on each call to setExportLogisticsPrice. It is only assigned when export
     * delivery data exists.
     */
    private TerritoryDetailLogisticsPriceAdapter mTerritoryDetailLogisticsPriceAdapter;

    /**
     * Builds the only intent this screen reads, with the order number under the key
     * "possessionOrderNo". loadViewData reads the same key back.
     */
    public static void gotoTerritorySuccessDetailActivity(Context context, String possessionOrderNo) {
        Intent intent = new Intent(context, TerritorySuccessDetailActivity.class);
        intent.putExtra("possessionOrderNo", possessionOrderNo);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_success_detail_activity;
    }

    /**
     * Returns no presenter. All network work is done directly through OKHttpRetrofit builders in
     * this class.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Hides the shared top bar. This screen uses its own back_iv for navigation.
        baseTopLayout.setVisibility(View.GONE);
        possessionOrderNo = getIntent().getStringExtra("possessionOrderNo");
        // Click listeners are registered before the data arrives. onClick compares against button
        // labels, so a click before the response falls through to the layout's default text.
        initLisenter();
        getData();
    }

    /**
     * Fills the header and description fields from territoryBean. String fields are concatenated
     * as they are, so a null value appears as the text "null".
     */
    private void setHeadDetail() {
        if (territoryBean != null) {
            initBanner();
            // The deadline is only shown when the string is longer than 16 characters, and then
            // only its first 16 characters are displayed. Otherwise finishTimeTv keeps its layout
            // text.
            if (territoryBean.applyEndTime.length() > 16) {
                finishTimeTv.setText("报单截止时间：" + territoryBean.applyEndTime.substring(0, 16));
            }
            nameTv.setText(territoryBean.productName);
            priceTv.setText("¥" + territoryBean.minPrice + "~" + territoryBean.maxPrice);
            // Both arrival dates must be at least 10 characters long, because substring(0, 10)
            // throws on shorter strings. Only the first 10 characters of each date are shown.
            timeTv.setText("预计到货时间：" + territoryBean.arrivalStartDate.substring(0, 10) + "~" + territoryBean.arrivalEndDate.substring(0, 10));
            projectTv.setText("项目组：" + territoryBean.projectName);
            pieceTv.setText("件装数：" + territoryBean.packCount + territoryBean.productUnit + "/件");
            orderMinTv.setText("起订量：" + territoryBean.minPurchaseQty + territoryBean.productUnit);
            yieldTv.setText("产    量：" + territoryBean.yield + territoryBean.productUnit);
            originTv.setText("产    地 ：" + territoryBean.provenance);
            unitTv.setText("/" + territoryBean.productUnit);
            standardNumTv.setText(territoryBean.minPurchaseQty + territoryBean.productUnit);
            typeTv.setText(territoryBean.statusName);
            projectTitleTv.setText(territoryBean.productTitle);
            cityDescTv.setText(territoryBean.locating);
            // The remark block is hidden when the detail is null or empty. Otherwise it is shown
            // with the detail text.
            if (StringUtils.isNullOrEmpty(territoryBean.productDetail)) {
                llRemarkDetail.setVisibility(View.GONE);
            } else {
                llRemarkDetail.setVisibility(View.VISIBLE);
                remarkDetailTv.setText(territoryBean.productDetail);
            }
            product_variety_tv.setText("品    种：" + territoryBean.productVariety);
            // Hands the region data and the multi-region flag to the custom view, which decides
            // how to render them.
            territoryMorePlaceSuccessView.setRegionReqVOData(territoryBean.possessionProductRegionVO,territoryBean.isMultiRegion);
        }


    }

    /**
     * Turns each minimum-purchase entry into a PlaceBean whose price slot holds the minimum
     * quantity. It then shows the list in placeTrv. A null source list still calls setDatas, with
     * an empty list.
     */
    private void setPlaceExt() {
        if (territoryBean != null) {
            List<PlaceBean> list = new ArrayList<>();
            if (territoryBean.minPurchaseQtyResVOList != null) {
                for (TerritoryBean.MinPurchaseQtyResVOListBean c : territoryBean.minPurchaseQtyResVOList) {
                    PlaceBean externalBean = new PlaceBean();
                    externalBean.dcName = c.locationName;
                    externalBean.dcCode = c.locationCode;
                    externalBean.price = c.minPurchaseQty + "";
                    list.add(externalBean);
                }
                // A label row is inserted at index 0 only when real rows exist. For example, two
                // locations become three rows with the labels first, while no locations leave the
                // list empty.
                if (list.size() > 0) {
                    PlaceBean externalBean = new PlaceBean();
                    externalBean.dcName = "物流地点";
                    externalBean.dcCode = "";
                    externalBean.price = "起订量(" + territoryBean.productUnit + ")";
                    list.add(0, externalBean);
                }
            }
            placeTrv.setDatas(list);
        }
    }

    /**
     * Shows the unified export price list. It only does so when the order is an export (isExport
     * is not 0) and has at least one export spec. In every other case, including a null
     * territoryBean, the section is hidden.
     */
    private void setExportUnifyPrice() {
        if (null == territoryBean || territoryBean.isExport == 0 || null == territoryBean.productExportVO || territoryBean.productExportVO.exportSpecVOList == null || territoryBean.productExportVO.exportSpecVOList.size() <= 0) {
            llExportUnifyPrice.setVisibility(View.GONE);
            return;
        }

        llExportUnifyPrice.setVisibility(View.VISIBLE);
        recyclerViewExportUnifyPrice.setLayoutManager(new LinearLayoutManager(this));
        // The callback reads territoryBean each time the adapter invokes it. This gives the
        // adapter the current levelSell == 1 state rather than a copy taken at construction.
        mTerritoryDetailUnifyPriceAdapter = new TerritoryDetailUnifyPriceAdapter(this, new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return null != territoryBean && territoryBean.levelSell == 1;
            }
        });
        mTerritoryDetailUnifyPriceAdapter.getData().clear();
        // An empty spec object takes position 0, so the real specs start at position 1 in the
        // adapter data.
        mTerritoryDetailUnifyPriceAdapter.getData().add(new PossessionProductExportReqVO.PossessionProductExportSpecReqVO());
        mTerritoryDetailUnifyPriceAdapter.getData().addAll(territoryBean.productExportVO.exportSpecVOList);
        recyclerViewExportUnifyPrice.setAdapter(mTerritoryDetailUnifyPriceAdapter);
    }

    /**
     * Shows the export logistics section whenever an export delivery object exists. It sets the
     * per-kg cost texts and the province/city list.
     */
    private void setExportLogisticsPrice() {
        if (null == territoryBean || territoryBean.isExport == 0 || null == territoryBean.productExportVO || territoryBean.productExportVO.exportDeliveryVO == null) {
            llExportLogisticsPrice.setVisibility(View.GONE);
            return;
        }

        llExportLogisticsPrice.setVisibility(View.VISIBLE);
        // Both the country and city texts are built from the country cost, formatted by
        // decimalDouble2 and wrapped as "¥…/kg". When the country cost is missing or empty, both
        // texts are cleared.
        if (territoryBean.productExportVO.exportDeliveryVO.exportDeliveryCountryVO != null && !StringUtils.isNullOrEmpty(territoryBean.productExportVO.exportDeliveryVO.exportDeliveryCountryVO.cost)) {
            tvExportCountryLogisticsPrice.setText("¥" + NumberUtil.decimalDouble2(territoryBean.productExportVO.exportDeliveryVO.exportDeliveryCountryVO.cost) + "/kg");
            tvExportCityLogisticsPrice.setText("¥" + NumberUtil.decimalDouble2(territoryBean.productExportVO.exportDeliveryVO.exportDeliveryCountryVO.cost) + "/kg");
        } else {
            tvExportCountryLogisticsPrice.setText("");
            tvExportCityLogisticsPrice.setText("");
        }
        recyclerViewExportCityLogisticsPrice.setLayoutManager(new LinearLayoutManager(this));
        mTerritoryDetailLogisticsPriceAdapter = new TerritoryDetailLogisticsPriceAdapter(this);
        mTerritoryDetailLogisticsPriceAdapter.getData().clear();
        // The empty placeholder at position 0 is added only together with real province/city rows.
        // With no rows, the adapter is attached with no data.
        if (territoryBean.productExportVO.exportDeliveryVO.exportDeliveryProvinceCityVOList != null && territoryBean.productExportVO.exportDeliveryVO.exportDeliveryProvinceCityVOList.size() > 0) {
            mTerritoryDetailLogisticsPriceAdapter.getData().add(new PossessionProductExportReqVO.PossessionProductExportDeliveryProvinceCityReqVO());
            mTerritoryDetailLogisticsPriceAdapter.getData().addAll(territoryBean.productExportVO.exportDeliveryVO.exportDeliveryProvinceCityVOList);

        }
        recyclerViewExportCityLogisticsPrice.setAdapter(mTerritoryDetailLogisticsPriceAdapter);
    }

    /**
     * Builds the fee list for extMoreMlv. It makes one ExtBean per cost entry, followed by a
     * single parent entry that groups all vehicle entries as children. Nothing is set on the view
     * when costResVOList is null.
     */
    private void setExtData() {
        if (territoryBean != null) {
            List<ExtBean> list = new ArrayList<>();
            if (territoryBean.costResVOList != null) {
                for (TerritoryBean.CostResVOListBean c : territoryBean.costResVOList) {
                    ExtBean externalBean = new ExtBean();
                    externalBean.code = c.costCode;
                    externalBean.name = c.costName;
                    externalBean.price = c.costPrice + "";
                    externalBean.unit = c.costUnit;
                    list.add(externalBean);
                }
                // The vehicle group entry is appended even when vehicleResVOList is null or empty.
                // In that case its childNode is an empty list.
                ExtBean externalBean = new ExtBean();
                externalBean.name = "整车杂费";
                List<ExtBean> childList = new ArrayList<>();
                if (territoryBean.vehicleResVOList != null) {
                    for (TerritoryBean.VehicleResVOListBean c : territoryBean.vehicleResVOList) {
                        ExtBean externalBean1 = new ExtBean();
                        externalBean1.code = c.vehicleCode;
                        externalBean1.name = c.vehicleName;
                        externalBean1.price = c.costPrice + "";
                        externalBean1.unit = c.costUnit;
                        childList.add(externalBean1);
                    }
                }
                externalBean.childNode = childList;
                list.add(externalBean);
                extMoreMlv.setDatas(list);
            }
        }
    }

    /**
     * Builds the spec price table. The table type depends on levelSell: 0 fills the two-column
     * tweTrl with PriceBean rows, and 1 fills the three-column threeTrv with ThreeListBean rows.
     * Any other levelSell value, or a null spec list, sets neither view.
     */
    private void setTweTrlData() {
        if (territoryBean != null) {
            List<PriceBean> list = new ArrayList<>();
            List<ThreeListBean> threeList = new ArrayList<>();
            if (territoryBean.specResVOList != null) {
                for (TerritoryBean.SpecResVOListBean c : territoryBean.specResVOList) {
                    if (territoryBean.levelSell == 0) {
                        PriceBean priceBean = new PriceBean();
                        priceBean.price = c.price + "";
                        priceBean.type = c.spec;
                        priceBean.unit = c.productUnit;
                        priceBean.code = c.productCode;
                        list.add(priceBean);
                    } else if (territoryBean.levelSell == 1) {
                        ThreeListBean threeListBean = new ThreeListBean();
                        threeListBean.type = c.spec;
                        threeListBean.desc = c.price + "";
                        threeListBean.title = c.productName;
                        threeListBean.code = c.productCode;
                        threeList.add(threeListBean);

                    }
                }
                if (territoryBean.levelSell == 0) {
                    if (list.size() > 0) {
                        PriceBean priceBean = new PriceBean();
                        // The spec label row takes its unit from the first real row, read before
                        // the label row is inserted at index 0.
                        priceBean.type = "规格(" + list.get(0).unit + ")";
                        priceBean.price = "价格(元/" + territoryBean.productUnit + ")";
                        list.add(0, priceBean);
                    }
                    tweTrl.setDatas(list);
                } else if (territoryBean.levelSell == 1) {
                    if (threeList.size() > 0) {
                        // In the three-column case, the label row uses the order's productUnit for
                        // both the spec and price labels.
                        ThreeListBean priceBean = new ThreeListBean();
                        priceBean.type = "规格(" + territoryBean.productUnit + ")";
                        priceBean.desc = "价格(元/" + territoryBean.productUnit + ")";
                        priceBean.title = "分级商品";
                        threeList.add(0, priceBean);
                    }
                    threeTrv.setDatas(threeList);

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end calls bracket the base onCreate and the view binding, so both
        // are measured together.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Registers this activity as the single click handler for the four action views. onClick tells
     * them apart by view id.
     */
    private void initLisenter() {
        releaseTv.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
        addDnsTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
    }

    /**
     * Fills placeNumTrv with one row per delivery location, with the freight cost in the price
     * slot. It reads territoryBean without a null check, so it must only be called after the
     * detail has arrived.
     */
    private void setLogistics() {
        if (territoryBean.deliveryResVOList != null) {
            List<PlaceBean> list = new ArrayList<>();
            for (TerritoryBean.DeliveryResVOListBean c : territoryBean.deliveryResVOList) {
                PlaceBean externalBean = new PlaceBean();
                externalBean.dcName = c.locationName;
                externalBean.dcCode = c.locationCode;
                externalBean.price = c.freightCost + "";
                list.add(externalBean);
            }
            // As in setPlaceExt, the label row is inserted only when at least one location exists.
            if (list.size() > 0) {
                PlaceBean externalBean = new PlaceBean();
                externalBean.dcName = "物流地点";
                externalBean.dcCode = "";
                externalBean.price = "运费(元)";
                list.add(0, externalBean);
            }
            placeNumTrv.setDatas(list);
        }
    }

    /**
     * Requests the order detail and, in its callback, drives the whole page: button states, every
     * section setter, and the two follow-up requests. The callback stores the response in
     * territoryBean before anything reads it.
     */
    private void getData() {
        AppDataCallBack<TerritoryBean> bean = new AppDataCallBack<TerritoryBean>() {
            @Override
            public void respondModel(TerritoryBean bean) {
                Log.d("tag", bean.toString());
                territoryBean = bean;
                // Buttons are configured only for userAuthority == 1. Otherwise they keep their
                // layout state. Status 20 shows the 下架 (take down) action, and releaseTv keeps its
                // layout text but gets a share icon. Statuses 10 and 30 show 修改 (edit) and 删除
                // (delete). Status 50 hides checkPriceTv and offers 再次发布 (republish).
                if (territoryBean.userAuthority == 1) {
                    if (territoryBean.status == 20) {
                        checkPriceTv.setVisibility(View.VISIBLE);
                        checkPriceTv.setText("下架");
                        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_share);
                        // setCompoundDrawables draws with the bounds already on the drawable, so
                        // the icon is given explicit 19×20 dp bounds, converted to pixels. onClick
                        // later detects the share action by this right-side drawable being
                        // non-null.
                        nav_up.setBounds(0, 0, DensityUtil.dp2px(TerritorySuccessDetailActivity.this, 19), DensityUtil.dp2px(TerritorySuccessDetailActivity.this, 20));
                        releaseTv.setCompoundDrawables(null, null, nav_up, null);
                    } else if (territoryBean.status == 30) {
                        checkPriceTv.setVisibility(View.VISIBLE);
                        checkPriceTv.setText("修改");
                        releaseTv.setText("删除");
                        releaseTv.setCompoundDrawables(null, null, null, null);
                    } else if (territoryBean.status == 50) {
                        checkPriceTv.setText("");
                        checkPriceTv.setVisibility(View.GONE);
                        releaseTv.setText("再次发布");
                        releaseTv.setCompoundDrawables(null, null, null, null);
                    } else if (territoryBean.status == 10) {
                        checkPriceTv.setVisibility(View.VISIBLE);
                        checkPriceTv.setText("修改");
                        releaseTv.setText("删除");
                        releaseTv.setCompoundDrawables(null, null, null, null);
                    }
                }
                // && binds tighter than ||. The add-dynamic button is therefore hidden for status
                // 50 or 30 whatever the authority, and for status 20 only when userAuthority is 0.
                if (territoryBean.userAuthority == 0 && territoryBean.status == 20 || territoryBean.status == 50 || territoryBean.status == 30) {
                    addDnsTv.setVisibility(View.GONE);
                }
                // Status 10 hides the whole dynamics area, not just the add button.
                if (territoryBean.status == 10) {
                    dynaLl.setVisibility(View.GONE);
                }
                setHeadDetail();
                extDetailView.setAllExtDetail(AllExtBean.createAllExtBean(territoryBean));
                setLimitSeekBar(territoryBean);
                // The spec list is cast to ArrayList, so it must be one at runtime or a
                // ClassCastException is thrown. The view mode passed is 1 for levelSell 1 and 2
                // for every other value.
                nakedPriceV.setDatas((ArrayList<TerritoryBean.SpecResVOListBean>) territoryBean.specResVOList, territoryBean.levelSell == 1 ? 1 : 2, territoryBean.productUnit);
                setPlaceExt();
                setLogistics();
                setExportUnifyPrice();
                setExportLogisticsPrice();
                // The trend and notification requests start only here, after territoryBean is set.
                // notification's callback depends on territoryBean.levelSell.
                getTrends();
                notification();
            }

            @Override
            public boolean onError(int code, String errMsg) {
                return super.onError(code, errMsg);
            }

        };
        // Sends TerritoryApi.detail with the order number to the region/report base URL. The typed
        // result is delivered to respondModel above, and errors are passed to the base callback.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("detail")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(bean)
                .create();

    }

    /**
     * Last dynamics list received. It is replaced on every getTrends response.
     */
    private List<DynamicBean> dynamicBeans;

    /**
     * Loads the order's dynamics and restarts the marquee with them. It is called after the detail
     * loads and again after a dynamic is added.
     */
    private void getTrends() {
        AppDataCallBack<List<DynamicBean>> bean = new AppDataCallBack<List<DynamicBean>>() {
            @Override
            public void respondModel(List<DynamicBean> dynamicBean) {
                dynamicBeans = dynamicBean;
                // startWithList replaces whatever the marquee was showing. Items enter with the
                // bottom-in animation and leave with the top-out one.
                marqueeView.startWithList(dynamicBeans, R.anim.anim_bottom_in, R.anim.anim_top_out);

            }

            @Override
            public boolean onError(int code, String errMsg) {
                return super.onError(code, errMsg);
            }

        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("getList")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(bean)
                .create();
    }

    /**
     * Sets the stock bar as the remaining inventory in percent of the yield, truncated to an int.
     * For example, inventoryCount 333 with yield "1000" gives 0.333 × 100 = 33.3, shown as
     * progress 33. yield is a string parsed with Double.valueOf, so a non-numeric value throws
     * NumberFormatException.
     */
    private void setLimitSeekBar(TerritoryBean territoryBean) {
        double totalInt = Double.valueOf(territoryBean.yield);
        int curProgress = (int) ((territoryBean.inventoryCount / totalInt) * 100);
        limitSeekBar.setProgress(curProgress);
        limitMoreTv.setText("剩余" + territoryBean.inventoryCount + territoryBean.productUnit);
        // isLimitCount 0 hides both the label and the bar row. The label text is still set, so it
        // is correct if another code path shows it later.
        if (territoryBean.isLimitCount == 0) {
            limitTv.setVisibility(View.GONE);
            limit_ll.setVisibility(View.GONE);
            limitTv.setText("[不限量报单]");
        } else {
            limitTv.setVisibility(View.VISIBLE);
            limit_ll.setVisibility(View.VISIBLE);
            limitTv.setText("[限量报单]");
        }
    }

    /**
     * Builds one BannerRespond per attachment URL and binds them to the banner. The same
     * mImageUrls list is read by both the item filler and the click delegate, so positions in the
     * banner match indexes in that list.
     */
    private void initBanner() {
        List<BannerRespond> mImageUrls = new ArrayList<>();
        if (territoryBean.attachmentResVOList != null && territoryBean.attachmentResVOList.size() > 0) {
            for (int i = 0; i < territoryBean.attachmentResVOList.size(); i++) {
                BannerRespond bannerRespond = new BannerRespond();
                bannerRespond.setImgUrl(territoryBean.attachmentResVOList.get(i).getAttachment());
                mImageUrls.add(bannerRespond);
            }
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView view, BannerRespond model, int position) {
                // The image URL is taken from mImageUrls by position rather than from the model
                // argument. The two match because the same list is passed to setData below.
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigfitDefault(mImageUrls.get(position).getImgUrl(), view));
                view.setScaleType(ImageView.ScaleType.CENTER);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                // Copies every banner URL into an array and sends it with the clicked position, so
                // the photo viewer opens on the tapped image and can page through the rest.
                // Nothing happens when the model is null.
                List<String> images = new ArrayList<String>();
                if (model != null) {
                    for (int i = 0; i < mImageUrls.size(); i++) {
                        images.add(mImageUrls.get(i).getImgUrl());
                    }
                    String[] imageArray = new String[images.size()];
                    for (int i = 0; i < images.size(); i++) {
                        imageArray[i] = images.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("imageArray", imageArray);
                    bundle.putInt("curPosition", position);
                    Utils.goToAct(mContext, PhotoLookActivity.class, bundle, false);
                }


            }
        });
        banner.setTransitionEffect(TransitionEffect.Default);
        // The banner inflates R.layout.view_image for each item. An empty tips list is passed, so
        // no captions are shown.
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<String>());
    }

    /**
     * Dispatches by view id. For the two action buttons, it then dispatches by the label or icon
     * that the detail callback set. The crash-trail entry and the click tracking wrap the whole
     * dispatch.
     */
    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.release_tv) {
            // releaseTv is checked in a fixed order: delete, then republish, then share. Share
            // only applies when a right-side drawable is present, which in this class is set only
            // for status 20 with userAuthority 1.
            if ("删除".equals(releaseTv.getText().toString())) {
                TigsDialog dialog = TigsDialog.getInstance("删除商品", "", "删除");
                dialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String data) {
                        // The dialog reports the label of the button pressed. Only "删除" (delete)
                        // triggers the delete request.
                        if (data.equals("删除")) {
                            delete();
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "tigsDialog");
            } else if ("再次发布".equals(releaseTv.getText().toString())) {
                // Republishing opens the editor with the current bean and closes this screen.
                TerritoryDetailActivity.gotoTerritoryDetailActivity(TerritorySuccessDetailActivity.this, territoryBean);
                finish();
            } else if (territoryBean != null && releaseTv.getCompoundDrawables()[2] != null) {
                // The share link is the configured share URL with the order number appended as the
                // orderNo query parameter. The main image, name and title go with it.
                ShareUtils.shareUrlMessage(this, territoryBean.getMainImageUrl(), UrlManager.get(this).getShareUrl() + "?orderNo=" + territoryBean.getPossessionOrderNo(),
                        territoryBean.getProductName(), territoryBean.getProductTitle());
            }
        } else if (v.getId() == R.id.check_price_tv) {
            // "修改" (edit) opens the editor with the current bean and closes this screen. "下架"
            // (take down) asks for a reason of at most 300 characters before calling soldOut.
            if ("修改".equals(checkPriceTv.getText().toString())) {
                TerritoryDetailActivity.gotoTerritoryDetailActivity(TerritorySuccessDetailActivity.this, territoryBean);
                finish();
            } else if ("下架".equals(checkPriceTv.getText().toString())) {
                EditDialog dialog = EditDialog.getInstance("确认下架商品？",
                        "填写下架原因", 300,
                        "请输入下架原因，300字以内", "确定", true);
                dialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String reason) {
                        soldOut(reason);
                    }
                });
                dialog.show(getSupportFragmentManager(), "editDialog");
            }
        } else if (v.getId() == R.id.add_dns_tv) {
            // Adding a dynamic allows up to 500 characters. The text and this screen's order
            // number form the request.
            EditDialog dialog = EditDialog.getInstance("添加动态", "", 500,
                    "请输入动态内容，500字以内", "确定", true);
            dialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String reason) {
                    AddDynamicRequest request = new AddDynamicRequest();
                    request.dynamicContent = reason;
                    request.possessionOrderNo = possessionOrderNo;
                    addDynamic(request);
                }
            });
            dialog.show(getSupportFragmentManager(), "editDialog");
        } else if (v.getId() == R.id.back_iv) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posts a new dynamic. On success, it shows a toast and reloads the marquee through getTrends,
     * so the new entry appears without reopening the screen.
     */
    private void addDynamic(AddDynamicRequest request) {
        AppDataCallBack bean = new AppDataCallBack() {
            @Override
            public void respondModel(Object respond) {
                ToastUtils.showLongToast("发布动态成功！");
                getTrends();
            }

            @Override
            public boolean onError(int code, String errMsg) {
                return super.onError(code, errMsg);
            }

        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("addDynamic")
                .setObjects(new Object[]{request})
                .setDataCallBack(bean)
                .create();


    }

    /**
     * Requests per-spec order quantities and flattens them into the bottom table. Each detail
     * entry under each spec becomes one row. For example, two specs with three locations each give
     * six rows, plus one label row.
     */
    private void notification() {
        AppDataCallBack<List<PoclyBean>> bean = new AppDataCallBack<List<PoclyBean>>() {
            @Override
            public void respondModel(List<PoclyBean> respond) {
                List<PoclyBeanNew> poclyBeans = new ArrayList<>();
                List<PoclyBeanThreeNew> poclyBeanThreeNew = new ArrayList<>();
                if (respond != null) {
                    for (PoclyBean poclyBean : respond) {
                        if (poclyBean.getDetailQtyVOS() != null) {
                            for (PoclyBean.DetailQtyVOSBean bean : poclyBean.getDetailQtyVOS()) {
                                // The row type follows levelSell: 0 gives spec/place/number rows,
                                // and 1 also carries the product name. Other values, or a null
                                // territoryBean, add no rows.
                                if (territoryBean != null && territoryBean.levelSell == 0) {
                                    PoclyBeanNew poclyBeanNew = new PoclyBeanNew();
                                    poclyBeanNew.number = bean.getOrderTotalQty();
                                    poclyBeanNew.spec = poclyBean.getSpec();
                                    poclyBeanNew.place = bean.getLocationName();
                                    poclyBeans.add(poclyBeanNew);
                                } else if (territoryBean != null && territoryBean.levelSell == 1) {
                                    PoclyBeanThreeNew poclyBeanThree = new PoclyBeanThreeNew();
                                    poclyBeanThree.name = poclyBean.getProductName();
                                    poclyBeanThree.spec = poclyBean.getSpec();
                                    poclyBeanThree.number = bean.getOrderTotalQty();
                                    poclyBeanThree.place = bean.getLocationName();
                                    poclyBeanThreeNew.add(poclyBeanThree);
                                }
                            }
                        }
                    }
                }
                // The label row is inserted and the table shown only when rows of the matching
                // type exist. Otherwise the whole section is hidden, including when the response
                // is null.
                if (territoryBean != null && territoryBean.levelSell == 1 && poclyBeanThreeNew.size() >= 1) {
                    PoclyBeanThreeNew poclyBeanThree = new PoclyBeanThreeNew();
                    poclyBeanThree.name = "分级商品";
                    poclyBeanThree.spec = "规格(" + territoryBean.productUnit + ")";
                    poclyBeanThree.place = "物流地点";
                    poclyBeanThree.number = "数量(" + territoryBean.productUnit + ")";
                    poclyBeanThreeNew.add(0, poclyBeanThree);
                    table.setDatas(poclyBeanThreeNew);
                    llLevelSell.setVisibility(View.VISIBLE);
                } else if (territoryBean != null && territoryBean.levelSell == 0 && poclyBeans.size() >= 1) {
                    PoclyBeanNew bean = new PoclyBeanNew();
                    bean.number = "数量(" + territoryBean.productUnit + ")";
                    bean.spec = "规格(" + territoryBean.productUnit + ")";
                    bean.place = "物流地点";
                    poclyBeans.add(0, bean);
                    table.setDatas(poclyBeans);
                    llLevelSell.setVisibility(View.VISIBLE);
                } else {
                    llLevelSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int code, String errMsg) {
                return super.onError(code, errMsg);
            }

        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("notification")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(bean)
                .create();
    }

    /**
     * Deletes the order. On success, it posts an empty payload under the "savaSuccess" tag so
     * subscribers to that tag can react, then closes this screen.
     */
    private void delete() {
        AppDataCallBack bean = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object respond) {
                ToastUtils.showLongToast("删除成功");
                EventBus.getDefault().post("", "savaSuccess");
                finish();
            }

            @Override
            public boolean onError(int code, String errMsg) {
                return super.onError(code, errMsg);
            }

        };
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("delete")
                .setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(bean)
                .create();
    }

    /**
     * Takes the order down with the given reason. On success, it opens the take-down success
     * screen, posts under the "soldOut" tag, and finishes. The request object carries the order
     * number and reason together.
     */
    private void soldOut(String soldOtReason) {
        AppDataCallBack bean = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object respond) {
                ToastUtils.showLongToast("下架成功");
                TerritoryUndercarriageSuccessActivity.gotoTerritoryUndercarriageSuccessActivity(TerritorySuccessDetailActivity.this);
                EventBus.getDefault().post("下架成功", "soldOut");
                finish();
            }

            @Override
            public boolean onError(int code, String errMsg) {
                return super.onError(code, errMsg);
            }

        };
        // The reason field is named soldOtReason in the request bean, and it is assigned under
        // that exact name.
        UndercarriageRequest request = new UndercarriageRequest();
        request.possessionOrderNo = possessionOrderNo;
        request.soldOtReason = soldOtReason;
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("soldOut")
                .setObjects(new Object[]{request})
                .setDataCallBack(bean)
                .create();
    }
}
