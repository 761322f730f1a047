/*
 * Shows the list of spec-and-price entries handed in through the intent, lets the user open the
 * edit screen to add an entry or change one, and hands the finished list back over EventBus. The
 * list and the unit arrive as extras, are bound to the RecyclerView in initRv, and the list is
 * replaced whole whenever the edit screen posts under tag "getThreePriceBeans". EventBus
 * registration happens in loadViewData and is undone in onDestroy. Releasing posts the current
 * list under tag "getPriceThreeListBean" and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.PriceTypeListAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PriceTypeAddActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;
    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;
    @BindView(R.id.err_ll)
    LinearLayout errLl;
    /**
     * Null when the caller passed no list; the add button creates an empty one, and each post from
     * the edit screen replaces this reference.
     */
    private ArrayList<ThreeListBean> priceBeans;//规格和价格
    private PriceTypeListAdapter priceTypeListAdapter;
    private String unitStr;//单位

    /**
     * The extra keys must match the ones loadViewData reads back; the list travels as a
     * Serializable extra.
     */
    public static void gotoPriceTypeAddActivity(Context context,ArrayList<ThreeListBean> priceBeans,String  unitStr) {
        Intent intent = new Intent(context, PriceTypeAddActivity.class);
        intent.putExtra("ThreeListBean", priceBeans);
        intent.putExtra("unitStr", unitStr);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.price_add_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        priceBeans = (ArrayList<ThreeListBean>) getIntent().getSerializableExtra("ThreeListBean");
        // The base class's shared top bar is hidden because this layout has its own back button
        // and title.
        baseTopLayout.setVisibility(View.GONE);
        unitStr = getIntent().getStringExtra("unitStr");
        initRv();
        initListener();
    }

    /**
     * 初始化价格列表
     */
    private void initRv() {
        priceTypeListAdapter = new PriceTypeListAdapter(this);
        priceTypeListAdapter.setOnCheckItemListener(new PriceTypeListAdapter.OnCheckItemListener() {
            @Override
            public void onCheckItem(ThreeListBean threeListBean) {
                // The tapped entry is left out of a copy of the list handed to the edit screen,
                // so saving it there adds it back once instead of failing the duplicate-code
                // check.
                ArrayList<ThreeListBean> otherBeans = new ArrayList<>(priceBeans);
                otherBeans.remove(threeListBean);
                // The edit screen appends the saved entry, so after a change it sits at the end of
                // the returned list rather than in its old position.
                PriceTypeEditActivity.gotoPriceTypeEditActivity(PriceTypeAddActivity.this, unitStr, otherBeans, threeListBean);
            }
        });
        priceRv.setLayoutManager(new LinearLayoutManager(this));
        priceRv.setAdapter(priceTypeListAdapter);
        // A missing or empty list shows the error layout instead of the RecyclerView; with three
        // entries, for example, the list is shown and the adapter gets all three plus the unit.
        if (priceBeans != null && priceBeans.size() > 0) {
            errLl.setVisibility(View.GONE);
            priceRv.setVisibility(View.VISIBLE);
            priceTypeListAdapter.setDatas(priceBeans, unitStr);
        } else {
            errLl.setVisibility(View.VISIBLE);
            priceRv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.release_tv) {
            // Release stops an empty list with a toast, so no null or empty list is posted from
            // here.
            if (priceBeans == null || priceBeans.size() == 0) {
                ToastUtils.showLongToast("您还没有编写规格和价格");
            } else {
                EventBus.getDefault().post(priceBeans, "getPriceThreeListBean");
                finish();
            }
        } else if (view.getId() == R.id.check_price_tv) {
            // The edit screen appends to the list it receives, so a non-null list is passed even
            // when nothing was loaded yet.
            if (priceBeans == null) {
                priceBeans = new ArrayList<>();
            }
            PriceTypeEditActivity.gotoPriceTypeEditActivity(PriceTypeAddActivity.this, unitStr, priceBeans);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 接收规格和价格
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "getThreePriceBeans")
    public void getThreePriceBeans(ArrayList<ThreeListBean> threeListBeans) {
        // The posted list replaces the local one, so later edits and release work on what the edit
        // screen sent.
        priceBeans = threeListBeans;
        errLl.setVisibility(View.GONE);
        priceRv.setVisibility(View.VISIBLE);
        priceTypeListAdapter.setDatas(threeListBeans, unitStr);
    }

}
