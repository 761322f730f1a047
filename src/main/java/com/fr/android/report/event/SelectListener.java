package com.fr.android.report.event;

import org.json.JSONObject;

/**
 * Told when the user confirms a choice (of parameters or a report block) with its data.
 */
public interface SelectListener {

    void onOK(JSONObject options);
}
