/*
 * Declares the contract for per-type parameter converters: reshaping parameter JSON, moving values
 * between label, real and option form, building data arrays and resolving the delimiter.
 * IFParameterConverterFactory creates instances by type.
 */
package com.fr.android.parameter.convert;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IFParameterConverter {

    JSONObject convertPara(String type, String paraId, JSONObject para);

    JSONObject convertPara(JSONObject para);

    String convertToShortPath(String description);


    String convertValue4Label(String value, String widgetId, JSONObject paraObject);

    String convertValue(String value, JSONObject paraObject);

    String convertRealValue(String realValue, JSONObject paraObject);

    String reconvertValue(String value, JSONObject paraObject);

    String readValueFromOption(JSONObject options);

    void writeValue2Option(String value, String formatedValue, JSONObject options);

    JSONArray generateDataArray(String initValue, String repValue);

    String handleDataBinding(String option, JSONObject paraObject);

    String getDelimiter(JSONObject paraObject);
}
