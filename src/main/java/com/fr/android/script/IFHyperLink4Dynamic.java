/*
 * Forwards its parameters string to an IFHyperLinkDynamicHandler when triggered, and does nothing
 * when no handler was given. The handler is stored before the null-JSON check, so a link built
 * without JSON keeps the handler but has null parameters. Parameters that IFCodeUtils reports as
 * CJK-encoded are decoded; a decoding exception is logged and leaves the raw string.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFCodeUtils;
import com.fr.android.utils.IFHyperLinkDynamicHandler;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperLink4Dynamic extends IFHyperlink {
    protected String parameters;
    protected IFHyperLinkDynamicHandler linkDynamicHandler;

    public IFHyperLink4Dynamic(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json);
        this.linkDynamicHandler = hyperLinkDynamicHandler;
        if (json == null) return;
        parameters = json.optString("parameters");
        if (IFCodeUtils.isCJKEncoded(parameters)) {
            try {
                parameters = IFCodeUtils.cjkDecode(parameters);
            } catch (Exception e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    @Override
    public void doHyperlink() {
        if (linkDynamicHandler != null) {
            linkDynamicHandler.doHyperLinkDynamic(parameters);
        }
    }

}
