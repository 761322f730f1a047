/*
 * Splash screen built on SplashAct. onCreate shows the app version, resets stored home-page
 * values, raises the "isUpdata" flag and calls gotoNext. initOtherEvent decides whether an update
 * check must finish before initGuideEvent runs. The remaining overrides give SplashAct its
 * layouts, its five guide pages and LoginAct as the home class. "isUpdata" stays true from
 * creation until the screen pauses or the update listener runs.
 */
package com.dalvotix.cloud.freshstore.android.activity.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import base.library.android.activity.SplashAct;
import base.library.bean.model.PageJumpDataModel;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.UpdataVersionUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;

public class WelcomeAct extends SplashAct {

    private Context mContext;
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // startTraceActivity and endTraceActivity bracket the whole create sequence, so the traced
        // span also covers super.onCreate and gotoNext.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mContext = this;
        tvVersion = (TextView) findViewById(R.id.tv_version);
        // The version label is the literal prefix "V " followed by the app's version name.
        tvVersion.setText("V "+ AppUtils.getAppVersionName(this));
        // Reset on every launch: the stored home page index goes back to 0 and homeChecked is set
        // to 2.
        AndroidUtil.writeInt(this, "homePageIndex", 0);
        AndroidUtil.writeInt(this, "homeChecked", 2);
        // Raised here and lowered in onPause and in the update listener below.
        AndroidUtil.writeBoolean(WelcomeAct.this, "isUpdata", true);
        gotoNext(null);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onResume() {
        // The class and parent names are passed as string literals, so they must be edited by hand
        // if either class is renamed or moved.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.welcome.WelcomeAct","base.library.android.activity.SplashAct");
        super.onResume();


        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.welcome.WelcomeAct");
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        // Leaving the screen clears isUpdata through the baseui AndroidUtil, not the base.library
        // one used in onCreate.
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeBoolean(WelcomeAct.this, "isUpdata", false);
    }

    @Override
    public void initOtherEvent() {
        //每次启动都检查 所以不作判断处理
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.readBoolean(mContext, AndroidUtil.getAppVersionCode(this));
        // The update check runs only when API_MODE is neither 0 nor 1; in modes 0 and 1 the guide
        // starts at once.
        if (UrlManager.API_MODE != 0&&UrlManager.API_MODE != 1) {

            try {
                // setSelectUpdate(true) is set before getVersion starts the check. On this branch
                // the guide starts only from the listener callback.
                new UpdataVersionUtils(this).setSelectUpdate(true).setOnClickListener(new UpdataVersionUtils.Listener() {

                    @Override
                    public void onListener() {
                        // When the update dialog reports back, the flag is cleared before the
                        // guide is started.
                        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeBoolean(WelcomeAct.this, "isUpdata", false);
                        initGuideEvent();
                    }
                }).getVersion();

            } catch (Exception e) {
                // If building or starting the check throws, the stack trace is printed and
                // initGuideEvent is not called on this path.
                e.printStackTrace();
            }
        } else {
            initGuideEvent();
        }
    }

    @Override
    public int[] getGuideLayouts() {
        // Five guide layouts, guide_page_0 through guide_page_4, in that array order.
        int[] pageIds = new int[]{
                R.layout.guide_page_0,
                R.layout.guide_page_1,
                R.layout.guide_page_2,
                R.layout.guide_page_3,
                R.layout.guide_page_4
        };

        return pageIds;
    }


    @Override
    public Class getHomeActClass() {
        // Hands SplashAct LoginAct as its home activity class.
        return LoginAct.class;
    }

    @Override
    public boolean isBreak() {
        return true;
    }

    @Override
    public ArrayList<PageJumpDataModel> getBtIdAndTargetClassList() {
        // No button-to-target mapping is supplied; callers get null, not an empty list.
        return null;
    }

    @Override
    public int getWelcomeLayoutId() {
        return R.layout.act_welcome;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the key; every other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
