/*
 * Gives script code access to parameter and form values and widgets, to a dataset commit, and to
 * sending mail. Values and widgets are looked up in a parameter UI and a form; the form is
 * searched after the parameter UI. The mail call turns a script object into a string map with
 * configuration, parameters and the current session id, and passes it on with the device context.
 */
package com.fr.android.script.object;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.base.IFBaseContentUI;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.form.IFForm;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.script.IFHyperlink4Mail;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.NativeObject;

public class IFJSForm {
    private IFParameterUI parameterUI;
    private IFForm ifForm;
    private IFBaseContentUI baseContentUI;

    public void setParameterUI(IFParameterUI parameterUI) {
        this.parameterUI = parameterUI;
    }

    public void setForm(IFForm ifForm) {
        this.ifForm = ifForm;
    }

    public void init4DBCommit(IFBaseContentUI baseContentUI) {
        this.baseContentUI = baseContentUI;
    }

    /**
     * Only the dataset name is forwarded; the param argument is unused, and without an earlier
     * init call nothing happens.
     */
    public void dbCommit(Object datasetJSName, Object param) {
        if (this.baseContentUI != null) {
            this.baseContentUI.dbCommit(datasetJSName);
        }
    }

    /**
     * When both sources are set, the form's value replaces the parameter UI's even if it is empty;
     * with neither set the result is an empty string.
     */
    public String getValueByName(String name) {
        String value = "";
        if (parameterUI != null)
            value = parameterUI.getValueByName(name);
        if (ifForm != null)
            value = ifForm.getValueByName(name);

        return value;
    }


    /**
     * Unlike the value lookup, the form is consulted only when the parameter UI finds no widget.
     */
    public IFBaseWidget getWidgetByName(String name) {

        IFBaseWidget widget = null;

        if (parameterUI != null)
            widget = parameterUI.getWidgetByName(name);

        if (widget == null && ifForm != null) {
            widget = ifForm.getWidgetByName(name);
        }

        return widget;
    }

    /**
     * Expects a Rhino NativeObject; any other argument, including null, is only logged as an
     * error.
     */
    public void sentMail(Object paras) {

        if (paras instanceof NativeObject) {

            NativeObject nativeObject = (NativeObject) paras;

            Object xmlconf = nativeObject.get("xmlconf");
            Object paraMap = nativeObject.get("paraMap");

            Map<String, String> params = new HashMap<String, String>();

            if (xmlconf != null) {

                params.put("mailXML", xmlconf.toString());
            }

            // The parameter map is serialized to a JSON string; a missing or empty-text map leaves
            // the key out.
            if (paraMap != null && IFStringUtils.isNotEmpty(paraMap.toString())) {
                JSONObject jsonObject = new JSONObject();
                IFMozillaJSUtils.initNativeObject2JSON(paraMap, jsonObject);
                String para = "";
                if (jsonObject instanceof JSONObject) {
                    para = JSONObjectInstrumentation.toString(jsonObject);
                } else {
                    para = jsonObject.toString();
                }
                params.put("paraMap", para);
            }


            // The session id is always added, even when neither configuration nor parameters were
            // given.
            params.put("sessionID", IFContextManager.getCurrentSessionid());
            IFHyperlink4Mail.sentMail(IFContextManager.getDeviceContext(), params);

        } else {
            IFLogger.error("error in sentMail paras");
        }

    }
}
