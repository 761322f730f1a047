/*
 * Builds the account-and-security screen, whose gesture switch box is a read-only mirror of a
 * per-user preference under GestureLoginAct.SP_GESTURE_SWITCH that defaults to off. The box is
 * refreshed on every resume, so it shows a gesture created or cleared on the screen just closed. A
 * tap on the gesture row branches on that mirrored state to open verification or creation.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureCreateAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureLoginAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;

/**
 * 账号与安全: change the password, and switch gesture login on (draw a new gesture) or off (the
 * current gesture is asked first, GestureLoginAct type 1 clears it).
 */
public class AccoutSafeSetAct extends BaseAct implements View.OnClickListener {

    private CheckBox checkbox;

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; the only state here comes from the preferences read in onResume.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_accout_safe_set;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("账号与安全");
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        // Not clickable, so a tap cannot flip the box locally; only onResume sets it.
        checkbox.setClickable(false);
        findViewById(R.id.account_safe_ll).setOnClickListener(this);
        findViewById(R.id.account_change_pwd_ll).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is scoped to FreshStoreApp.userid, so each user has their own switch.
        checkbox.setChecked(SpUtils.getBoolean(mContext, FreshStoreApp.userid, GestureLoginAct.SP_GESTURE_SWITCH, false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_safe_ll:
                // Branching on the box rather than rereading preferences relies on onResume having
                // run since the switch last changed.
                if (checkbox.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    Utils.goToAct(this, GestureLoginAct.class, bundle);
                } else {
                    Utils.goToAct(this, GestureCreateAct.class);
                }
                break;
            case R.id.account_change_pwd_ll:
                Utils.goToAct(this, UpdatePwdAct.class);
                break;
            default:
                break;
        }
        // Runs after the switch for every click, unknown ids included, so each tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
