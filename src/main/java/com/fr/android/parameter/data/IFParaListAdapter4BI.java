/*
 * Adapter variant whose click handling writes the row's own value into the parameter's options as
 * a JSON "value" array before the parameter handles the click. Unlike the base class, it fires no
 * "click" event and passes no Rhino context or scope.
 */
package com.fr.android.parameter.data;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaListAdapter4BI extends IFParaListAdapter {

    public IFParaListAdapter4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String sessionID, List<IFParameter> parameters) {
        super(context, jsCx, parentScope, sessionID, parameters);
    }

    @Override
    protected void didItemClick(int position) {
        try {
            // getItem maps the visible position, like getVisibleParameter below.
            String param = getItem(position).toString();
            JSONObject jsonObject = null;
            // An empty value becomes {"value": []}. Any other value must be JSON object text, such
            // as {"value":["a","b"]}, whose array ["a","b"] is copied below. Text that does not
            // parse throws JSONException, which is caught at the end and skips the rest of the
            // click.
            if (IFStringUtils.equals(param, "")) {
                jsonObject = new JSONObject().put("value", new JSONArray());
            } else {
                jsonObject = new JSONObject(param);
            }
            IFParameter para = getVisibleParameter(position);
            // The array is copied only when the options already hold a "value" object.
            if (para.getOptions().optJSONObject("value") != null) {
                para.getOptions().optJSONObject("value").put("value", jsonObject.optJSONArray("value"));
            }
            para.didClickItem(this.context, null, null, position, this.sessionID, null);
            if (IFParaWidgetEditorFactory.hasNoEditor(para.getType())) {
                String nv = para.getValue();
                paraListUI.doLinkage(para, nv);
                paraListUI.doValueDep(para.getWidgetName(), nv, nv);
            }
            this.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
