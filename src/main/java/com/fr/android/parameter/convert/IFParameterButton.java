/*
 * Button parameter whose title comes from the JSON text key instead of the label; tapping it opens
 * no editor, because the fragment-showing didClickItem is overridden to do nothing.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterButton extends IFParameter {

    protected String mobileTitleLabel;

    public IFParameterButton(Context ctx, org.mozilla.javascript.Context cx, Scriptable scope, String label, JSONObject options, String sessionID) {
        super(ctx, cx, scope, label, options, sessionID);
    }

    /**
     * Called from the base constructor through initTypeAttr; a missing text key gives an empty
     * title.
     */
    @Override
    protected void initValues() {
        super.initValues();

        if (initOptions != null) {
            mobileTitleLabel = initOptions.optString("text");
        }
    }

    /**
     * Returns null when the widget was built with null options, since initValues never runs in
     * that case.
     */
    @Override
    public String getMobileUITitleLabel() {
        return mobileTitleLabel;
    }

    public void didClickItem(android.content.Context cx, int index) {
        return;
    }

    public int getImageID(android.content.Context context) {
        return 0;
    }
}
