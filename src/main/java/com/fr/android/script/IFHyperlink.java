/*
 * The base of every hyperlink kind: the constructor keeps the Android context, the script context
 * and scope, the session id and the JSON, and reads "type" from the JSON. Each kind acts in
 * doHyperlink, and updateParas lets a kind take new parameters.
 */
package com.fr.android.script;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * A hyperlink of a cell, chart point or widget: its kind ("type") and options from the server,
 * and what following it does (doHyperlink, in each kind).
 */
public abstract class IFHyperlink {

    protected Context context;
    protected org.mozilla.javascript.Context jsCx;
    protected Scriptable scope;
    protected String sessionid;
    protected JSONObject options;
    /**
     * Stays "" when the JSON is null; optString also gives "" for a missing key.
     */
    protected String type = "";

    public IFHyperlink(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json) {
        this.context = context;
        this.jsCx = jsCx;
        this.scope = scope;
        this.sessionid = sessionid;
        // Kept as given, so changes a caller makes to the JSON later show through getOptions.
        this.options = json;
        if (json != null) {
            this.type = json.optString("type");
        }
    }

    public abstract void doHyperlink();

    public String getType() {
        return type;
    }

    public JSONObject getOptions() {
        return options;
    }

    /**
     * The parameters a dynamic (parameter) change gives the link; most kinds keep theirs.
     */
    public void updateParas(JSONObject dynamic) {
    }
}
