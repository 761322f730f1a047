/*
 * Callback for drilling down to a chosen JSON item or back up.
 */
package com.fr.android.bi.utils;

import org.json.JSONObject;

public interface IFBIDrillListener {
    public void doDrill(JSONObject options, JSONObject drillItem);
    public void doDrillUp(JSONObject options);
}
