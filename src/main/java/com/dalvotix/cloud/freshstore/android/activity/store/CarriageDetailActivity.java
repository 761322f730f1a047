/*
 * Shows the trip-by-trip freight details for the current store and route. The store's data id
 * comes from a JSON string saved under "store", which is parsed with Gson. The title and the route
 * id come from intent extras. loadData sends both ids to CarriageApi.getCarriageDetail at the
 * carriage base URL, converts the result into CarriageDetailBean objects with fastjson, and passes
 * them to the adapter. The empty hint is shown when the request fails or returns no items. Tapping
 * an item opens ReceiptLocationActivity with that item's coordinates, address, remark and images.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.CarriageDetailParentAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.carriage.CarriageDetailBean;
import com.dalvotix.cloud.freshstore.data.api.CarriageApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.List;

/*
 * 门店端->运费统计--车次明细
 */

public class CarriageDetailActivity extends BaseAct {

    /**
     * These are the intent extra keys a caller uses to pass the screen title and the route id.
     */
    public static final String EXTRA_TITLE = "CarriageDetailTitle";
    public static final String EXTRA_ROUTEID = "routeIds";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    private CarriageDetailParentAdapter mAdapter;
    /**
     * Stays empty when the stored JSON gives no StoreRespond; initData sets it before calling
     * loadData, which sends it as the first API argument.
     */
    private String storeDataId="";

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    private void initData() {
        String extraTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // A null or empty title extra becomes an empty title instead of null.
        baseTopTitleBtView.setText(TextUtils.isEmpty(extraTitle)?"":extraTitle);
        String routeId = getIntent().getStringExtra(EXTRA_ROUTEID);
        String storeJson= AndroidUtil.readString(this,"store");
        StoreRespond storeRespond=new Gson().fromJson(storeJson,StoreRespond.class);
        // Gson returns null for null or empty JSON input, and in that case storeDataId keeps its
        // empty default.
        if (storeRespond!=null){
            storeDataId=storeRespond.getDataId();
        }

        // The adapter starts with no data and is filled later by updateUI once the response
        // arrives.
        mAdapter=new CarriageDetailParentAdapter(this,null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CarriageDetailActivity.class);
                // The item is read from the clicked view's tag, so the adapter must set that tag;
                // if the tag is null, the click is tracked and nothing else happens.
                CarriageDetailBean.ItemsBean itemsBean= (CarriageDetailBean.ItemsBean) v.getTag();
                if (itemsBean==null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                double latitude = itemsBean.getLatitude();
                double longitude = itemsBean.getLongitude();
                // A coordinate of exactly zero counts as having no location; for example, latitude
                // 0 with longitude 120.5 is rejected with a toast and no screen is opened.
                if (latitude==0||longitude==0){
                    base.library.util.AndroidUtil.toastShow(CarriageDetailActivity.this,"位置信息错误,无法查看");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent i=new Intent(CarriageDetailActivity.this,ReceiptLocationActivity.class);
                i.putExtra("latitude",latitude);
                i.putExtra("longitude",longitude);
                i.putExtra("address",itemsBean.getTudeName());
                i.putExtra("remark",itemsBean.getDeliveryRemark());
                i.putExtra("images",itemsBean.getDeliveryImage());
                startActivity(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A missing route id is sent as an empty string rather than null.
        loadData(TextUtils.isEmpty(routeId)?"":routeId);

    }

    private void loadData(String routeId){
        AppDataCallBack callBack=new AppDataCallBack<RootRespond>() {

            @Override
            public void respondModel(RootRespond rootRespond) {
                // The untyped result is turned back into JSON text and then parsed as a list,
                // which converts the generic response into typed CarriageDetailBean objects.
                List<CarriageDetailBean> carriageDetailBeans= JSONArray.parseArray(JSON.toJSONString(rootRespond.getResult()),CarriageDetailBean.class);
                updateUI(carriageDetailBeans);
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request shows the empty hint and leaves the list adapter unchanged.
                tvEmptyHint.setVisibility(View.VISIBLE);
            }
        };

        // storeDataId and routeId are passed in that order as the arguments to getCarriageDetail,
        // and the request goes to the carriage base URL that UrlManager provides.
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(CarriageApi.class)
                .setApiMethodName("getCarriageDetail").setObjects(storeDataId,routeId)
                .setDataCallBack(callBack).setIsShowDialog(true).setIsBackRootModel(true).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getCarriageBaseUrl())
                .create();

    }

    private void updateUI(List<CarriageDetailBean> carriageDetailBeans) {
        // A null or empty list shows only the hint; the RecyclerView is made visible only when
        // there is at least one item.
        if (carriageDetailBeans==null||carriageDetailBeans.size()<=0){
            tvEmptyHint.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        mAdapter.updateData(carriageDetailBeans);


    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_carriage_detail;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
