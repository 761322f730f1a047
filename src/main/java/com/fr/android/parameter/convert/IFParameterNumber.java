/*
 * Numeric parameter that keeps IFParameter behaviour and only supplies its icon.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterNumber extends IFParameter {

    public IFParameterNumber(Context context, org.mozilla.javascript.Context rhinoContext,
                             Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    public int getImageID(Context context) {
        // Looks the icon up by resource name through IFResourceUtil; the password and number-range
        // widgets use the same name.
        return IFResourceUtil.getDrawableId(context, "icon_figure_normal");
    }


}
