/*
 * Screen built on BaseAct's three hooks, each left at a fixed value: it reports layout id 0,
 * creates no presenter and does no work when its views load.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

/**
 *新增编辑预付
 */
public class AdvanceChargeEditActivity extends BaseAct {

    @Override
    public int getResLayoutId() {
        return 0;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

    }
}
