/*
 * Sends a serialised BI widget description to the fr_bi_dezi widget_setting operation and feeds
 * the JSON object reply into an editor, setting the editor's has-more flag before handing over the
 * data.
 */
package com.fr.android.parameter.utils;

import android.content.Context;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.parameter.ui.widget.IFParaBaseEditor;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IFParaDataLoader4BI {

    public static void loadData(Context context, JSONObject jo, String url, String sessionId, final IFParaBaseEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        // The whole widget JSON object is sent as a single string parameter named widget.
        params.put("widget", JSONObjectInstrumentation.toString(jo));
        params.put("sessionID", sessionId);

        IFNetworkHelper.loadJSONDataAsync(url, "fr_bi_dezi", "widget_setting", params, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject reader) {
                // A null reply clears the has-more flag and skips getData. Otherwise hasNext is
                // read first, with optBoolean giving false when the key is absent.
                if (reader != null) {
                    editor.setHasMore(reader.optBoolean("hasNext"));
                    editor.getData(reader);
                } else {
                    editor.setHasMore(false);
                }
            }

            @Override
            public void loadFail() {
                // Failure is only logged; the editor's has-more flag and data stay as they were.
                IFLogger.error("Error in IFPAraDataLoader4BI");
            }
        });

    }

}
