package com.fr.android.ui.layout;

import android.content.Context;

import com.fr.android.ui.IFBIWidgetInterface;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFWidgetFactory;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.List;

/**
 * What the BI fit layouts share: BI widgets are made by their integer type
 * (IFWidgetFactory.createWidget4BI, at a given size), and filters / linkage are handed to every
 * BI widget of the layout.
 */
final class IFBILayoutHelper {

    private IFBILayoutHelper() {
    }

    static IFWidget createWidget(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope,
                                 JSONObject widgetJSON, String sessionID, int entryinfoid, int width, int height) {
        IFWidget widget = IFWidgetFactory.createWidget4BI(context, jsCx, scope, widgetJSON, sessionID, entryinfoid,
                width, height, false);
        if (widget == null) {
            // a form widget type used in a dashboard
            widget = IFWidgetFactory.createWidget(context, jsCx, scope, widgetJSON, sessionID, entryinfoid, true);
        }
        return widget;
    }

    static void filterBIParameter(List<IFWidget> widgets, JSONObject filterParameters) {
        for (IFWidget widget : widgets) {
            if (widget instanceof IFBIWidgetInterface) {
                ((IFBIWidgetInterface) widget).doFilterParameter(filterParameters);
            }
        }
    }

    /**
     * Dimension filters picked in widget widgetName go to the other BI widgets of the layout.
     */
    static void filterDimensions(List<IFWidget> widgets, String widgetName, JSONObject dimensions,
                                 JSONObject src, JSONObject currentDimension) {
        for (IFWidget widget : widgets) {
            if (!(widget instanceof IFBIWidgetInterface)) {
                continue;
            }
            IFBIWidgetInterface bi = (IFBIWidgetInterface) widget;
            if (widgetName != null && widgetName.equals(bi.getBIWidgetId())) {
                continue;
            }
            bi.doFilterDimensions(dimensions, src, currentDimension);
        }
    }
}
