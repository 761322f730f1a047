/*
 * Multi-line text parameter that inherits everything from IFParameterText, including the regex
 * check on its initial value and the text icon; only the constructor is defined here.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterTextArea extends IFParameterText {

    public IFParameterTextArea(Context context, org.mozilla.javascript.Context rhinoContext,
                               Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }
}
