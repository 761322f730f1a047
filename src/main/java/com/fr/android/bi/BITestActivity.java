/*
 * Test screen for BI widgets. onCreate reads the url extra, turns it into a full address with
 * caseURL, and loads JSON asynchronously behind a wait dialog. On a non-null result it saves the
 * base server URL without its query and stores sessionID in IFContextManager.bisessionID. It then
 * walks the keys of popConfig.widgets. After the load, renderWidgets sets a scrolling vertical
 * layout of widgetList as the content view. If the load fails, no content view is set. Lifecycle
 * steps are traced through ActivityInfo in the same way as ViewFinderActivity.
 */
package com.fr.android.bi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.bi.widget.BIBaseWidget;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * BI小部件展示测试界面
 *
 */
public class BITestActivity extends Activity {
    /**
     * Widgets shown by renderWidgets, in list order; null entries are skipped.
     */
    private List<BIBaseWidget> widgetList = new ArrayList<BIBaseWidget>();

    // 监测自身的生命周期----------
    @Override
    protected void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(this.getClass().getName());

        super.onCreate(bundle);
        init();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void init() {
        Intent intent = getIntent();
        // final so the callback can use the normalized URL again when saving the base server
        // address.
        final String endUrl = caseURL(intent.getStringExtra("url"));
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(endUrl, null, null, null, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject result) {
                if (result != null) {
                    try {
                        // 保存baseserverURL
                        IFBaseFSConfig.setBaseServerURL(endUrl != null && endUrl.contains("?") ? endUrl.substring(0, endUrl.indexOf("?")) : endUrl);
                        IFContextManager.bisessionID = result.optString("sessionID");
                        JSONObject jo = result.optJSONObject("popConfig");
                        if (jo != null) {
                            JSONObject widgetJo = jo.optJSONObject("widgets");
                            if (widgetJo != null) {
                                Iterator it = widgetJo.keys();
                                while (it.hasNext()) {
                                    it.next().toString();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, and renderWidgets below still runs.
                        IFLogger.error(e.getMessage());
                    }
                }
                // Runs for both null and non-null results, so the screen gets a layout whenever
                // the request completes.
                renderWidgets();
            }

            @Override
            public void loadFail() {
            }
        }, this);
    }

    /**
     * A blank input is returned unchanged, so null stays null. A URL not starting with "http" is
     * resolved against the saved base server. For example, "op=bi" becomes base + "?op=bi", and
     * "page?op=bi" keeps only its query, giving base + "?op=bi". Every "#" is then removed,
     * including from absolute URLs.
     */
    private String caseURL(String baseURL){
        if(IFStringUtils.isBlank(baseURL)) {
            return baseURL;
        }
        if (!baseURL.startsWith("http")) {
            String baseServer = IFBaseFSConfig.getBaseServerURL();
            if (baseURL.contains("?")) {
                baseURL = baseServer + baseURL.subSequence(baseURL.indexOf("?"), baseURL.length());
            } else {
                baseURL = baseServer + "?" + baseURL;
            }
        }
        baseURL = baseURL.replace("#", "");
        return baseURL;
    }

    /**
     * Builds a new ScrollView around a vertical LinearLayout and replaces the whole content view
     * each time it is called.
     */
    private void renderWidgets(){
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout contentPane = new LinearLayout(this);
        contentPane.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentPane.setOrientation(LinearLayout.VERTICAL);

        if(!widgetList.isEmpty()){
            for(BIBaseWidget widget : widgetList){
                if(widget != null) {
                    contentPane.addView(widget);
                }
            }
        }

        scrollView.addView(contentPane);

        setContentView(scrollView);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume is traced under this fixed class name.
        ActivityInfo.resumeActivity("com.fr.android.bi.BITestActivity", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.bi.BITestActivity");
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
