/*
 * Contract for building a multi-value parameter's label from a single JSONObject configuration.
 */
package com.fr.android.parameter.convert;

import org.json.JSONObject;

/**
 * A converter of a parameter with several values (a range): it writes the label from the values'
 * configuration.
 */
public interface IFParameterConverter4MultiEditor {

    String convertValue4Label(JSONObject config);
}
