/*
 * Base activity for report views that hold a server session; subclasses supply the session ID,
 * hyperlink parameters, a test name and the content UI. A fresh start builds the view in onCreate.
 * After a restart, onRestoreInstanceState rebuilds the intent from the saved extras, asks the
 * server to close the saved session and builds the view once that request answers. finish cancels
 * pending requests, closes the session, writes back the previous server URL and unregisters the
 * receivers recorded by registerReceiver.
 */
package com.fr.android.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFAppManager;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.contents.IFMainPageAbstract;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.test.IFTestHelper;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.utils.IFReportManager;
import com.fr.android.utils.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是有着sessionID的view的基类
 */
public abstract class IFBaseViewActivity extends IFDialogActivity implements IFHyperLinkDynamicHandler {
    protected String currentServerUrl;
    /**
     * Server URL that was in use before this view set its own; finish writes it back into
     * IFBaseFSConfig.
     */
    protected String lastServerUrl;
    protected IFEntryNode node;
    protected Map<String, String> parameters;
    /**
     * Every receiver passed to registerReceiver is kept here so that finish can unregister it.
     */
    private List<BroadcastReceiver> usesReceiver = new ArrayList<BroadcastReceiver>();

    protected abstract String getSessionID();

    protected abstract Map<String, String> getParametersFromHyperlinkIntent();

    protected abstract String getTestViewName();

    protected abstract void initViewContentUI();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // With saved state, the view is built in onRestoreInstanceState instead, which the system
        // calls later in the same start, so building here would build it twice.
        if (savedInstanceState != null) {
            return;
        }

        createView();

    }

    private void createView() {
        // The activity is registered with the report and context managers before the UI is built,
        // and removed from both in onDestroy.
        IFReportManager.addReport(this);
        IFContextManager.registerDeviceContext(this);

        node = getIntent().getParcelableExtra("node");
        IFTestHelper.startTotal(getTestViewName());

        initActivityOrientation();

        addDrilledToManager();
        IFContextManager.setInParaUI(false);
        initViewContentUI();
        //启动了则检测新版本
        if (getIntent().getBooleanExtra("toCheckVertion", false)) {
            // The version check runs only when the intent asks for it and a home page URL is
            // stored.
            if (IFStringUtils.isNotEmpty(IFLoginInfo.getInstance(this).getHomePageUrl())) {
                IFMainPageAbstract.dealNewVersion(this);
            }
        }


        // The action name includes this instance's toString, which ties the refresh broadcast to
        // this instance.
        IFBroadCastManager.register(this, "refresh_view" + this.toString(), new IFBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (context != null) {
                    doRefresh();
                }
            }
        });
    }

    public String getEntryID() {
        // Returns the string -1 when the intent carried no node.
        return node == null ? "-1" : node.getId();
    }

    protected void addDrilledToManager() {

    }

    protected void addDrilledToManager4Path() {
        // The activity joins the drilled-activity list unless any one of these holds: the url
        // extra contains __replaceview__=true, the hyperlink parameter __replaceview__ parses as
        // true (Boolean.valueOf accepts only true, in any case), or the view was opened from the
        // main menu or an OEM URL.
        boolean addManager = !(getIntent().getStringExtra("url").contains("__replaceview__=true"));
        String replaceView = getParametersFromHyperlinkIntent().get("__replaceview__");
        if (IFStringUtils.isNotEmpty(replaceView) && Boolean.valueOf(replaceView)) {
            addManager = false;
        }
        if (getIntent().getBooleanExtra("fromMainMenu", false)) {
            addManager = false;
        }
        if (getIntent().getBooleanExtra("isFromOEMUrl", false)) {
            addManager = false;
        }
        if (addManager) {
            IFContextManager.addDrilledActivity(this);
        }
    }

    protected void initActivityOrientation() {
        if (IFContextManager.isPad()) {
            // Tablets are locked to landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getWindow().setFormat(PixelFormat.TRANSPARENT);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unless the parameter-editing UI is showing, the top fragment is popped. The session is
        // then released and the content rebuilt for the new configuration.
        if (!isEditParameterUI()) {
            restoreViewWhenConfigChange();
        }

        IFAppManager.releaseSessionID(getSessionID());
        initViewContentUI();
    }


    protected boolean isEditParameterUI() {
        return false;
    }

    private void restoreViewWhenConfigChange() {
        try {
            // popBackStackImmediate can throw, for example after state has been saved; the error
            // is logged and the rebuild continues.
            getFragmentManager().popBackStackImmediate();
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
    }

    protected void initActivityServerUrl() {
        // On the first call the previous URL falls back to the base server URL, so finish has a
        // URL to write back even if none was set before.
        lastServerUrl = IFStringUtils.isEmpty(currentServerUrl) ? IFBaseFSConfig.getBaseServerURL() : currentServerUrl;
        currentServerUrl = IFBaseFSConfig.getBaseServerURL();
    }

    protected void initActivityServerUrlWithPath(String path) {
        lastServerUrl = IFStringUtils.isEmpty(currentServerUrl) ? IFBaseFSConfig.getBaseServerURL() : currentServerUrl;
        // Unlike initActivityServerUrl, this also stores the path's server as the current URL in
        // IFBaseFSConfig.
        currentServerUrl = IFContextManager.getServerFromString(path);

        IFBaseFSConfig.setCurrentUrl(currentServerUrl);
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, the soft keyboard is hidden from this window.
        super.onBackPressed();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (usesReceiver != null) {
            usesReceiver.add(receiver);
        }
        return super.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {

        IFContextManager.removeDrilledActivity(this);
        IFReportManager.removeReport(this);

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Pending HTTP requests are cancelled and the session is closed before super.finish; the
        // close request is sent without a callback.
        HttpUtil.cancelRequests(this);
        closeSessionid();


        if (IFStringUtils.isNotEmpty(lastServerUrl)) {
            currentServerUrl = lastServerUrl;
            IFBaseFSConfig.setCurrentUrl(currentServerUrl);
        }
        if (usesReceiver != null) {
            for (BroadcastReceiver receiver : usesReceiver) {
                IFBroadCastManager.unregister(this, receiver);
            }
            usesReceiver.clear();
        }

        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void closeSessionid() {
        String sessionID = getSessionID();
        // No request is sent for a view that has no session.
        if (IFStringUtils.isEmpty(sessionID)) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionID", sessionID);

        IFNetworkHelper.getStringData(IFBaseFSConfig.getBaseServerURL(), "closesessionid", "", params, null);
    }


    @Override
    public void doHyperLinkDynamic(String url) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // super.onRestoreInstanceState is not called. The saved bundle, which holds the original
        // intent extras and the session ID, becomes the new intent, so createView reads the same
        // extras as before.
        IFAppManager.restoreInstanceState(this, savedInstanceState);

        Intent intent = new Intent();

        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState);
        }
        setIntent(intent);
        final String sseesionID = savedInstanceState.getString("sessionID");
        // With a saved session, the view is built only after the server answers the close request,
        // whether it succeeds or fails; without one, the view is built at once.
        if (IFStringUtils.isEmpty(sseesionID)) {
            createView();
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("sessionID", sseesionID);
            IFNetworkHelper.getStringData(IFBaseFSConfig.getBaseServerURL(), "closesessionid", "", params, new Callback<String>() {
                @Override
                public void load(String rst) {
                    createView();
                }

                @Override
                public void loadFail() {
                    createView();
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        IFAppManager.saveInstanceState(this, outState);
        // The session ID and all intent extras are saved so that onRestoreInstanceState can
        // rebuild the intent and close that session.
        outState.putString("sessionID", getSessionID());
        outState.putAll(getIntent().getExtras());
    }


    /**
     * 响应刷新消息
     */
    public void doRefresh() {
    }

}
