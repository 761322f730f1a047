/*
 * Lets the user search the products of the quay given by quayId by code and change a product's
 * order status. loadViewData reads quayId and the date from the launching intent, builds the list
 * and wires the search button; each search posts quayId, findDate and the typed code to
 * OtherApi.getProductInfo, and the callback refills the adapter. A row action reported by the
 * adapter listener goes to changeOrderState, which sends the old and new status and, on success,
 * patches that bean in place and redraws. Both requests send the shared quayId and selectDate, and
 * checkProductList swaps between the list and the empty hint after each search.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.WharfProductListAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductInfoBean;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.util.HashMap;
import java.util.List;

/**
 * 月台订单搜索
 */

public class WharfOrderSearchActivity extends BaseAct {

    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private WharfProductListAdapter baseRecyclerAdapter;
    /**
     * Set from the intent extra "intent_data" in loadViewData; sent as quayId with both requests
     * and handed to the adapter after each successful search.
     */
    private String quayId = "";
    /**
     * Taken from "intent_date"; sent as findDate when searching and as updateDate when changing a
     * status, and passed to the adapter with each result list.
     */
    private String selectDate = "";  //选择的页面时间
    @BindView(R.id.empty_hint_tv)
    TextView emptyHintTv;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_wharf_order_search;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);

        // The adapter must exist before any search callback calls clear or setList on it, so the
        // list is set up first.
        initRecyclerView();
        Intent intent = this.getIntent();
        quayId = intent.getStringExtra("intent_data");
        selectDate = intent.getStringExtra("intent_date");
        // The trimmed text of the search field becomes productCode; an empty field still sends a
        // request.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, WharfOrderSearchActivity.class);
                getProductInfo(editSearch.getText().toString().trim());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the two values under the same keys the launching intent used.
        outState.putString("intent_data", quayId);
        outState.putString("intent_date", selectDate);
        super.onSaveInstanceState(outState);
    }

    private void initRecyclerView() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                10, ContextCompat.getColor(this, R.color.line_gray)));
        baseRecyclerAdapter = new WharfProductListAdapter(false);
        xRecyclerView.setAdapter(baseRecyclerAdapter);
        // The clicked view must carry the new status as an Integer under tag_first and the row's
        // bean under tag_second, or the cast or unboxing below fails.
        baseRecyclerAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, WharfOrderSearchActivity.class);
                changeOrderState((Integer) v.getTag(R.id.tag_first), (QuayProductInfoBean) v.getTag(R.id.tag_second));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 获取商品信息
     */
    private void getProductInfo(String qrCode) {

        // Every value goes as a string in one map, which is the single argument passed to the
        // named API method.
        HashMap<String, String> map = new HashMap<>();
        map.put("quayId", "" + quayId);
        map.put("findDate", selectDate);
        map.put("productCode", qrCode);

        AppDataCallBack<List<QuayProductInfoBean>> dataCallBack = new AppDataCallBack<List<QuayProductInfoBean>>() {
            @Override
            public void respondModel(List<QuayProductInfoBean> datas) {
                // A null list keeps the old rows, and checkProductList then shows them or the
                // hint; a non-null empty list clears the rows, so the hint shows.
                if (null != datas) {
                    baseRecyclerAdapter.clear();
                    baseRecyclerAdapter.setList(datas, selectDate);
                    baseRecyclerAdapter.setQueyId(quayId);
                }
                dismissWaitDialog();
                checkProductList();
            }

            @Override
            public void onError() {
                super.onError();
                checkProductList();
                dismissWaitDialog();
            }
        };
        // The wait dialog is shown here and the builder's own dialog is turned off, so both
        // callback branches have to dismiss it.
        showWaitDialog();
        new OKHttpRetrofit.Builder<List<QuayProductInfoBean>>()
                .setContext(mActivity)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getProductInfo")
                .setObjects(new Object[]{map})
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * Bound to iv_back by the binding class; a view with any other id is only tracked.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs after every search outcome, success or error, so the list and the hint are never both
     * visible: 3 rows shows the list, 0 rows shows the hint.
     */
    private void checkProductList() {
        if (baseRecyclerAdapter.getItemCount() > 0) {
            xRecyclerView.setVisibility(View.VISIBLE);
            emptyHintTv.setVisibility(View.GONE);
        } else {
            xRecyclerView.setVisibility(View.GONE);
            emptyHintTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更改月台商品状态
     */
    private void changeOrderState(int orderStatus, QuayProductInfoBean infoBean) {
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String o) {
                dismissWaitDialog();
                AndroidUtil.toastShow(mActivity, "更新状态成功");
                // The new status is written into the bean only after the server accepts it, as a
                // string, so 2 becomes "2"; notifyDataSetChanged redraws every row because the
                // row's position is not known here.
                infoBean.setOrderStatus("" + orderStatus);
                baseRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                AndroidUtil.toastShow(mActivity, "更新状态失败");
            }
        };
        showWaitDialog();

        HashMap<String, String> map = new HashMap<>();
        // Read before the request is sent, so it carries the status the row showed when it was
        // tapped.
        map.put("oldorderStatus", "" + infoBean.getOrderStatus());
        map.put("orderStatus", "" + orderStatus);
        map.put("quayId", "" + quayId);
        map.put("productCode", "" + infoBean.getProductCode());
        map.put("updateDate", "" + selectDate);
        new OKHttpRetrofit.Builder<String>()
                .setContext(mActivity)
                .setApiClass(OtherApi.class)
                .setApiMethodName("changeOrderState")
                .setObjects(new Object[]{map})
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(false)
                .create();
    }
}
