/*
 * Builds the content view of a report entry. initViewContentUI chooses among four cases: a pad
 * always gets a new pad view, and a phone that is showing its parameter or page view keeps it and
 * only lays it out again. Otherwise the phone view is replaced, and if an old one exists its cache
 * and parameter page move into the new one. The request parameters come from
 * getParametersFromHyperlinkIntent, which prefers a "tpl" template over the node's id.
 */
package com.fr.android.report;

import android.content.Intent;

import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.utils.IFContextManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 普通报表界面: shows the report entry of the intent's "node" (or the template of a "tpl"
 * hyperlink), on phone in a flipper with its parameter page, on pad in the pad content UI.
 */
public class IFReportActivity extends IFBaseReportViewActivity {

    public IFReportActivity() {
    }

    @Override
    protected void initViewContentUI() {
        initActivityServerUrl();
        String entryID = getEntryID();
        Map<String, String> value = getParametersFromHyperlinkIntent();
        // The pad branch ignores any existing view and its cache.
        if (IFContextManager.isPad()) {
            reportContentUI = new IFReportContentUI4Pad(this, node, entryID, value);
        } else if (reportContentUI != null && reportContentUI.isNowPrameterOrPageUI()) {
            // Returns before writeData and setContentView, so the view already shown stays as it
            // is.
            reportContentUI.requestLayout();
            return;
        } else if (reportContentUI != null) {
            IFBaseViewCacheValue cacheValue = reportContentUI.getBaseViewCacheValue();
            // Must run before the new view is built, so the cache already holds the parameter page
            // when the new view is made from it.
            cacheSaveParameterUI(cacheValue);
            reportContentUI = new IFReportContentUI4Phone(this, node, entryID, value, cacheValue);
            reportContentUI.resetWithBaseCacheVaue();
        } else {
            reportContentUI = new IFReportContentUI4Phone(this, node, entryID, value);
        }
        String writeData = getIntent().getStringExtra("writeData");
        if (writeData != null) {
            // An intent with no "writeData" extra leaves the view's write data unset.
            reportContentUI.setWriteData(writeData);
        }
        setContentView(reportContentUI);
    }

    @Override
    protected boolean isEditParameterUI() {
        return reportContentUI != null && reportContentUI.isNowPrameterOrPageUI();
    }

    /**
     * Takes the parameter page out of the old phone content view into the cache, so that the new
     * content view can show it again.
     */
    protected void cacheSaveParameterUI(IFBaseViewCacheValue cacheValue) {
        if (reportContentUI instanceof IFReportContentUI4Phone) {
            IFParameterUI parameterUI = ((IFReportContentUI4Phone) reportContentUI).getParameterUI();
            ((IFReportContentUI4Phone) reportContentUI).removeParameterUI();
            // With no cache the parameter page is still removed, and the new view then has none to
            // show.
            if (cacheValue != null) {
                cacheValue.setParameterUI(parameterUI);
            }
        }
    }

    @Override
    protected String getTestViewName() {
        // An activity with no node reports an empty name.
        return node != null ? node.getText() : "";
    }

    /**
     * A "tpl" extra (a chart hyperlink) asks for that template with the "para" extra's parameters;
     * otherwise the entry is asked for by the node id.
     */
    @Override
    protected Map<String, String> getParametersFromHyperlinkIntent() {
        Intent intent = getIntent();
        Map<String, String> map = new HashMap<String, String>();
        String tpl = intent.getStringExtra("tpl");
        // Example: tpl "a.cpt" with para {"x":"1"} gives {reportlet=a.cpt, x=1}; with neither tpl
        // nor a node the map is empty.
        if (tpl != null) {
            map.put("reportlet", tpl);
            IFWebHelper.putParaStringIntMaps(intent.getStringExtra("para"), map);
        } else if (node != null) {
            // The id is sent as its text form.
            map.put("id", "" + node.getId());
        }
        return map;
    }
}
