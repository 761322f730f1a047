/*
 * Opens a report by the "url" extra instead of an entry node, through the path variants of the pad
 * and phone content views. initViewContentUI chooses among the same four cases as its parent, but
 * sets the server address from the url and does not apply any "writeData" extra. Its parameters
 * come only from the "parameters" extra, not from "tpl" or a node id.
 */
package com.fr.android.report;

import android.content.Intent;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.utils.IFContextManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Report activity driven by a "url" intent extra (a reportlet path or a hyperlink) instead of an
 * entry node.
 */
public class IFReportActivityWithPath extends IFReportActivity {

    @Override
    protected void addDrilledToManager() {
        // Drilled pages are added to the manager by path, not by node.
        addDrilledToManager4Path();
    }

    @Override
    protected void initViewContentUI() {
        String url = getIntent().getStringExtra("url");
        // The url is passed on as read; a missing extra gives null here and in getTestViewName.
        initActivityServerUrlWithPath(url);
        String entryID = getEntryID();
        Map<String, String> params = getParametersFromHyperlinkIntent();
        if (IFContextManager.isPad()) {
            reportContentUI = new IFReportContentUI4PadWithPath(this, url, entryID, params);
        } else if (reportContentUI != null && reportContentUI.isNowPrameterOrPageUI()) {
            reportContentUI.requestLayout();
            return;
        } else if (reportContentUI != null) {
            IFBaseViewCacheValue cacheValue = reportContentUI.getBaseViewCacheValue();
            // The parent's method moves the parameter page out of the old phone view into the
            // cache.
            cacheSaveParameterUI(cacheValue);
            reportContentUI = new IFReportContentUI4PhoneWithPath(this, url, entryID, params, cacheValue);
            reportContentUI.resetWithBaseCacheVaue();
        } else {
            reportContentUI = new IFReportContentUI4PhoneWithPath(this, url, entryID, params);
        }
        setContentView(reportContentUI);
    }

    @Override
    protected String getTestViewName() {
        return getIntent().getStringExtra("url");
    }

    /**
     * The "parameters" extra of a hyperlink, and the reportlet it names ("formlet" extra or path).
     */
    @Override
    protected Map<String, String> getParametersFromHyperlinkIntent() {
        Intent intent = getIntent();
        HashMap<String, String> para = new HashMap<String, String>();
        // A missing intent or an empty extra gives an empty map, never null.
        if (intent != null) {
            String data = intent.getStringExtra("parameters");
            if (IFStringUtils.isNotEmpty(data)) {
                IFWebHelper.putParaStringIntMaps(data, para);
            }
        }
        return para;
    }
}
