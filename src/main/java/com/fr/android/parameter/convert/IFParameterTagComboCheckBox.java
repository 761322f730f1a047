/*
 * Multi-choice combo parameter that adds one option flag, "returnArray", to the custom-data
 * behaviour and shows a down-arrow icon.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterTagComboCheckBox extends IFParameterCustomUseData {

    private boolean returnArray;

    public IFParameterTagComboCheckBox(Context context, org.mozilla.javascript.Context rhinoContext,
                                       Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    @Override
    public void initTypeAttr() {
        if(initOptions != null) {
            // Defaults to false when the key is absent or initOptions is null. The flag is read
            // before the base setup runs.
            returnArray = initOptions.optBoolean("returnArray", false);
        }
        super.initTypeAttr();
    }

    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_down_normal");
    }


    /**
     * Reports only the configured flag; the factory routes both the tag and the plain checkbox
     * combo types to this class.
     */
    @Override
    public boolean isReturnArray() {
        return returnArray;
    }
}
