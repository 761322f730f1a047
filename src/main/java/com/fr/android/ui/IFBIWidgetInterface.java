/*
 * The calls a BI dashboard makes on a widget to push parameter, linkage and dimension filters into
 * it, and to read back the widget's id and the options it offers a related widget.
 */
package com.fr.android.ui;

import com.fr.android.bi.utils.IFBIRelateInterface;

import org.json.JSONObject;

/**
 * A widget of a BI dashboard: it is filtered by the dashboard's parameters and by the dimensions
 * chosen in other widgets, it relates (links) to other widgets, and it says its BI id and the
 * options it gives a related widget.
 */
public interface IFBIWidgetInterface {

    void doFilterParameter(JSONObject parameter);

    void doRelate(JSONObject value);

    void doFilterDimensions(JSONObject dimensions, JSONObject src, JSONObject currentDimension);

    void setRelateInterface(IFBIRelateInterface relate);

    String getBIWidgetId();

    JSONObject getRelateOptions(String pWidgetId, String levelClicked);
}
