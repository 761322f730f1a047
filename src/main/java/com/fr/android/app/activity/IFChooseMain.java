/*
 * The launch router. It decides whether to show the guide page or go to IFAPPEntry, starts that
 * screen with the incoming intent's extras, and finishes itself. The guide is chosen only on a
 * first entry, when no "server" table exists, and when the OEM setting enables guide pages; every
 * other case goes to the main entry. The decision is posted as a message to mHandler, so the
 * switch happens on a later pass of the main looper, after onCreate has returned.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.base.IFOEMConstants;

public class IFChooseMain extends Activity {
    
    private final static String KEY_GUIDE_ACTIVITY = "IFGuidePage";
    private final static String SHAREDPREFERENCES_NAME = "guide";
    private static final int SWITCH_MAINACTIVITY = 1000;
    private static final int SWITCH_GUIDACTIVITY = 1001;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        initGuideInfo();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Returns false for a null context or an empty or null class name. Otherwise it reads the
     * fixed key from the "guide" preferences. Only a stored value equal to "false", ignoring case,
     * counts as not first; a missing value reads as "" and so counts as first. className is
     * validated but not used in the lookup.
     */
    private boolean isFirstEnter(Context context, String className) {
        if (context == null || className == null || "".equalsIgnoreCase(className))
            return false;
        // MODE_PRIVATE is used because MODE_WORLD_READABLE throws SecurityException on API 24 and later.
        String mResultStr = context.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE).getString(KEY_GUIDE_ACTIVITY,
                "");// 取得相应的值，如果没有该值，说明还未写入，视为首次进入
        if (mResultStr.equalsIgnoreCase("false"))
            return false;
        else
            return true;
    }

    private void initGuideInfo() {

        // Example: a fresh install with no stored preference and no "server" table gives true and
        // true, so the guide appears if the OEM setting allows it.
        if (this.isFirstEnter(IFChooseMain.this, IFChooseMain.this.getClass().getName())
                && !IFDatabaseDealer.tableIsExist(IFChooseMain.this, "server")) {
            if (IFOEMConstants.isUseGuidPage()) {
                mHandler.sendEmptyMessage(SWITCH_GUIDACTIVITY);
            } else {
                mHandler.sendEmptyMessage(SWITCH_MAINACTIVITY);
            }
        } else {
            mHandler.sendEmptyMessage(SWITCH_MAINACTIVITY);
        }

    }

    /**
     * Both branches copy the launching intent's extras when there are any, start the target and
     * finish this activity; any other message value is ignored.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Intent mIntent = new Intent();
            switch (msg.what) {
                // 切换到主Activity
                case SWITCH_MAINACTIVITY:
                    mIntent.setClass(IFChooseMain.this, IFAPPEntry.class);
                    if (IFChooseMain.this.getIntent() != null && IFChooseMain.this.getIntent().getExtras() != null) {
                        mIntent.putExtras(IFChooseMain.this.getIntent().getExtras());
                    }
                    IFChooseMain.this.startActivity(mIntent);
                    IFChooseMain.this.finish();
                    break;
                // 切换到引导Activity
                case SWITCH_GUIDACTIVITY:
                    mIntent.setClass(IFChooseMain.this, IFGuidePage.class);
                    if (IFChooseMain.this.getIntent() != null && IFChooseMain.this.getIntent().getExtras() != null) {
                        mIntent.putExtras(IFChooseMain.this.getIntent().getExtras());
                    }
                    IFChooseMain.this.startActivity(mIntent);
                    IFChooseMain.this.finish();
                    break;
                default:
                    break;
            }
            // The default handling runs after the switch, whichever case matched.
            super.handleMessage(msg);
        }
    };

	@Override
	public void finish() {
		super.finish();
		// The finish is recorded only after super.finish has run.
		ActivityInfo.finishActivity(getClass().getName());
	}

	@Override
	public void onPause() {
		// Pause is recorded before the call to super, while stop is recorded after it.
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

	@Override
	public void onResume() {
		ActivityInfo.resumeActivity(IFChooseMain.class.getName(), Activity.class.getName());
        super.onResume();
        ActivityInfo.endResumeTrace(IFChooseMain.class.getName());
	}
	
	@Override
	public void onStart() {
		ActivityInfo.onStartTrace(this.getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(this.getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityInfo.stopActivity();
	}

}
