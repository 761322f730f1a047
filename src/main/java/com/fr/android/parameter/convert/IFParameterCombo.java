/*
 * Models a drop-down combo parameter that keeps its superclass's value and data handling and only
 * supplies the drop-down arrow drawable as its icon.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterCombo extends IFParameterCustomUseData {
    public IFParameterCombo(Context context, org.mozilla.javascript.Context contextJs, Scriptable scope, String type, JSONObject options, String widgetName) {
        super(context, contextJs, scope, type, options, widgetName);
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_down_normal");
    }
}
