/*
 * Entry screen whose search box and four labels act as buttons. Each one opens
 * TerritoryOrderSearchActivity with the type received at launch and a search category, while the
 * cancel label closes the screen. initView looks up the views by hand rather than through view
 * binding, and it also reads the type from the intent.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class TSearchFakeActivity extends BaseAct implements View.OnClickListener {
    /**
     * The four CHECK_ values number the search categories, and onClick passes the same numbers as
     * literals: product 0, provenance 1, warehouse DC 2, order location 3.
     */
    public static final int CHECK_ORDER_LOCATION = 3;
    public static final int CHECK_PRODUCT = 0;
    public static final int CHECK_PROVENCE = 1;
    public static final int CHECK_WAREHOUSE_DC = 2;
    EditTextWithDelete et_search;
    TextView tv_cancel;
    TextView tv_order_location;
    TextView tv_product;
    TextView tv_provenance;
    TextView tv_warehouse_dc;
    /**
     * Defaults to 0 when the intent carries no "type" extra, and is forwarded unchanged to every
     * search launch.
     */
    private int type;

    public static void gotoTSearchFakeActivity(Context context, int type) {
        Intent intent = new Intent(context, TSearchFakeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_t_search_fake;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        this.baseTopLayout.setVisibility(View.GONE);
        this.et_search = (EditTextWithDelete) findViewById(R.id.et_search);
        this.tv_provenance = (TextView) findViewById(R.id.tv_provenance);
        this.tv_warehouse_dc = (TextView) findViewById(R.id.tv_warehouse_dc);
        this.tv_order_location = (TextView) findViewById(R.id.tv_order_location);
        this.tv_product = (TextView) findViewById(R.id.tv_product);
        this.tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        this.et_search.setOnClickListener(this);
        this.tv_provenance.setOnClickListener(this);
        this.tv_warehouse_dc.setOnClickListener(this);
        this.tv_order_location.setOnClickListener(this);
        this.tv_product.setOnClickListener(this);
        this.tv_cancel.setOnClickListener(this);
        // Read after the listeners are set, but still before any click can be delivered.
        this.type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        switch (v.getId()) {
            // Tapping the box opens the product search instead of accepting typing here, the same
            // as the product label.
            case R.id.et_search:
            case R.id.tv_product:
                // Opening a search leaves this screen on the back stack; only cancel finishes it.
                TerritoryOrderSearchActivity.gotoTerritoryOrderSearchActivity(this, this.type, 0);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_order_location:
                // The literal 3 equals CHECK_ORDER_LOCATION.
                TerritoryOrderSearchActivity.gotoTerritoryOrderSearchActivity(this, this.type, 3);
                break;
            case R.id.tv_provenance:
                // The literal 1 equals CHECK_PROVENCE.
                TerritoryOrderSearchActivity.gotoTerritoryOrderSearchActivity(this, this.type, 1);
                break;
            case R.id.tv_warehouse_dc:
                // The literal 2 equals CHECK_WAREHOUSE_DC.
                TerritoryOrderSearchActivity.gotoTerritoryOrderSearchActivity(this, this.type, 2);
                break;
            default:
                break;
        }
        // Tracks every click, including ids that fall through to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
