package com.fr.android.ui.layout;

import android.content.Context;

import com.fr.android.stable.IFHelper;
import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * The phone fit layout of a BI dashboard: like IFFitLayout4Phone, with BI widgets (made by
 * their integer type) that take the dashboard's parameter filters and dimension linkage.
 */
public class IFFitLayout4Phone4BI extends IFFitLayout4Phone {

    public IFFitLayout4Phone4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject options,
                              String sessionID, int entryinfoid, int showWidth, int showHeight) {
        super(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
    }

    @Override
    protected IFWidget createWidget(Context context, JSONObject widgetJSON, int index) {
        return IFBILayoutHelper.createWidget(context, jsCx, parentScope, widgetJSON, sessionID, entryinfoid,
                showWidth,
                IFHelper.pcPix2MobilePix(context, widgetJSON.optInt("height")));
    }

    /** Parameter filters of the dashboard, for every BI widget. */
    public void filterBIParameter(JSONObject filterParameters) {
        IFBILayoutHelper.filterBIParameter(widgets, filterParameters);
    }

    /** Dimension linkage from widget widgetName, for the other BI widgets. */
    public void filterDimensions(String widgetName, JSONObject dimensions, JSONObject src, JSONObject currentDimension) {
        IFBILayoutHelper.filterDimensions(widgets, widgetName, dimensions, src, currentDimension);
    }
}
