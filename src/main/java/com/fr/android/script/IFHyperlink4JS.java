/*
 * Runs the link's script in the shared Rhino context and scope when the link is triggered. Scripts
 * that start with the given chart prefix are skipped. Any other script not already in the
 * argument-capturing form is wrapped so that its text is passed to eval inside a function handed
 * to FR.tc, and evaluation errors are logged instead of thrown.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFHyperLinkDynamicHandler;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperlink4JS extends IFHyperlink {
    private String script;
    private String title;
    private String parameters;

    public IFHyperlink4JS(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json);
        if (json == null) return;
        script = json.optString("script");
        title = json.optString("name");
        parameters = json.optString("parameters");
    }

    @Override
    public void doHyperlink() {
        if (IFStringUtils.isNotEmpty(this.script)) {
            String scriptStr = this.script;
            // Scripts of this form are not executed here
            if (scriptStr.startsWith("\"(function(cate,series,value){try{if(FR.BIDezi)")) {
                return;
            }

            if (!this.script.startsWith("(function(e){var as=arguments")) {
                // The script text is spliced into the eval call as it stands.
                scriptStr = "(function(e){var as=arguments; " + "return FR.tc(function(){arguments=as;;" + "return eval(" + this.script + "" + ");}, this)})()" + ";";
            }
            try {
                // The source name "link4js" labels this code in Rhino error reports.
                jsCx.evaluateString(scope, scriptStr, "link4js", 0, null);
            } catch (Exception e) {
                IFLogger.error(e.getMessage());
            }
        }
    }
}
