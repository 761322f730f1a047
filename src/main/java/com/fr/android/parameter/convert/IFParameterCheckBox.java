/*
 * Models an on/off parameter: the initial option value is turned into the text "true" or "false"
 * and the option's text becomes the mobile title. Each click flips the value through setValue, and
 * the icon shown follows the current value.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFResourceUtil;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterCheckBox extends IFParameter {
    protected String mobileTitleLabel;

    public IFParameterCheckBox(Context context, org.mozilla.javascript.Context contextJs, Scriptable scpe, String type, JSONObject options, String widgetName) {
        super(context, contextJs, scpe, type, options, widgetName);
    }

    @Override
    protected void initValues() {
        if (initOptions != null) {
            String v = initOptions.optString("value");
            try {
                // Boolean.parseBoolean gives true only for a case-insensitive "true", so "TRUE"
                // becomes "true" while "1", "yes" or a missing value (read as an empty string)
                // become "false".
                v = "" + Boolean.parseBoolean(v);
            } catch (Exception e) {
            }
            value = v;
            realValue = v;

            mobileTitleLabel = initOptions.optString("text");
        }
    }

    @Override
    public String getMobileUITitleLabel() {
        return mobileTitleLabel;
    }

    @Override
    public int getImageID(Context context) {
        if (IFUIHelper.equalsNoCap("true", getValue())){
            return IFResourceUtil.getDrawableId(context, "switch_on");
        }
        return IFResourceUtil.getDrawableId(context, "switch_off");
    }

    @Override
    public void didClickItem(Context context, int pos) {
        if(IFUIHelper.equalsNoCap("true", getValue())){
            setValue("false");
        }else{
            setValue("true");
        }
    }
}
