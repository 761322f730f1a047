/*
 * Screen for a single advance charge record: it shows the advance_charge_detail_activity layout,
 * uses no presenter and loads no data into its views.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;

/**
 * 预付购货
 */
public class AdvanceChargeDetailActivity extends BaseAct {
    @Override
    public int getResLayoutId() {
        return R.layout.advance_charge_detail_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

    }
}
