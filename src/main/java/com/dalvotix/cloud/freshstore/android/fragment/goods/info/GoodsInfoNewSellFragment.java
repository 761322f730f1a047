/*
 * Shows a product's sales history as a line chart and, outside "home" mode, as a list of the same
 * records. loadViewData picks the mode from type. In "home" mode it takes the product code from
 * the SubscribeRespond set beforehand, shows the product row, and requests both base info and
 * history. Otherwise it reads the stored "ProductCode" and requests only history. Both requests
 * are asynchronous: their callbacks fill the price label, the chart and the list, and then the
 * fragment measures itself and reports its height to a hosting GoodsInfoAct.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.android.widget.draw.RecyclerDividerLine;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.adapter.GoodsInfoNewSellAdapter;
import com.dalvotix.cloud.freshstore.android.widget.SellLineChartUtils;
import com.dalvotix.cloud.freshstore.bean.respond.HisSales;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.List;

/**
 * 商品详情
 * 销量
 */

public class GoodsInfoNewSellFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.rl_product)
    View rlProduct;
    @BindView(R.id.rl_unit)
    View rlUnit;

    @BindView(R.id.ll_chart)
    LinearLayout llchart;//图表

    @BindView(R.id.ll_child_chart)
    LinearLayout llchildChart;//子

    @BindView(R.id.radiogroup)
    View radiogroup;

    /**
     * Holds the product row data for "home" mode. loadViewData dereferences it in that mode, so
     * setSubscribeRespond must be called with a non-null value before the view loads.
     */
    private SubscribeRespond subscribeRespond;

    private String productCode;
    /**
     * Mode switch compared against "home" in loadViewData, bindView and both click handlers; any
     * other value, null included, gives the detail-page mode.
     */
    private String type;

    public SubscribeRespond getSubscribeRespond() {
        return subscribeRespond;
    }

    /**
     * Sets data and mode together, and must run before loadViewData, which reads both.
     */
    public void setSubscribeRespond(SubscribeRespond subscribeRespond, String type) {
        this.subscribeRespond = subscribeRespond;
        this.type = type;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_goods_info_sell_new;
    }

    @Override
    public void loadViewData(Bundle mSavedInstanceState) {
        // In "home" mode the list stays hidden and the product row is shown. The other mode hides
        // the product row, so productName and productPrice are not filled in that mode.
        if ("home".equals(type)) {
            subscribeRespond = getSubscribeRespond();
            productCode = subscribeRespond.getProductCode();
            rlProduct.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            update(subscribeRespond);
        } else {
            reloadDataToView();
            rlProduct.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        // The radio group and unit row are hidden in both modes.
        radiogroup.setVisibility(View.GONE);
        rlUnit.setVisibility(View.GONE);
    }

    /**
     * 获取数据
     */
    private void getDatas(String productCode) {
        // A fresh callback is made per request. A null result is dropped, so bindView never
        // receives null from here, while an empty list still reaches it.
        AppDataCallBack<List<HisSales>> callBack = new AppDataCallBack<List<HisSales>>() {
            @Override
            public void respondModel(List<HisSales> o) {
                if (o != null) {
                    bindView(o);
                }
            }
        };
        // The API method is chosen by the name string "hisSales" on GoodsApi, with the product
        // code as its only argument, so the string must match a method there.
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("hisSales")
                .setObjects(new Object[]{productCode})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * 绑定数据
     *
     * @param hisSalesList
     */
    private void bindView(List<HisSales> hisSalesList) {
        // A new chart helper is built on each bind. Its click listener and productName's both open
        // GoodsInfoAct with the current productCode only in "home" mode; in the other mode they
        // just record the click.
        SellLineChartUtils priceLineChartUtils = new SellLineChartUtils();
        priceLineChartUtils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoNewSellFragment.class);
                if ("home".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductCode", productCode);
                    Utils.goToAct(mActivity, GoodsInfoAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        productName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoNewSellFragment.class);
                if ("home".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductCode", productCode);
                    Utils.goToAct(mActivity, GoodsInfoAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Removing the old children first keeps repeated binds from stacking charts in the
        // container.
        llchildChart.removeAllViews();
        View chartView = priceLineChartUtils.init(mActivity, hisSalesList);
        llchildChart.addView(chartView);
        priceLineChartUtils.invalidate();
        // In "home" mode the chart's marker is cleared after drawing.
        if ("home".equals(type)) {
            priceLineChartUtils.clearMarker();
        }
        // Empty history hides the list. Non-empty history fills the adapter, but the list is only
        // shown outside "home" mode.
        if (hisSalesList == null || hisSalesList.size() == 0) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility("home".equals(type) ? View.GONE : View.VISIBLE);
            recyclerview.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            //设置布局管理器
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(mLayoutManager);
            GoodsInfoNewSellAdapter mAdapter = new GoodsInfoNewSellAdapter();
            recyclerview.setAdapter(mAdapter);
            mAdapter.setData(hisSalesList);
            recyclerview.addItemDecoration(new RecyclerDividerLine(mActivity, LinearLayoutManager.VERTICAL));
            recyclerview.setItemAnimator(new DefaultItemAnimator());
        }
        // measure(0, 0) passes an UNSPECIFIED spec on both axes, so the root reports the height
        // its content wants. That height goes to GoodsInfoAct so its pager can size itself to this
        // page.
        mRootView.measure(0, 0);
        if (mContext instanceof GoodsInfoAct) {
            ((GoodsInfoAct) mActivity).resetCursorViewPager(mRootView.getMeasuredHeight());
        }
    }

    /**
     * Detail-page path: the product code comes from the value stored under "ProductCode",
     * replacing whatever the field held.
     */
    public void reloadDataToView() {
        this.productCode = AndroidUtil.readString(mActivity, "ProductCode");
        getDatas(this.productCode);
    }

    /**
     * Sets productCode first because both requests below read it. For example, code "A100" and
     * name "Apple" give the label "A100Apple", with no separator.
     */
    public void update(SubscribeRespond response) {
        productCode = response.getProductCode();
        productName.setText(productCode + response.getProductName());
        getProductInfo();
        getDatas(productCode);
    }

    /**
     * The result goes to goodsBaseInfoAppDataCallBack. That field is set during construction, so
     * it exists before this can run.
     */
    public void getProductInfo() {
        OKHttpRetrofit.Builder apiBuilder = new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("getGoodsBaseInfo")
                .setObjects(new Object[]{productCode});
        apiBuilder.setDataCallBack(goodsBaseInfoAppDataCallBack).create();
    }

    /*商品详情返回*/
    private AppDataCallBack goodsBaseInfoAppDataCallBack = new AppDataCallBack() {

        @Override
        public void respondModel(Object data) {
            // The untyped result is written to JSON text and parsed back as GoodsBaseInfoRespond,
            // and its purchase price is what the label shows. A null result is routed to onError,
            // so both a null response and a failed request end with "-".
            if (data != null) {
                GoodsBaseInfoRespond respond = JSON.parseObject(JSON.toJSONString(data), GoodsBaseInfoRespond.class);
                String newSellingPrice = respond.getPurchasePrice();
                updatePrice(newSellingPrice);
            } else {
                onError();
            }
        }

        @Override
        public void onError() {
            // The base error handling runs first, then the label falls back to "-".
            super.onError();
            updatePrice(null);
        }
    };


    private void updatePrice(String price) {
        // A null or empty price shows "最新报价：-". Otherwise the text must parse as a double: for
        // example, "12.5" becomes 12.5 and is formatted by formatMoney after a "¥" sign.
        if (TextUtils.isEmpty(price)) {
            productPrice.setText("最新报价：" + "-");
        } else {
            productPrice.setText("最新报价：" + "¥" + base.library.util.AndroidUtil.formatMoney(Double.valueOf(price)));
        }
    }
}
