/*
 * A confirmation screen with the top-left layout hidden, offering two ways on: one button opens
 * the price record list and the other opens ManagePriceAct again, both through Utils.goToAct.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.os.Bundle;
import android.view.View;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.OnClick;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.Utils;

public class ManagePriceSubmitOkAct extends BaseAct {


    @Override
    public void loadViewData(Bundle bundle) {
        // Hiding the top-left layout leaves the two buttons as the screen's only navigation.
        baseTopLeftBtLayout.setVisibility(View.GONE);
        setTopTitle("提交成功");
    }

    @OnClick({R.id.recordBtView})
    public void recordBtAction(View view) {
        Utils.goToAct(mContext, ManagePriceRecordAct.class);
    }

    @OnClick({R.id.backManagePriceBtView})
    public void backManagePriceBtAction(View view) {
        Utils.goToAct(mContext, ManagePriceAct.class);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.act_manage_price_submit_ok;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
