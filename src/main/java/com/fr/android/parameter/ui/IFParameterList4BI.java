/*
 * A variant of the parameter list that builds parameters from the settings' "widgetList" array. It
 * registers them with IFBIParameterHelper, sorts them and binds an IFParaListAdapter4BI, without
 * the parent's linkage and dependency setup. initUI runs from the superclass constructor, so
 * sessionID is set there and read later by updateParameters.
 */
package com.fr.android.parameter.ui;

import android.content.Context;

import com.fr.android.bi.utils.IFBIParameterHelper;
import com.fr.android.bi.utils.IFBIUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.convert.IFParameter4BIBase;
import com.fr.android.parameter.convert.IFParameterFactory;
import com.fr.android.parameter.data.IFParaListAdapter4BI;
import com.fr.android.utils.IFJSONHelper4BI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterList4BI extends IFParameterList {
    private String sessionID;

    public IFParameterList4BI(Context context, org.mozilla.javascript.Context jscx, Scriptable jsscope, JSONObject uiSettings, String sessionID) {
        super(context, jscx, jsscope, uiSettings);
    }

    @Override
    protected void initUI(Context context, org.mozilla.javascript.Context jscx, Scriptable jsscope, JSONObject uiSettings) {
        parameters = new ArrayList<IFParameter>();
        JSONArray paras = uiSettings.optJSONArray("widgetList");
        this.sessionID = uiSettings.optString("sessionID");
        for (int i = 0, size = paras.length(); i < size; i++) {
            JSONObject para = paras.optJSONObject(i);
            // Every built parameter is cast to IFParameter4BIBase, so the factory must return that
            // type for these entries. A null result stays null through the cast and is added as it
            // is.
            IFParameter parametr = (IFParameter4BIBase) IFParameterFactory.createParameter(this.getContext(), jscx, jsscope, para.optString("name"), para, sessionID);
            parameters.add(parametr);
        }
        IFBIParameterHelper.setParameterList(parameters, sessionID);
        this.sortParameterList(parameters);
        adapter = new IFParaListAdapter4BI(context, jscx, jsscope, sessionID, parameters);
        this.setAdapter(adapter);
        adapter.setParaListUI(this);
    }

    /**
     * The comparator never returns 0: each pair is ordered only by whether IFBIUtils.verifyOrder
     * accepts the first parameter's options before the second's.
     */
    private void sortParameterList(List<IFParameter> list) {
        Collections.sort(list, new Comparator<IFParameter>() {
            @Override
            public int compare(IFParameter para1, IFParameter para2) {
                return IFBIUtils.verifyOrder(para1.getOptions(), para2.getOptions()) ? -1 : 1;
            }
        });
    }

    @Override
    public void getEditorResult(int position, String value, String realValue) {
        final IFParameter para = getVisibleParameter(position);
        if (adapter != null) {
            para.setValue(value);
            adapter.removeFromErrorList(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public JSONObject updateParameters() {
        // Serialisation is delegated to IFJSONHelper4BI together with the stored session id.
        return IFJSONHelper4BI.updateParameter(parameters, sessionID);
    }

}
