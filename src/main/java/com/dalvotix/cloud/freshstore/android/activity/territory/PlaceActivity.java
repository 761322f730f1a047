/*
 * Shows the places fetched by the getDrop call, lets the user tick them, and posts the ticked ones
 * over EventBus under the type tag before closing. Each place is a PlaceBean keyed by dcCode. A
 * place that also appears in the ortherBeans extra comes back ticked, with its earlier price and
 * extra data. The header check box and the rows stay in step: ticking the box sets every row, and
 * each row change recomputes the box through isCheckAll.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.PlaceActivityAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PlaceActivity extends BaseAct implements View.OnClickListener, PlaceActivityAdapter.OnCheckItemListener {

    @BindView(R.id.back_iv)
    ImageView backIv;//返回
    @BindView(R.id.title_tv)
    TextView titleTv;//标题
    @BindView(R.id.release_tv)
    TextView releaseTv;//确认
    @BindView(R.id.check_apply_ctv)
    CheckedTextView checkApplyCtv;//反选
    @BindView(R.id.rv)
    RecyclerView rv;

    PlaceActivityAdapter placeActivityAdapter;
    private List<PlaceBean> placeBeans;
    /**
     * Earlier selection passed in by the caller, matched to the fetched places by dcCode.
     */
    private ArrayList<PlaceBean> ortherBeans;

    /**
     * EventBus tag under which the ticked places are posted.
     */
    private String type;

    public static void gotoPlaceActivity(Context mContext, String type, ArrayList<PlaceBean> ortherBeans) {
        Intent i = new Intent(mContext, PlaceActivity.class);
        i.putExtra("type", type);
        i.putExtra("ortherBeans", ortherBeans);
        mContext.startActivity(i);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        //绑定eventbus
        EventBus.getDefault().register(this);
        // The response handler reads ortherBeans and placeActivityAdapter, which initView assigns,
        // so it depends on the reply being handled after initView has run.
        getDropList();

        initView();
        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        checkApplyCtv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        ortherBeans = (ArrayList<PlaceBean>) getIntent().getSerializableExtra("ortherBeans");
        baseTopLayout.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(PlaceActivity.this));
        placeActivityAdapter = new PlaceActivityAdapter(this);
        placeActivityAdapter.setOnCheckItemListener(this);

        rv.setAdapter(placeActivityAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


    @Override
    public int getResLayoutId() {
        return R.layout.place_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end calls wrap super.onCreate and the view binding.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }



    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.check_apply_ctv) {
            // The header box is flipped first, and setCheckAll then copies its new state to every
            // row, so the box acts as tick-all or clear-all.
            checkApplyCtv.setChecked(!checkApplyCtv.isChecked());
            //反选
            setCheckAll();
        } else if (v.getId() == R.id.release_tv) {
            //选择好的版位 eventbus
            EventBus.getDefault().post(getCheckPlace(), type);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 已选中的站位
     */
    private List<PlaceBean> getCheckPlace() {
        // Keeps server order; a null placeBeans gives an empty list.
        List<PlaceBean> list = new ArrayList<>();
        if (placeBeans != null) {
            for (PlaceBean bean : placeBeans) {
                if (bean.isCheck) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * 反选
     */
    private void setCheckAll() {
        // Does nothing before the list has loaded.
        if (placeBeans != null) {
            for (PlaceBean bean : placeBeans) {
                bean.isCheck = checkApplyCtv.isChecked();
            }
            placeActivityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示已选状态
     */
    private void getCheckList() {
        // For each place, the first earlier bean with the same dcCode wins: the place is ticked
        // and takes that bean's price and extension fields. Places with no match keep their parsed
        // state. The cost is the number of places times the number of earlier beans.
        if (placeBeans != null) {
            for (PlaceBean bean : placeBeans) {
                if (ortherBeans != null) {
                    for (PlaceBean otherBean : ortherBeans) {
                        if (bean.dcCode.equals(otherBean.dcCode)) {
                            bean.isCheck = true;
                            bean.price = otherBean.price;
                            bean.extBean = otherBean.extBean;
                            bean.editIsCheck = otherBean.editIsCheck;
                            bean.zeroPriceCartExtBean = otherBean.zeroPriceCartExtBean;
                            bean.checkCarPriceZero = otherBean.checkCarPriceZero;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取站位信息
     */
    private void getDropList() {
        AppDataCallBack<Object> appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object object) {
                LogUtil.e("Tag", "object" + JSON.toJSONString(object));
                // The round trip through a JSON string turns the untyped response into PlaceBean
                // objects. getCheckList must run before setDatas so that restored ticks show on
                // the first draw.
                placeBeans = JSON.parseArray(JSON.toJSONString(object), PlaceBean.class);
                getCheckList();
                placeActivityAdapter.setDatas(placeBeans);
            }

            @Override
            public boolean onError(int stateCode, String error) {
                // Errors go to the default handling; placeBeans stays null, so confirm posts an
                // empty list.
                return super.onError(stateCode, error);
            }
        };


        // The request goes to the region and report base URL instead of the default one, and calls
        // getDrop with no arguments.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("getDrop")
                .setObjects(null)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * item选中监听
     */
    @Override
    public void onCheckItem() {
        //全选
        checkApplyCtv.setChecked(isCheckAll());
    }

    /**
     * True when every loaded place is ticked, and also when nothing has loaded or the list is
     * empty, so the header box shows ticked in those cases.
     */
    private boolean isCheckAll() {
        if (placeBeans != null) {
            for (PlaceBean bean : placeBeans) {
                if (!bean.isCheck) {
                    return false;
                }
            }
        }
        return true;
    }
}
