/*
 * Shows a form page loaded straight from a URL with request parameters. The server of that URL
 * becomes the current one before loading. The collect button is hidden after the form is built,
 * and a refresh clears link data and reloads the same URL and parameters.
 */
package com.fr.android.form;

import android.content.Context;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IFFormContentUI4PhoneWithPath extends IFFormContentUI4Phone {
    public IFFormContentUI4PhoneWithPath(Context context, String url, String title, Map<String, String> parameterMap) {
        this(context, url, title, parameterMap, null);
    }

    public IFFormContentUI4PhoneWithPath(Context context, String url, String title, Map<String, String> parameterMap, IFBaseViewCacheValue cacheValue, List<String> pageViewList) {
        super(context, url, title, parameterMap, cacheValue, pageViewList);
    }

    public IFFormContentUI4PhoneWithPath(Context context, String url, String title, Map<String, String> parameterMap, IFBaseViewCacheValue cacheValue) {
        super(context, url, title, parameterMap, cacheValue);
    }

    /**
     * The server part of url is stored as the current URL before the request starts, and this
     * object receives the response.
     */
    protected void preLoad4Url() {
        IFBaseFSConfig.setCurrentUrl(IFContextManager.getServerFromString(url));
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, this, getContext());
    }

    protected void loadFormContentSuccess(JSONObject result){
        super.loadFormContentSuccess(result);
        // The parent builds formUI first; the null checks skip hiding when the form or its bar was
        // not created.
        if (formUI != null && formUI.getBottomBar() != null) {
            formUI.getBottomBar().hideCollect();
        }
    }

    /**
     * The cleanup runs before the reload, so the form starts again without old link values.
     * Success and failure are handled as in the parent refresh.
     */
    public void doRefreshPage() {
        //清除联动数据,重置返回和刷新按钮相关状态
        clearLinkWidgets();
        refreshChangeStateAndReleaseSessionID();
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, new Callback<JSONObject>() {
            public void load(JSONObject jo) {
                loadFromRefresh(jo);
            }

            public void loadFail() {
                changeLayoutState(false);
            }
        }, getContext());
    }
}
