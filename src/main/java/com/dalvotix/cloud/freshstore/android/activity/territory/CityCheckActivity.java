/*
 * Lets the user pick markets from a list fetched from the server, with the markets the caller
 * passed in pre-checked by name. The checked ones are posted back through EventBus under the
 * caller's tag. gotoCityCheckActivity packs the tag and the earlier selection into the Intent.
 * loadViewData reads them, starts the request and builds the adapter, whose item callback keeps
 * the select-all box in step. When the response arrives, the fetched beans become
 * productAllCityBeans, and their isCheck flags hold the selection. The release click rebuilds
 * productCheckCityBeans from those flags and posts that same list.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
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
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.CityCheckAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.infotool.territory.bean.ProductCityBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 流通市场选择
 */
public class CityCheckActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.check_apply_ctv)
    CheckedTextView checkApplyCtv;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CityCheckAdapter cityCheckAdapter;
    /**
     * Starts as the caller's selection and is used only for name matching when data arrives. On
     * release it is cleared, refilled with the checked fetched beans, then posted.
     */
    private ArrayList<ProductCityBean> productCheckCityBeans;

    @Override
    public int getResLayoutId() {
        return R.layout.place_activity;
    }

    /**
     * Tag under which the result is posted, so only subscribers registered for the same tag
     * receive it.
     */
    private String type;
    /**
     * Set only by the network callback, so it is null until the response has been parsed; each
     * helper checks for that.
     */
    private List<ProductCityBean> productAllCityBeans;

    /**
     * @param productCityBeans 默认选择的
     */
    public static void gotoCityCheckActivity(Context context, String type, ArrayList<ProductCityBean> productCityBeans) {
        // The list travels as a Serializable extra, which is why the parameter is an ArrayList
        // rather than a List.
        Intent intent = new Intent(context, CityCheckActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("productCityBeans", productCityBeans);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        productCheckCityBeans = (ArrayList<ProductCityBean>) getIntent().getSerializableExtra("productCityBeans");
        getCityData();
        cityCheckAdapter = new CityCheckAdapter(this);
        // After any item toggle, the box ends up checked only if every fetched market is checked.
        cityCheckAdapter.setOnCheckItemListener(() -> checkApplyCtv.setChecked(setCheckAll()));
        initView();
        initListener();

    }

    private void initListener() {
        backIv.setOnClickListener(this);
        checkApplyCtv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("选择流通市场");
        // Hides the base activity's top bar, since this layout has its own back button and title.
        baseTopLayout.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(cityCheckAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBasePresenter initPresenter() {
        // There is no presenter; the request and selection logic live in the activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket super.onCreate and the view binding, so both fall inside the
        // traced start-up.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CityCheckActivity_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }



    @Override
    public void onClick(View view) {
        // Every click, including ones with ids not handled below, is reported to the crash trail
        // before handling and to the analytics helper after it.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.check_apply_ctv) {
            // CheckedTextView does not toggle itself on click, so its state is flipped by hand
            // before being pushed to every market.
            checkApplyCtv.setChecked(!checkApplyCtv.isChecked());
            setCheckAll(checkApplyCtv.isChecked());
        }else if (view.getId() == R.id.release_tv) {
            // getCheckCity must run first so the posted list reflects the current flags. If no
            // data has arrived yet, the list is posted exactly as the caller passed it.
            getCheckCity();
            EventBus.getDefault().post(productCheckCityBeans, type);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 城市全选或全不选
     */
    private void setCheckAll(boolean isCheckAll) {
        if (productAllCityBeans != null) {
            for(ProductCityBean oneProductCityBean : productAllCityBeans){
                oneProductCityBean.isCheck = isCheckAll;
            }
            cityCheckAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 是否是全选
     *
     */
    private boolean setCheckAll() {
        if (productAllCityBeans != null) {
            for (ProductCityBean productCityBean : productAllCityBeans){
                if(!productCityBean.isCheck){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Rebuilds the selection in place: it creates the list if the caller passed none, empties it,
     * then adds each checked fetched bean in fetch order. For example, fetched [A checked, B, C
     * checked] leaves [A, C].
     */
    private void getCheckCity() {
        if (productAllCityBeans != null) {
            if (productCheckCityBeans == null) {
                productCheckCityBeans = new ArrayList<>();
            }
            productCheckCityBeans.clear();
            for(ProductCityBean oneProductCityBean : productAllCityBeans){
                if(oneProductCityBean.isCheck){
                    productCheckCityBeans.add(oneProductCityBean);
                }
            }
        }
    }

    /**
     * Requests the market list, with no arguments, through TerritoryApi's findAllList at the
     * region-and-report base URL; the reply is handled in respondModel.
     */
    private void getCityData() {
        AppDataCallBack callBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object respond) {
                try {
                    Log.d("tag", respond.toString());
                    // The response object is turned back into JSON text and parsed as a list of
                    // ProductCityBean, so the reply must be an array of objects whose fields match
                    // that bean.
                    productAllCityBeans = JSON.parseArray(JSON.toJSONString(respond), ProductCityBean.class);
                    if(productAllCityBeans!=null){
                        // Marks a fetched market checked when any earlier selection has an equal
                        // name, and the first match ends the inner loop. For example, earlier
                        // [East] and fetched [West, East] check only East.
                        for (ProductCityBean productCityBean : productAllCityBeans){
                            if(productCheckCityBeans!=null){
                                for (ProductCityBean oneProductCityBean : productCheckCityBeans) {
                                    if (productCityBean.name.equals(oneProductCityBean.name)) {
                                        productCityBean.isCheck = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    cityCheckAdapter.setDatas((ArrayList<ProductCityBean>) productAllCityBeans);
                } catch (Exception e) {
                    System.out.println(e.getCause());
                }
            }

            @Override
            public boolean onError(int errorCode, final String errorMsg) {
                // Errors are left to the base callback's own handling.
                return super.onError(errorCode, errorMsg);
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("findAllList")
                .setObjects(null)
                .setDataCallBack(callBack).create();
    }
}
