/*
 * Shows the detail of one product estimate passed in as a Parcelable extra: image, code and name,
 * current and estimated prices, remaining quantity, shop limit and a countdown to expiry. The
 * order button is enabled from the estimate status, the expiry time and the remaining quantity.
 * The bottom bar is visible only for stored role type 1. Pressing the button builds product and
 * limit models for EstimateOperateDialog. The dialog's click listener checks the chosen quantity
 * against the remaining quantity and then opens CarCommitAct with order type 3. Every handler
 * reads the same respond field, which is set once in loadViewData.
 */
package com.dalvotix.cloud.freshstore.android.activity.estimate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.android.widget.text.CountdownTextView;
import base.library.bean.respond.RootRespond;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarCommitAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EstimateOperateDialog;
import com.dalvotix.cloud.freshstore.bean.model.EstimateDialogModel;
import com.dalvotix.cloud.freshstore.bean.respond.estimate.ProductEstimateRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.Date;
import java.util.List;

/**
 * @description 预估详情模块
 */

public class EstimateDetailAct extends BaseAct {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title1View)
    TextView title1View;
    @BindView(R.id.title2View)
    TextView title2View;
    @BindView(R.id.priceTimeView)
    TextView priceTimeView;
    @BindView(R.id.pricesView)
    TextView pricesView;
    @BindView(R.id.surplus1View)
    TextView surplus1View;
    @BindView(R.id.ll_surplus)
    LinearLayout ll_surplus;
    @BindView(R.id.surplus2View)
    TextView surplus2View;
    @BindView(R.id.surplusTimeView)
    CountdownTextView surplusTimeView;
    @BindView(R.id.tv_shop_limit)
    TextView tvShopLimit;
    @BindView(R.id.orderBtView)
    TextView orderBtnView;
    @BindView(R.id.bottomlayout)
    LinearLayout bottomLayout;


    /**
     * Set only in loadViewData, from the "ProductEstimateRespond" extra, and read later by both
     * click handlers.
     */
    ProductEstimateRespond respond;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("预估单详情");
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and every view keeps its layout default.
        if (extras != null) {
            respond = extras.getParcelable("ProductEstimateRespond");
            loadDataToView();
        }
    }

    //创建订单
    @OnClick(R.id.orderBtView)
    public void orderBtAction(View view) {
        // The dialog calls this listener with a view whose tag_second holds the chosen quantity as
        // a string.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, EstimateDetailAct.class);
                String typecode = (String) v.getTag(R.id.tag_first);
                String productnum = (String) v.getTag(R.id.tag_second);
                try {
                    // A limited estimate blocks quantities above the remaining amount. With rest
                    // "5", a quantity of "6" shows the toast and "5" goes on to the order page. If
                    // either string fails to parse, the exception is caught and the order goes
                    // ahead without this check.
                    if ("true".equals(respond.getIsLimit()) && Double.valueOf(productnum) > Double.valueOf(respond.getRestUnit())) {
                        AndroidUtil.toastShow(mContext, "超过商品剩余数量，商品剩余" + respond.getRestUnit() + respond.getUnit());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                } catch (Exception e) {

                }
                Bundle b = new Bundle();
                // The order page receives order type 3 together with the quantity, product code
                // and estimate id, the id converted to a string.
                b.putInt("orderType", 3);
                b.putString("productNum", productnum);
                b.putString("productCode", respond.getProductCode());
                b.putString("orderId", respond.getId() + "");
                Utils.goToAct(mContext, CarCommitAct.class, b, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        //产品对象
        GoodsRespond goodsRespond = new GoodsRespond();
        goodsRespond.setUrl(respond.getProductUrl());  //设置产品图片地址
        goodsRespond.setProductName(respond.getProductName()); //设置产品名称
        goodsRespond.setProductCode(respond.getProductCode()); //设置商品编码
        List<String> couses = respond.getCourses();
        GoodsRespond.CouseBean couseBean = new GoodsRespond.CouseBean();
        // Categories are copied by position into the five course slots, so ["A","B"] fills course1
        // and course2; entries after the fifth are ignored.
        for (int i = 0; i < couses.size(); i++) {//设置商品分类
            switch (i) {
                case 0:
                    couseBean.setCourse1(couses.get(i));
                    break;
                case 1:
                    couseBean.setCourse2(couses.get(i));
                    break;
                case 2:
                    couseBean.setCourse3(couses.get(i));
                    break;
                case 3:
                    couseBean.setCourse4(couses.get(i));
                    break;
                case 4:
                    couseBean.setCourse5(couses.get(i));
                    break;
            }
        }
        goodsRespond.setCouse(couseBean);
        goodsRespond.setLatestTaxIncludeCost(respond.getCurrentPrice());
        goodsRespond.setUnit(respond.getUnit());//商品单位
        //对话框对象
        EstimateDialogModel estimateDialogModel = new EstimateDialogModel();
        estimateDialogModel.setSurplusNum(respond.getRestUnit());
        estimateDialogModel.setLimitNum(respond.getShopLimitUnit());
        estimateDialogModel.setIsLimit(respond.getIsLimit());//设置是否限量
        estimateDialogModel.setUnit(respond.getUnit());//商品单位

        // The last argument is the shop limit parsed as a float, or 0 when no limit string is
        // given.
        new EstimateOperateDialog(mContext, goodsRespond, estimateDialogModel, 1.0, clickListener, TextUtils.isEmpty(respond.getShopLimitUnit()) ? 0 : Float.valueOf(respond.getShopLimitUnit()));
    }

    /**
     * A non-null reply with code 200000 shows a success toast; any other code shows the reply's
     * message; a null model is ignored.
     */
    private AppDataCallBack createEstimateOrderAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object model) {
            if (model != null) {
                RootRespond respond = (RootRespond) model;
                if (respond.getCode() == 200000) {
                    AndroidUtil.toastShow(mContext, "添加成功");
                } else {
                    AndroidUtil.showErrorInfo(mContext, respond.getMessage());
                }
            }
        }
    };


    //加载数据
    private void loadDataToView() {
        // The order bar is shown only when the stored int under "User_Role_Type" equals 1.
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mContext, "User_Role_Type") == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        if (respond != null) {
            title1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, EstimateDetailAct.class);
                    Bundle b = new Bundle();
                    b.putString("ProductCode", respond.getProductCode());
                    Utils.goToAct(mContext, GoodsInfoAct.class, b, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The button ends enabled only for status 1, a current time before expiry, and either
            // no limit or a remaining amount above 0. A limited estimate whose rest string cannot
            // be parsed counts as 0 and is disabled. With an empty status the button keeps its
            // layout state.
            if (!TextUtils.isEmpty(respond.getEstimateStatus())) {
                if (Integer.valueOf(respond.getEstimateStatus()) == 1) {
                    orderBtnView.setEnabled(true);
                    //// 大于截止时间（超出销售时间不可下单）
                    if (respond.getExpiryDate() != null && new Date().getTime() < respond.getExpiryDate().getTime()) {
                        if (Boolean.valueOf(respond.getIsLimit())) {
                            // 大于剩余售卖数量（小于等于可下单）
                            double surplusNumerDouble = 0.0;
                            try {
                                surplusNumerDouble = Double.valueOf(respond.getRestUnit());
                            } catch (Exception e) {
                                LogUtil.e("Tag", e.getMessage());
                            }
                            if (surplusNumerDouble > 0) {
                                orderBtnView.setEnabled(true);
                            } else {
                                orderBtnView.setEnabled(false);
                            }
                        } else {
                            orderBtnView.setEnabled(true);
                        }
                    } else {
                        orderBtnView.setEnabled(false);
                    }
                } else {
                    orderBtnView.setEnabled(false);
                }
            }
            // The same placeholder image is used while loading and when loading fails.
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(respond.getProductUrl(), imageView, R.mipmap.icon_goods_empty_image, R.mipmap.icon_goods_empty_image));
            AndroidUtil.loadTextViewData(title1View, respond.getProductCode() + " " + respond.getProductName());
            AndroidUtil.loadTextViewData(title2View, respond.getDescription());
            if (!TextUtils.isEmpty(respond.getCurrentPrice())) {
                AndroidUtil.loadTextViewData(priceTimeView, AndroidUtil.formatNum(Double.valueOf(respond.getCurrentPrice())) + "/" + respond.getUnit());
            }
            // The estimate price range is shown only when both bounds are given, like the current
            // price above, and each given bound must be a numeric string.
            if (!TextUtils.isEmpty(respond.getEstimatePriceStart()) && !TextUtils.isEmpty(respond.getEstimatePriceEnd())) {
                AndroidUtil.loadTextViewData(pricesView, AndroidUtil.formatNum(Double.valueOf(respond.getEstimatePriceStart())) + "/" + respond.getUnit() + "~" + AndroidUtil.formatNum(Double.valueOf(respond.getEstimatePriceEnd())) + "/" + respond.getUnit());
            }
            // The remaining row appears only for the exact string "true".
            if ("true".equals(respond.getIsLimit())) {//真才显示剩余数量  剩余数量是否显示 false 不显示,true 显示
                ll_surplus.setVisibility(View.VISIBLE);
                AndroidUtil.loadTextViewData(surplus1View, respond.getRestUnit() + respond.getUnit());
            } else {
                ll_surplus.setVisibility(View.GONE);
            }

            AndroidUtil.loadTextViewData(surplus2View, "/" + respond.getLimitUnit() + respond.getUnit());
            // The shop limit line is hidden when no limit is given; otherwise it shows the limit
            // formatted and followed by the unit.
            if (TextUtils.isEmpty(respond.getShopLimitUnit())) {
                tvShopLimit.setVisibility(View.GONE);
            } else {
                AndroidUtil.loadTextViewData(tvShopLimit, "限量：" + AndroidUtil.formatNum(Double.valueOf(respond.getShopLimitUnit())) + respond.getUnit());
                tvShopLimit.setVisibility(View.VISIBLE);
            }
            if (respond.getExpiryDate() != null) {
                // The seconds left until expiry are split into days, hours, minutes and seconds.
                // For example, 90061 s gives 1 d, 1 h, 1 min, 1 s. The countdown is started only
                // if it is not already running.
                long leftTime = respond.getExpiryDate().getTime() - new Date().getTime();
                leftTime = leftTime / 1000l;
                if (leftTime > 0) {
                    long day1 = leftTime / (24 * 3600);
                    long hour1 = (leftTime - day1 * 24 * 3600) / 3600;
                    long minute1 = (leftTime - day1 * 24 * 3600 - hour1 * 3600) / 60;
                    long second1 = leftTime - day1 * 24 * 3600 - hour1 * 3600 - minute1 * 60;
                    surplusTimeView.setTimes(new long[]{day1, hour1, minute1, second1});
                    if (!surplusTimeView.isRun()) {
                        surplusTimeView.run();
                    }
                } else {
                    // An expiry at or before now clears the countdown text instead of starting it.
                    surplusTimeView.setText("");
                }
            }
            AndroidUtil.loadTextViewData(surplusTimeView, respond.getProductName());

        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_estimate_info;
    }
}
