/*
 * Shows an about screen with no presenter and fills only the title and a version line built as "V
 * " plus the installed app's version name.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.AppUtils;

/**
 * 关于我们: the logo, the installed version and the company line.
 */
public class AboutAct extends BaseAct {

    @Override
    public IBasePresenter initPresenter() {
        // Returning null means no presenter is attached; this screen only shows fixed text and the
        // version.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("关于我们");
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setText("V " + AppUtils.getAppVersionName(this));
    }
}
