/*
 * Hosts the daily-data screen: it uses R.layout.activity_every_day_data, sets the title and puts a
 * new ErveryDayDataFragment into the content_fragment container, with no presenter.
 */
package com.dalvotix.cloud.freshstore.android.fragment.data;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;

/**
 * 每日数据 activity
 */
public class EveryDayDataActivity extends BaseAct {
    private ErveryDayDataFragment erveryDayDataFragment;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(0);
        setTopTitle(R.string.title_everyday_data);
        erveryDayDataFragment = new ErveryDayDataFragment();
        // Adding the transaction to the back stack means the first back press removes this
        // fragment instead of closing the activity, under default back handling.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_fragment, erveryDayDataFragment).addToBackStack(null).commit();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_every_day_data;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
