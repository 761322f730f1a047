/*
 * Shows the order detail for one wharf product: the product header comes straight from the intent,
 * and the list of ordering stores comes from one network request. The screen has no presenter;
 * loadViewData reads the intent extras, sets up the list and its adapter, wires the remark toggle,
 * then draws the header and starts the request, in that order. The adapter field is shared by the
 * toggle and the network callback, so both act on the same list.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.WharfProductInfoAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductInfoBean;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductStoreInfoBean;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;

import java.util.List;

/**
 * 生鲜码头 order detail of one product: the product (picture, code, name, ordered count) and
 * the stores that ordered it on the chosen day, with their counts; "备注" shows or hides the
 * stores' remarks. Opened from the wharf product list with the quay id ("INTENT_QUEYID"), the
 * product ("intent_data") and the day ("intent_date").
 */
public class WharfOrderInfoActivity extends BaseAct {

    /**
     * Created in loadViewData before the request starts, so the callback and the remark click
     * always find it set.
     */
    private WharfProductInfoAdapter adapter;
    private TextView markTv;
    private String quayId;
    private String date;
    private QuayProductInfoBean product;

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; this screen makes its request itself in loadStores.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_wharf_order_info;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("订单详情");
        // The keys must match what the opening screen puts in; a missing extra leaves the field
        // null, and the request then sends null for it.
        quayId = getIntent().getStringExtra("INTENT_QUEYID");
        date = getIntent().getStringExtra("intent_date");
        // product may be null; showProduct returns early, and loadStores sends a null product
        // code.
        product = (QuayProductInfoBean) getIntent().getSerializableExtra("intent_data");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WharfProductInfoAdapter();
        recyclerView.setAdapter(adapter);

        markTv = (TextView) findViewById(R.id.mark);
        markTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's own flag, so repeated taps switch the remarks on and off;
                // the activity keeps no copy of that state.
                adapter.setShowMark(!adapter.isShowMark());
                // Reports the click to the analytics SDK after the toggle has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The header is drawn before the request so it shows at once, whatever the request's
        // result.
        showProduct();
        loadStores();
    }

    /**
     * Each view is looked up and checked for null, so a layout without one of them still shows the
     * rest.
     */
    private void showProduct() {
        if (product == null) {
            return;
        }
        TextView code = (TextView) findViewById(R.id.txt_productcode);
        TextView name = (TextView) findViewById(R.id.txt_productname);
        TextView num = (TextView) findViewById(R.id.txt_productnum);
        ImageView image = (ImageView) findViewById(R.id.iv_product);
        if (code != null) {
            code.setText(product.getProductCode());
        }
        if (name != null) {
            name.setText(product.getProductName());
        }
        if (num != null) {
            // Joins the count and the unit with null read as empty; for example a count of "12"
            // and a null unit show "12", and both null show an empty text.
            num.setText((product.getPurchaseCount() == null ? "" : product.getPurchaseCount())
                    + (product.getUnit() == null ? "" : product.getUnit()));
        }
        if (image != null) {
            // The same image resource is used both as placeholder and as the fallback.
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(product.getProductImage(), image,
                    R.mipmap.icon_upload_img, R.mipmap.icon_upload_img));
        }
    }

    /**
     * Calls OtherApi.getProductStoreInfo by name, with arguments passed by position as quay id,
     * product code, date; the order must match that method's parameters.
     */
    private void loadStores() {
        AppDataCallBack<List<QuayProductStoreInfoBean.StoreBean>> callBack = new AppDataCallBack<List<QuayProductStoreInfoBean.StoreBean>>() {
            @Override
            public void respondModel(List<QuayProductStoreInfoBean.StoreBean> stores) {
                // Replaces the adapter's list with the stores of this response.
                adapter.setList(stores);
            }
        };
        new OKHttpRetrofit.Builder<List<QuayProductStoreInfoBean.StoreBean>>()
                .setContext(this)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getProductStoreInfo")
                .setObjects(new Object[]{quayId, product == null ? null : product.getProductCode(), date})
                .setDataCallBack(callBack)
                .create();
    }
}
