/*
 * Tablet login activity whose whole content is an IFContentUI4PadZY built from the intent extras.
 * When the intent sets showOfflineOperation, the offline-operation screen is shown first and its
 * callback starts the login on that content view. A successful edit of the server makes the
 * content view reload its data.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fr.android.base.IFDialogActivity;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFUIConstants;

/**
 * 平板登录界面
 */
public class IFLoginZY4Pad extends IFDialogActivity {

    private IFContentUI4PadZY contentUI4Pad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentUI4Pad = new IFContentUI4PadZY(this, getIntent().getExtras());
        setContentView(contentUI4Pad);

        // The extra defaults to false, so the offline screen appears only when the launcher asks
        // for it.
        if (getIntent().getBooleanExtra("showOfflineOperation", false)) {
            // 显示脱机操作界面
            IFUIHelper.showOfflineOperation(this, new CallBackListener() {
                @Override
                public void callBack() {
                    // 执行登录
                    if (contentUI4Pad != null) {
                        contentUI4Pad.performLogin();
                    }
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ADD_SERVER_REQ_CODE with ADD_SERVER_SUCCESS_RESULT_CODE means the server was edited, so the
        // content view reloads its data.
        if (requestCode == IFUIConstants.ADD_SERVER_REQ_CODE && resultCode == IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE) {
            if (contentUI4Pad != null) {
                contentUI4Pad.refreshData();
            }
        }
    }

    /**
     * Both overrides only delegate to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
