/*
 * Free-text parameter that takes its initial value from the options. When a "regex" option is
 * given, it keeps that value only if it matches.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterText extends IFParameter {

    public IFParameterText(Context context, org.mozilla.javascript.Context rhinoContext,
                           Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    @Override
    protected void initValues() {
        if(initOptions != null) {
            String v = initOptions.optString("value");
            String regex = initOptions.optString("regex");
            if(IFStringUtils.isNotEmpty(regex)) {
                // String.matches must cover the whole string: with regex "\\d+", "12" is kept but
                // "12a" becomes empty. A missing value is read as an empty string.
                if(v.matches(regex)) {
                    value = v;
                } else {
                    value = "";
                }
            } else {
                value = v;
            }
            // realValue and mobileLabel mirror value, so the label starts as the accepted text.
            realValue = value;
            mobileLabel = realValue;
        }
    }

    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_text_normal");
    }
}
