/*
 * Searches for goods as the user types and lets them pick one. Each non-empty text change sends a
 * productInfo request, and the GoodBean results fill the main list. What a tap does depends on the
 * eventBusStr extra. With "TerritoryCreateGradingActivity" it posts a TerritoryCreateGradingEvent
 * and closes. With "queryTerritory" it stays open and runs a pageQuery for that item, shown as
 * TerritoryListBean rows in checkFl. With any other string it posts the GoodBean on the simple
 * EventBus under that string as the tag and closes. The response handlers toggle recyclerview,
 * checkFl and emptyView so that only one of them is visible.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.utils.EventBusUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.GoodsAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritoryListBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TerritroyListRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.infotool.territory.TerritoryCreateGradingEvent;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GoodsSearchActivity extends BaseAct implements GoodsAdapter.OnItemClickListener,  View.OnClickListener{

    @BindView(R.id.empty_view)
    TextView emptyView;
    private GoodsAdapter goodsAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditTextWithDelete etSearch;
    @BindView(R.id.search_titlebar)
    LinearLayout searchTitlebar;
    @BindView(R.id.check_fl)
    RecyclerView checkFl;
    /**
     * Holds the routing key from the launcher. onItemClick calls equals on it, so it must be
     * non-null whenever an item can be tapped.
     */
    private String eventBusStr;
    TerritoryListAdapter territoryListAdapter;
    /**
     * Picks queryType in initRequest; it is 0 when the launcher passes no type.
     */
    private int type;


    /**
     * Passed into TerritoryCreateGradingEvent; it is read from a "position" extra and is 0 when
     * that extra is absent.
     */
    private int position = 0;


    /**
     * Launching without a type gives type 0, which initRequest maps to queryType 20.
     */
    public static void gotoGoodsSearchActivity(Context context, String eventBusStr) {
        Intent intent = new Intent(context, GoodsSearchActivity.class);
        intent.putExtra("eventBusStr", eventBusStr);
        context.startActivity(intent);
    }

    public static void gotoGoodsSearchActivity(Context context, String eventBusStr, int type) {
        Intent intent = new Intent(context, GoodsSearchActivity.class);
        intent.putExtra("eventBusStr", eventBusStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void loadViewData(Bundle savedInstanceState) {

        baseTopLayout.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);

        eventBusStr = getIntent().getStringExtra("eventBusStr");
        type = getIntent().getIntExtra("type", 0);
        goodsAdapter = new GoodsAdapter(this);
        goodsAdapter.setOnItemClickListener(this);
        tvCancel.setOnClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(goodsAdapter);

        // The second list shares screen space with the goods list; its own adapter holds pageQuery
        // results for the "queryTerritory" route.
        territoryListAdapter = new TerritoryListAdapter(this);

        checkFl.setLayoutManager(new LinearLayoutManager(this));
        checkFl.setAdapter(territoryListAdapter);

        etSearch.addTextChangedListener(new TextWatcherImpl() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Empty text, such as after clearing the field, sends no request and leaves the
                // last results on screen. Text of only spaces is not empty, so "  " is trimmed and
                // sent as "".
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // A request goes out for each change. Each response replaces the adapter data, so
                // the response that arrives last decides what is shown.
                getGoods(s.toString().trim());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void getGoods(String content) {
        // Raw response data is written back to JSON and then parsed as a GoodBean array to turn
        // the untyped result into typed beans.
        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object data) {
                //获取list
                String jsonStr = "";
                try {

                    jsonStr = JSON.toJSONString(data);
                    List<GoodBean> list = JSON.parseArray(jsonStr, GoodBean.class);
                    // A null or empty list shows emptyView in place of the goods list; checkFl is
                    // hidden in both cases.
                    if (list != null && list.size() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        checkFl.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                        checkFl.setVisibility(View.GONE);
                    }

                    recyclerview.setAdapter(goodsAdapter);
                    goodsAdapter.setDatas(list);

                } catch (Exception e) {
                }

            }

            @Override
            public boolean onError(int errorCode, String errorDesc) {
                return super.onError(errorCode, errorDesc);
            }
        };

        // The request goes to the region-and-report base URL with no progress dialog. It passes
        // the trimmed keyword and 10 as the productInfo arguments.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .setIsShowDialog(false)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("productInfo")
                .setObjects(content, 10)
                .setDataCallBack(appDataCallBack)
                .create();
    }


    @Override
    public int getResLayoutId() {
        return R.layout.goods_search_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onItemClick(GoodBean goodBean) {
        // In the first and third branches the screen closes after posting. The "queryTerritory"
        // branch keeps it open to show the territory results.
        if(eventBusStr.equals("TerritoryCreateGradingActivity")){
            EventBusUtils.INSTANCE.post(new TerritoryCreateGradingEvent(position, goodBean));
            finish();
        }else if(eventBusStr.equals("queryTerritory")){
            // The code, name and barcode of the tapped item, in that order, become the
            // productCodes of the query.
            getData(new String[]{goodBean.productCode,goodBean.productName,goodBean.barCode});
        }else {
            EventBus.getDefault().post(goodBean, eventBusStr);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_cancel) {//取消
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     *获取列表数据
     */
    private void getData(String[] param) {

        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object data) {
                // The goods list is hidden as soon as the territory results arrive, whether or not
                // any rows came back.
                recyclerview.setVisibility(View.GONE);

                //获取list
                String jsonStr = JSON.toJSONString(data);
                // Only the "result" field of the response object is turned into the
                // TerritoryListBean list.
                jsonStr = JSON.toJSONString(JSON.parseObject(jsonStr).get("result"));

                List<TerritoryListBean> list = JSON.parseArray(jsonStr, TerritoryListBean.class);
                // A missing "result" leaves list null, so it is treated as an empty list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0){
                    checkFl.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }else {
                    checkFl.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
               
                territoryListAdapter.setList(list);

                // Logs the raw response under the tag "tag".
                Log.d("tag",data.toString());

            }

            @Override
            public boolean onError(int errorCode, String errorDesc) {
                return super.onError(errorCode, errorDesc);
            }
        };

        TerritroyListRequest request = initRequest(param);
        // Unlike getGoods, this builder does not call setIsShowDialog(false), so the builder's
        // default dialog setting applies.
        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("pageQuery")
                .setObjects(request)
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * 按页面类型设置查询类型
     */
    private TerritroyListRequest initRequest(String[] param) {

        TerritroyListRequest request = new TerritroyListRequest();
        // Every query asks for page 1 with size 10; there is no paging past the first 10 rows.
        request.page = 1;
        request.size = 10;
        request.productCodes = param;
        // Maps type to queryType: 0 gives 20, 1 gives 30, 2 gives 10 and 3 gives 50. Any other
        // type leaves queryType as TerritroyListRequest sets it.
        if (type == 0) {
            request.queryType = 20;
        } else if (type == 1) {
            request.queryType = 30;
        } else if (type == 2) {
            request.queryType = 10;
        }else if (type == 3) {
            request.queryType = 50;
        }
        return request;
    }


}
