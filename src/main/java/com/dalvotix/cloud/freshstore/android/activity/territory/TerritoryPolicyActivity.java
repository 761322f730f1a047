/*
 * Shows the detail of one territory purchase order. The order number arrives in the launch intent,
 * and two requests to the region-and-report base URL fetch the order detail and its list of
 * dynamics. When the detail arrives it is stored in territoryBean and spread over the header text,
 * the image banner, the cost list with nested vehicle costs, and the location and minimum-quantity
 * table. The dynamics go to the marquee. The click handler can open an edit dialog whose text is
 * posted as a new dynamic for the same order number, and the @BindView fields are filled by
 * ButterKnife.bind in onCreate.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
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
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.AddDynamicRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.DynamicBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryPolicyBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EditDialog;
import com.dalvotix.cloud.freshstore.bean.respond.store.BannerRespond;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;
import com.dalvotix.freshstore.infotool.territory.widget.MoreListView;
import com.dalvotix.freshstore.infotool.territory.widget.TweRecyleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the views registered in initLisenter.
 */
public class TerritoryPolicyActivity extends BaseAct implements View.OnClickListener {
    /**
     * Order number read from the launch extra and passed to every request this screen makes.
     */
    private String possessionOrderNo;
    /**
     * Null until goodDetail responds; each set* method returns without touching any view while it
     * is null.
     */
    private TerritoryPolicyBean territoryBean;
    /**
     * Last dynamics list received; the marquee is given the same list.
     */
    private List<DynamicBean> dynamicBeans;

    /**
     * Starts this screen for one order; the extra key here must match the one read in
     * loadViewData.
     */
    public static void gotoTerritoryPolicyActivity(Context context, String possessionOrderNo) {
        Intent intent = new Intent(context, TerritoryPolicyActivity.class);
        intent.putExtra("possessionOrderNo", possessionOrderNo);
        context.startActivity(intent);
    }

    /**
     * Each annotated field is filled from the view with the given id when ButterKnife.bind runs in
     * onCreate, and is null before that.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.finish_time_tv)
    TextView finishTimeTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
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
    @BindView(R.id.project_title_tv)
    TextView projectTitleTv;
    @BindView(R.id.city_desc_tv)
    TextView cityDescTv;
    @BindView(R.id.standard_num_tv)
    TextView standardNumTv;
    @BindView(R.id.place_trv)
    TweRecyleView placeTrv;

    @BindView(R.id.ext_more_mlv)
    MoreListView extMoreMlv;

    @BindView(R.id.place_num_trv)
    TweRecyleView placeNumTrv;

    @BindView(R.id.remark_detail_tv)
    TextView remarkDetailTv;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;



    /**
     * Hides the base layout's top bar, reads the order number, then registers listeners and fires
     * both requests; the order number must be read before the requests because both pass it.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopLayout.setVisibility(View.GONE);
        possessionOrderNo = getIntent().getStringExtra("possessionOrderNo");
        initLisenter();
        getData();
        getTrends();

    }

    /**
     * Copies detail fields into the header views, most after a fixed label prefix; quantities get
     * productUnit appended, so packCount 10 with unit kg shows the label, then 10kg and the
     * per-piece suffix.
     */
    private void setHeadDetail() {
        if (territoryBean != null) {
            // The banner is rebuilt from the same bean, so it relies on the null guard above.
            initBanner();
            finishTimeTv.setText("报单截止时间：" + territoryBean.applyEndTime);
            nameTv.setText(territoryBean.productName);
            timeTv.setText("预计到货时间：" + territoryBean.arrivalStartDate + "~" + territoryBean.arrivalEndDate);
            projectTv.setText("项目组：" + territoryBean.projectName);
            pieceTv.setText("件装数：" + territoryBean.packCount + territoryBean.productUnit + "/件");
            orderMinTv.setText("起订量：" + territoryBean.minPurchaseQty + territoryBean.productUnit);
            yieldTv.setText("产  量：" + territoryBean.yield + territoryBean.productUnit);
            originTv.setText("产  地:" + territoryBean.provenance);
            typeTv.setText(territoryBean.statusName);
            projectTitleTv.setText(territoryBean.projectName);
            cityDescTv.setText(territoryBean.locating);
            remarkDetailTv.setText(territoryBean.productDetail);
        }

    }

    /**
     * Turns minPurchaseQtyResVOList into rows for placeTrv: one row per location plus a header row
     * at index 0, so two locations give three rows. An empty or null list gives an empty list,
     * which is still set and so clears the table.
     */
    private void setPlaceExt() {
        if (territoryBean != null) {
            List<PlaceBean> placeBeans = new ArrayList<>();
            if (territoryBean.minPurchaseQtyResVOList != null) {
                for (TerritoryPolicyBean.MinPurchaseQtyResVOListBean vo : territoryBean.minPurchaseQtyResVOList) {
                    PlaceBean placeBean = new PlaceBean();
                    placeBean.dcAddress = vo.locationName;
                    placeBean.dcCode = vo.locationCode;
                    placeBean.price = String.valueOf(vo.minPurchaseQty);
                    placeBeans.add(placeBean);
                }
                // The header is added only when there is at least one data row, so an empty table
                // shows nothing rather than a lone header.
                if (placeBeans.size() > 0) {
                    PlaceBean head = new PlaceBean();
                    head.dcAddress = "物流地点";
                    head.price = "起订量(kg)";
                    placeBeans.add(0, head);
                }

            }

            placeTrv.setDatas(placeBeans);
        }
    }

    /**
     * Builds the cost list for extMoreMlv with one entry per cost; the transport cost entry also
     * gets one child per vehicle. Costs A and transport with two vehicles give two top entries,
     * the second holding two children.
     */
    private void setExtData() {
        if (territoryBean != null) {
            List<ExtBean> extBeans = new ArrayList<>();
            if (territoryBean.costResVOList != null) {
                for (TerritoryPolicyBean.CostResVOListBean vo : territoryBean.costResVOList) {
                    ExtBean extBean = new ExtBean();
                    extBean.code = vo.costCode;
                    extBean.name = vo.costName;
                    extBean.price = String.valueOf(vo.costPrice);
                    extBean.unit = vo.costUnit;
                    extBeans.add(extBean);
                    // Only the cost whose name equals this fixed label gets the vehicle breakdown;
                    // a null vehicle list leaves it with an empty child list.
                    if (vo.costName.equals("运输费用")) {
                        List<ExtBean> extBeanList = new ArrayList<>();
                        if (territoryBean.vehicleResVOList != null) {
                            for (TerritoryPolicyBean.VehicleResVOListBean vehicleResVOListBean : territoryBean.vehicleResVOList) {
                                ExtBean extBean1 = new ExtBean();
                                extBean1.code = vehicleResVOListBean.vehicleCode;
                                extBean1.name = vehicleResVOListBean.vehicleName;
                                extBean1.price = String.valueOf(vehicleResVOListBean.costPrice);
                                extBean1.unit = vehicleResVOListBean.costUnit;
                                extBeanList.add(extBean1);
                            }
                        }
                        extBean.childNode = extBeanList;
                    }
                }
                // Unlike setPlaceExt, the list view is left unchanged when costResVOList is null.
                extMoreMlv.setDatas(extBeans);
            }
        }
    }

    /**
     * The trace start and end calls bracket the whole creation; ButterKnife.bind runs after
     * super.onCreate, and the bound fields stay null until it does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    @Override
    public int getResLayoutId() {
        return R.layout.report_product_detail;
    }

    /**
     * No presenter; each request is built directly in this activity.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Only releaseTv and checkPriceTv are registered here; onClick tells them apart by view id.
     */
    private void initLisenter() {
        releaseTv.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
    }

    /**
     * Requests goodDetail with the order number against the special base URL from UrlManager. On
     * success it stores the bean and fills the header, cost list and location table in that order;
     * errors go to the default AppDataCallBack handling.
     */
    private void getData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<TerritoryPolicyBean>() {
            @Override
            public void respondModel(TerritoryPolicyBean bean) {
                Log.d("tag", bean.toString());
                // Stored before the setters run because each setter reads territoryBean rather
                // than taking a parameter.
                territoryBean = bean;
                setHeadDetail();
                setExtData();
                setPlaceExt();
            }

            @Override
            public boolean onError(int i, String error) {
                return super.onError(i, error);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class).setApiMethodName("goodDetail").setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(appDataCallBack).create();
    }

    /**
     * Requests getList for the same order; the result goes both into dynamicBeans and straight
     * into the marquee, separately from the detail response.
     */
    private void getTrends() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<DynamicBean>>() {
            @Override
            public void respondModel(List<DynamicBean> bean) {
                Log.d("tag", bean.toString());
                dynamicBeans = bean;
                marqueeView.setMessages(bean);
            }

            @Override
            public boolean onError(int i, String error) {
                return super.onError(i, error);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class).setApiMethodName("getList").setObjects(new Object[]{possessionOrderNo})
                .setDataCallBack(appDataCallBack).create();
    }

    //-------------------轮播图-----------------
    private void initBanner() {
        // One banner item per attachment. With no attachments it falls back to three items sharing
        // one placeholder image.
        List<BannerRespond> mImageUrls = new ArrayList<>();
        if (territoryBean.attachmentResVOList != null && territoryBean.attachmentResVOList.size() > 0) {
            for (int i = 0; i < territoryBean.attachmentResVOList.size(); i++) {
                BannerRespond bannerRespond = new BannerRespond();
                bannerRespond.setImgUrl(territoryBean.attachmentResVOList.get(i).getAttachment());
                mImageUrls.add(bannerRespond);
            }
        } else {
            BannerRespond bannerRespond = new BannerRespond();
            bannerRespond.setImgUrl("https://www.wulihub.com.cn/gc/Wy7ONJ/images/%E5%B1%9E%E5%9C%B0%E9%87%87%E8%B4%ADapp%EF%BC%88%E5%B9%B3%E9%93%BA%EF%BC%89/u93594.png");
            mImageUrls.add(bannerRespond);
            mImageUrls.add(bannerRespond);
            mImageUrls.add(bannerRespond);

        }
        // Items are looked up in mImageUrls by position; this matches the model because the same
        // list is passed to setData below.
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerRespond>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getBigfitDefault(mImageUrls.get(position).getImgUrl(), itemView));
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        // Clicking an item opens BannerDetailAct with the item's target source under the key
        // TempUrl.
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerRespond>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerRespond model, int position) {
                if (model != null) {
                    String TempUrl = model.getTargetSource();
                    Bundle bundle = new Bundle();
                    bundle.putString("TempUrl", TempUrl);
                    Utils.goToAct(mActivity, BannerDetailAct.class, bundle);
                }
            }
        });

        banner.setTransitionEffect(TransitionEffect.Default);
        // Passes the item layout, the image list and an empty tip list; the adapter above then
        // fills each page.
        banner.setData(R.layout.view_image, mImageUrls, new ArrayList<>());
    }


    /**
     * Crash-trail entry and Sensors click tracking wrap the dispatch, and tracking runs for every
     * view id, including ids with no branch. The add-dynamic branch opens an edit dialog, and
     * confirming it posts the entered text with this order number.
     */
    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.release_tv) {

        } else if (v.getId() == R.id.check_price_tv) {

        } else if (v.getId() == R.id.add_dns_tv) {
            EditDialog editDialog = EditDialog.getInstance("添加动态", "", 500, "请输入动态内容，500字以内", "确定", true);
            editDialog.setOnSureClickListener(new EditDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String message) {
                    AddDynamicRequest request = new AddDynamicRequest();
                    request.dynamicContent = message;
                    request.possessionOrderNo = possessionOrderNo;
                    addDynamic(request);

                }
            });
            editDialog.show(getSupportFragmentManager(), "editDialog");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posts the request through addDynamic. A success is only logged, so the marquee keeps its
     * current messages because getTrends runs only from loadViewData.
     */
    private void addDynamic(AddDynamicRequest request) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object bean) {
                Log.d("tag", bean.toString());

            }

            @Override
            public boolean onError(int i, String error) {
                return super.onError(i, error);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class).setApiMethodName("addDynamic").setObjects(new Object[]{request})
                .setDataCallBack(appDataCallBack).create();
    }
}
