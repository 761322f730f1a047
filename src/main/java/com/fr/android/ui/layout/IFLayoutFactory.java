/*
 * Picks and builds the body layout for a form from its options and the device. Every branch gets
 * the same arguments, so the three layouts differ only in how they place the widgets.
 */
package com.fr.android.ui.layout;

import android.content.Context;

import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.utils.IFContextManager;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * Makes the body layout of a form for the device: the form's own design on a pad (or when the
 * form says not to lay itself out again for phones, "appRelayout" false) and on a phone held
 * sideways, the widgets one below the other on a phone held upright.
 */
public class IFLayoutFactory {

    public static IFLayout createLayout(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                        JSONObject options, String sessionID, int entryinfoid, int showWidth, int showHeight) {
        // No options means no layout: callers get null and must handle it.
        if (options == null) {
            return null;
        }
        // A missing "appRelayout" counts as true, so a phone lays the form out again unless the
        // form sets it false. On a pad the flag is never read.
        if (IFContextManager.isPad() || !options.optBoolean("appRelayout", true)) {
            return new IFFitLayout4Pad(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
        }
        // Reached only on a phone with relayout on. The orientation is read once here, when the
        // layout is made.
        if (IFDeviceUtils.isLandScape(context)) {
            return new IFFitLayout4PhoneHorizontal(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
        }
        return new IFFitLayout4Phone(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
    }
}
