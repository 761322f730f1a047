/*
 * Shows a fixed screen from the territory_undercarriage_success_activity layout with no presenter;
 * its only behaviour is a back button that closes it.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class TerritoryUndercarriageSuccessActivity extends BaseAct {

    /**
     * Starts the screen with an intent that carries no extras, so the layout shows the same
     * content every time.
     */
    public static void gotoTerritoryUndercarriageSuccessActivity(Context context) {
        Intent intent = new Intent(context, TerritoryUndercarriageSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.territory_undercarriage_success_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; all the screen does is handle the back click below.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopLayout.setVisibility(View.GONE);//隐藏base布局
        // back_iv is found by id here without a bound field, so the layout must contain that id or
        // this call dereferences null.
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Instrumented
                CrashTrail.getInstance().onClickEventEnter(v, TerritoryUndercarriageSuccessActivity.class);
                // Closes the screen before the analytics call; finish only schedules the close, so
                // the tracking call after it still runs.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
