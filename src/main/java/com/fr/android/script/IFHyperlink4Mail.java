/*
 * Reads the mail fields from the link JSON and, on activation, sends them with the session ID as a
 * string map through an asynchronous request. sentMail is static so that callers outside a
 * hyperlink can send mail with their own map. The callback shows a toast for success or failure on
 * the given context.
 */
package com.fr.android.script;

import android.content.Context;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperlink4Mail extends IFHyperlink {
    private String mailTo;
    private String bcc;
    private String cc;
    private String title;
    private String mailText;
    private boolean showTplContent;

    public IFHyperlink4Mail(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, String sessionid, JSONObject json, IFHyperLinkDynamicHandler hyperLinkDynamicHandler) {
        super(context, jsCx, scope, sessionid, json);
        if (json == null) return;
        mailTo = json.optString("mailTo");
        bcc = json.optString("bcc");
        cc = json.optString("cc");
        title = json.optString("title");
        mailText = json.optString("mailText");
        showTplContent = json.optBoolean("showTplContent");
    }

    @Override
    public void doHyperlink() {
        Map map = new HashMap();
        map.put("mailTo", mailTo);
        map.put("bcc", bcc);
        map.put("cc", cc);
        map.put("title", title);
        map.put("mailText", mailText);
        map.put("sessionID", sessionid);
        // The boolean goes into the map as the text "true" or "false".
        map.put("showTplContent", showTplContent + "");
        sentMail(context, map);
    }

    /**
     * @description      发送邮件
     */
    public static void sentMail(final Context context, Map map) {
        // The request goes to the current server URL with the "fr_email" and "sent_email"
        // arguments and the map as its parameters.
        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_email", "sent_email", map, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject o) {
                // Success needs a non-null response whose "status" equals "success"; any other
                // response, like a network failure in loadFail, shows the failure toast.
                if (o != null && IFComparatorUtils.equals(o.opt("status"), "success")) {
                    IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_email_sending_succeeded"), 300);
                } else {
                    IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_email_sending_failed"), 300);
                }
            }

            @Override
            public void loadFail() {
                IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_email_sending_failed"), 300);
            }
        });
    }
}
