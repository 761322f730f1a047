/*
 * Provides a date picker for a parameter widget whose layout depends on the "type" string in its
 * JSON description. createRenderer reads the type, the returnDate flag and the preset value in
 * initParameter. It then builds one CoreDateEditor4BI with the mode and format mapped from that
 * type, fills it through initEditorValue and labels it through initEditorLabel. Type "48" is
 * handled as a start and end pair, and the other mapped types show a single date. Reads, resets
 * and value writes go straight to the core editor, so createRenderer must have built it first.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.bi.utils.IFBIDateUtils;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.parameter.ui.widget.core.CoreDateEditor4BI;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaDatePicker4BIEditor extends IFParaBaseEditor {
    /**
     * Both lookup tables cover the same five type keys, and get on any other key returns null.
     */
    private static Map<String, Integer> mapType2Mode = new HashMap<>();
    private static Map<String, String> mapType2Format = new HashMap<>();

    static {
        mapType2Mode.put("49", 0);
        mapType2Mode.put("50", 2);
        mapType2Mode.put("51", 3);
        mapType2Mode.put("48", 1);
        mapType2Mode.put("52", 4);

        mapType2Format.put("49", "yyyy");
        mapType2Format.put("50", "");
        mapType2Format.put("51", "yyyy-MM");
        mapType2Format.put("48", "yyyy-MM-dd");
        mapType2Format.put("52", "yyyy-MM-dd");
    }

    private CoreDateEditor4BI editor;
    private boolean returnDate;
    private JSONObject value;


    public IFParaDatePicker4BIEditor(Context context, org.mozilla.javascript.Context jsContext,
                                     Scriptable scriptable, JSONObject jsonObject,
                                     String entryInfoID,
                                     IFParaEditListener listener) {
        super(context, jsContext, scriptable, jsonObject, entryInfoID, listener);
        // editor is non-null here only when createRenderer has already built it during
        // construction.
        if (editor != null) {
            editor.setEditListener(this.listener);
        }
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, final JSONObject jsonObject) {
        initParameter(context, jsonObject);
        // The core editor is created once, and later calls re-read the parameters but keep the
        // existing view. Without a "type" key no editor is built and null is returned as the view.
        if (editor == null && jsonObject.has("type")) {
            // For example, type "51" gives mode 3 and format "yyyy-MM", while type "48" gives mode
            // 1 and "yyyy-MM-dd".
            editor = new CoreDateEditor4BI(context, mapType2Mode.get(type));

            editor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            editor.setFormat(mapType2Format.get(type));

            initEditorValue();
            initEditorLabel();
        }
        return editor;
    }

    private void initParameter(Context context, JSONObject jsonObject) {
        type = jsonObject.optString("type");
        returnDate = jsonObject.optBoolean("returnDate");

        // An empty value or "{}" leaves value as it was (null on a first call), so initEditorValue
        // falls back to the current time.
        if (!jsonObject.optString("value").equals("") && !jsonObject.optString("value").equals("{}")) {
            try {
                value = new JSONObject(jsonObject.optString("value"));
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
            // Text that is not a JSON object, such as a bare count "12345", throws above and is
            // wrapped here as {"value":12345}. optLong gives 0 when the text is not numeric.
            if (value == null) {
                try {
                    value = new JSONObject().put("value", jsonObject.optLong("value"));
                } catch (JSONException ex) {
                    IFLogger.error(ex.getMessage());
                }
            }
        }
    }


    private void initEditorValue() {
        if (editor == null) {
            return;
        }

        try {
            // With no preset value the picker opens on the current time, with quarter forced to 1.
            if (value == null) {
                value = IFBIDateUtils.convertMillis2JsonObject(System.currentTimeMillis());
                value.put("quarter", 1);
            }

            // value goes through this conversion before any field is read. An exception there is
            // printed, and the method carries on with value as it stands.
            IFBIDateUtils.convertComplexDate4DatePicker(value);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (IFComparatorUtils.equals(type, "48")) {

            if (value != null) {
                JSONObject start = value.optJSONObject("start");
                // A side whose "type" is 19 keeps its date fields one level down under "value", so
                // the nested object is used. Otherwise the fields are read from the side itself.
                if (start != null && start.optInt("type", 0) == 19) {
                    start = start.optJSONObject("value");
                }

                JSONObject end = value.optJSONObject("end");
                if (end != null && end.optInt("type", 0) == 19) {
                    end = end.optJSONObject("value");
                }

                // Missing year, month, day or quarter fields read as 0 through optInt. A missing
                // side is passed as 0L milliseconds instead.
                if (start != null) {
                    editor.setFirstDateValue(start.optInt("year"), start.optInt("month"), start.optInt("day"), start.optInt("quarter"));
                } else {
                    editor.setFirstDateValue(0L);
                }

                if (end != null) {
                    editor.setSecondDateValue(end.optInt("year"), end.optInt("month"), end.optInt("day"), end.optInt("quarter"));
                } else {
                    editor.setSecondDateValue(0L);
                }
            }
        } else {
            // Single-date types try three sources in order: fields at the top level, fields in a
            // nested "value" object, then "value" as a millisecond long. When none is present,
            // nothing is set on the editor.
            if (value.has("year")) {
                editor.setFirstDateValue(value.optInt("year"), value.optInt("month"), value.optInt("day"), value.optInt("quarter"));
            } else {
                if (value.has("value")) {
                    JSONObject json = value.optJSONObject("value");

                    if (json != null) {
                        editor.setFirstDateValue(json.optInt("year"), json.optInt("month"), json.optInt("day"), json.optInt("quarter"));
                    } else {
                        editor.setFirstDateValue(value.optLong("value"));
                    }
                }
            }
        }
    }

    private void initEditorLabel() {
        if (editor == null) {
            return;
        }

        // The range type "48" names both halves, from the starting and ending time strings, while
        // each single-date type gets one label. Any other type gets no label.
        if (IFComparatorUtils.equals(type, "48")) {
            String firstName = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_starting_time"));
            String secondName = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_ending_time"));
            editor.setFirstEditorName(firstName);
            editor.setSecondEditorLabel(secondName);
        } else if (IFComparatorUtils.equals(type, "49")) {
            String label = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_year"));
            editor.setFirstEditorName(label);
        } else if (IFComparatorUtils.equals(type, "50")) {
            String label = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_quarter"));
            editor.setFirstEditorName(label);
        } else if (IFComparatorUtils.equals(type, "51")) {
            String label = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_month"));
            editor.setFirstEditorName(label);
        } else if (IFComparatorUtils.equals(type, "52")) {
            String label = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_day"));
            editor.setFirstEditorName(label);
        }
    }

    @Override
    public String getRealValue() {
        return getValue();
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.getFocus();
        }
    }

    public void setValue(long val) {
        editor.setFirstDateValue(val);
    }

    @Override
    public String getValue() {
        // The core editor returns either a JSONObject, which is serialized to its JSON text, or
        // another object, which is returned through toString.
        Object value = editor.getValueJSON();
        if (!(value instanceof JSONObject)) {
            return value.toString();
        }
        return JSONObjectInstrumentation.toString((JSONObject)value);
    }

    /**
     * reset and clean both call editor.reset, so clearing and resetting end in the same state.
     */
    @Override
    public void reset() {
        editor.reset();
    }

    @Override
    public void clean() {
        editor.reset();
    }
}
