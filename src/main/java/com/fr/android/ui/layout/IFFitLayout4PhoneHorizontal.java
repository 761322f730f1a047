package com.fr.android.ui.layout;

import android.content.Context;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * A form on a phone held sideways: the form's own design scaled to the screen, in the height left
 * between the bars (setAbsHeight).
 */
public class IFFitLayout4PhoneHorizontal extends IFFitLayout4Pad {

    private int absHeight = 0;

    public IFFitLayout4PhoneHorizontal(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject options,
                                       String sessionID, int entryinfoid, int showWidth, int showHeight) {
        super(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
    }

    /**
     * The height the form may take; the container is at least that high.
     */
    public void setAbsHeight(int absHeight) {
        this.absHeight = absHeight;
        container.setMinimumHeight(absHeight);
        requestLayout();
    }
}
