/*
 * Shows a product's market price records as a line chart and, outside "home" mode, as a list.
 * loadViewData picks the mode from type. In "home" mode it takes the code from the
 * SubscribeRespond set beforehand, shows the product row, and requests base info and price
 * records. Otherwise it reads the stored "ProductCode" and requests only price records. The
 * asynchronous callbacks fill the label, chart and list, and then the fragment reports its
 * measured height to a hosting GoodsInfoAct. It inflates the same layout resource as the sales
 * fragment, so the same view ids bind here.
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
import com.dalvotix.cloud.freshstore.android.adapter.GoodsInfoPriceAdapter;
import com.dalvotix.cloud.freshstore.android.widget.PriceLineChartUtils;
import com.dalvotix.cloud.freshstore.bean.respond.Marker;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.user.SubscribeRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.List;

/**
 * 商品详情
 * 价格
 */

public class GoodsInfoPriceNewFragment extends BaseFragment {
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
     * Read by loadViewData in "home" mode and dereferenced there, so setSubscribeRespond must
     * supply a non-null value before the view loads.
     */
    private SubscribeRespond subscribeRespond;

    private String productCode;
    /**
     * Compared against "home" in loadViewData, bindView and both click handlers; null or any other
     * value means the detail-page mode.
     */
    private String type;

    public String getProductCode() {
        return productCode;
    }

    /**
     * Also sets type, as setSubscribeRespond does; whichever of the two runs last decides the
     * mode.
     */
    public void setProductCode(String productCode, String type) {
        this.productCode = productCode;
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
        // "home" mode shows the product row and hides the list. The other mode hides the product
        // row, so the name and price labels stay unfilled there.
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
        // A new callback is made per request. Null results are skipped, so only a non-null list,
        // possibly empty, reaches bindView.
        AppDataCallBack<List<Marker>> callBack = new AppDataCallBack<List<Marker>>() {
            @Override
            public void respondModel(List<Marker> o) {
                if (o != null) {
                    bindView(o);
                }
            }
        };
        // GoodsApi's method is picked by the string "market", with the product code as the single
        // argument, so the name has to match a method on that interface.
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("market")
                .setObjects(new Object[]{productCode})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * 绑定数据
     *
     * @param markers
     */
    private void bindView(List<Marker> markers) {
        // A fresh chart helper is built per bind. Both it and productName open GoodsInfoAct with
        // the current productCode in "home" mode, and in the other mode only record the click.
        PriceLineChartUtils priceLineChartUtils = new PriceLineChartUtils();
        priceLineChartUtils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoPriceNewFragment.class);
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
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoPriceNewFragment.class);
                if ("home".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductCode", productCode);
                    Utils.goToAct(mActivity, GoodsInfoAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clearing the container first means a second bind replaces the chart instead of adding
        // another one.
        llchildChart.removeAllViews();
        View chartView = priceLineChartUtils.init(mActivity, markers);
        llchildChart.addView(chartView);
        priceLineChartUtils.invalidate();
        // The chart marker is cleared only in "home" mode.
        if ("home".equals(type)) {
            priceLineChartUtils.clearMarker();
        }
        // No records hides the list. With records the adapter is filled either way, but the list
        // is visible only outside "home" mode.
        if (markers == null || markers.size() == 0) {
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility("home".equals(type) ? View.GONE : View.VISIBLE);
            recyclerview.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            //设置布局管理器
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(mLayoutManager);
            GoodsInfoPriceAdapter mAdapter = new GoodsInfoPriceAdapter();
            recyclerview.setAdapter(mAdapter);
            mAdapter.setData(markers);
            recyclerview.addItemDecoration(new RecyclerDividerLine(mActivity, LinearLayoutManager.VERTICAL));
            recyclerview.setItemAnimator(new DefaultItemAnimator());
        }
        // With spec 0 (UNSPECIFIED, size 0) on both axes, the root measures to its natural height,
        // which is passed to GoodsInfoAct so the pager can match this page.
        mRootView.measure(0, 0);
        if (mContext instanceof GoodsInfoAct) {
            ((GoodsInfoAct) mActivity).resetCursorViewPager(mRootView.getMeasuredHeight());
        }
    }

    /**
     * In the detail-page mode the code is reloaded from storage under "ProductCode" before
     * fetching.
     */
    public void reloadDataToView() {
        this.productCode = AndroidUtil.readString(mActivity, "ProductCode");
        getDatas(this.productCode);
    }

    /**
     * productCode is assigned before both requests because each reads it. The label joins code and
     * name directly, so "B7" and "Pear" display as "B7Pear".
     */
    public void update(SubscribeRespond response) {
        productCode = response.getProductCode();
        productName.setText(productCode + response.getProductName());
        getProductInfo();
        getDatas(productCode);
    }

    /**
     * The response is handled by goodsBaseInfoAppDataCallBack, a field initialised at
     * construction, so it is ready before this method is called.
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
            // The raw callback delivers an untyped Object, so it is serialised to JSON and parsed
            // back into GoodsBaseInfoRespond to read the purchase price. Null data goes through
            // onError, giving "-".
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
            // Base error handling first, then the price label is reset to "-".
            super.onError();
            updatePrice(null);
        }
    };


    private void updatePrice(String price) {
        // Null or empty shows "最新报价：-". Any other text must parse as a double: for example, "8"
        // becomes 8.0, is passed to formatMoney, and is shown after "¥".
        if (TextUtils.isEmpty(price)) {
            productPrice.setText("最新报价：" + "-");
        } else {
            productPrice.setText("最新报价：" + "¥" + base.library.util.AndroidUtil.formatMoney(Double.valueOf(price)));
        }
    }

    public SubscribeRespond getSubscribeRespond() {
        return subscribeRespond;
    }

    /**
     * Sets the data used by the "home" path of loadViewData, and the mode, which overrides any
     * type given earlier by setProductCode.
     */
    public void setSubscribeRespond(SubscribeRespond subscribeRespond, String type) {
        this.subscribeRespond = subscribeRespond;
        this.type = type;
    }

}
