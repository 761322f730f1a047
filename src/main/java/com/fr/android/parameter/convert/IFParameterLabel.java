/*
 * Text label parameter that keeps all IFParameter behaviour and overrides only the icon lookup,
 * returning 0 so no drawable id is supplied.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterLabel extends IFParameter {

    public IFParameterLabel(Context context, org.mozilla.javascript.Context rhinoContext,
                            Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    public int getImageID(Context context) {
        //文本标签没有下拉小箭头
        return 0;
    }

}
