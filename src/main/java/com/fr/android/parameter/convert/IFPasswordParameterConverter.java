/*
 * Masks a label by replacing each character with "*", so "abc" becomes "***"; line breaks are kept
 * because the regex dot does not match them.
 */
package com.fr.android.parameter.convert;

import org.json.JSONObject;

public class IFPasswordParameterConverter extends IFAbstractParameterConverter {

    @Override
    public String convertValue4Label(String widgetName, String orginLabel, JSONObject paraJo) {
        return orginLabel.replaceAll(".", "*");
    }
}
