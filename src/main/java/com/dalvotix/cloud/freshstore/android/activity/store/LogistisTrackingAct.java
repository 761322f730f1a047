/*
 * Shows the logistics tracking entries for one order. It reads the "sapOrderId" and
 * "receiveOrDeliveryId" extras, requests OrderApi.getTrack with both ids, and fills a vertical
 * RecyclerView through LogistisTrackingAdapter. When the result is null, empty or failed, the list
 * is replaced by an empty-state hint.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.LogistisTrackingAdapter;
import com.dalvotix.cloud.freshstore.bean.model.TrackDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LogistisTrackingAct extends BaseAct {



    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.empty_hint_tv)
    TextView emptyHintTv;
    private LogistisTrackingAdapter trackingAdapter;
    /**
     * An empty list handed to the adapter so the RecyclerView has something to draw before the
     * response arrives; later data arrives through setList, not through this list.
     */
    private List<TrackDto> list = new ArrayList<>();
    /**
     * Overwritten in loadViewData by getStringExtra, which leaves null when the extra is absent.
     */
    private String sapOrderId = "";
    private String receiveOrDeliveryId ="";

    @Override
    public int getResLayoutId() {
        return R.layout.activity_logistis_tracking;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("物流跟踪");
        sapOrderId = getIntent().getStringExtra("sapOrderId");
        receiveOrDeliveryId = getIntent().getStringExtra("receiveOrDeliveryId");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        trackingAdapter = new LogistisTrackingAdapter(list);
        recyclerview.setAdapter(trackingAdapter);
        // Runs after the adapter is attached, so the callback can hand its result straight to
        // trackingAdapter.
        getLogistisTracking();
    }

    private void getLogistisTracking() {

        // The response arrives as an untyped Object, so it is serialized back to JSON and parsed
        // into TrackDto entries to get a typed list.
        AppDataCallBack<Object> callBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object data) {
                String s = JsonUtil.toJSONString(data);
                if (data != null){
                    List<TrackDto>  logisList = JSON.parseArray(s, TrackDto.class);
                    // Either the list or the hint is visible, never both. An empty or null parse
                    // result still goes to setList, clearing any earlier rows.
                    if (logisList != null && logisList.size() > 0){
                        emptyHintTv.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }else {
                        emptyHintTv.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                    trackingAdapter.setList(logisList);
                }else {
                    emptyHintTv.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

            }
            @Override
            public void onError() {
                // A failed request shows the empty hint, the same as a response with no entries.
                super.onError();
                    emptyHintTv.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(OrderApi.class)
                .setApiMethodName("getTrack")
                .setObjects(new Object[]{sapOrderId,receiveOrDeliveryId})
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
