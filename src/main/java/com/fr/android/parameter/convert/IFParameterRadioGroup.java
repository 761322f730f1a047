/*
 * Single-choice radio group parameter. Option data handling comes from IFParameterUseData, and
 * only the icon is defined here.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterRadioGroup extends IFParameterUseData {

    public IFParameterRadioGroup(Context context, org.mozilla.javascript.Context rhinoContext,
                                 Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    public int getImageID(Context context) {
        // Uses the check icon by resource name, unlike the down-arrow icon of the combo-style
        // widgets.
        return IFResourceUtil.getDrawableId(context, "icon_check_normal");
    }
}
