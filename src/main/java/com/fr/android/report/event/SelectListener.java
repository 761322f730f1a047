/*
 * The callback a choice screen gets when it closes.
 */
package com.fr.android.report.event;

import org.json.JSONObject;

/**
 * Told when the user confirms a choice (of parameters or a report block) with its data, or leaves
 * the choice without confirming.
 */
public interface SelectListener {

    /**
     * Gets the chosen data as a JSON object.
     */
    void onOK(JSONObject options);

    /**
     * The user closed the parameter page without a new choice; nothing changes by default.
     */
    default void onCancel() {
    }
}
