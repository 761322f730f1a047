/*
 * Moves a widget's parameters to and from the shared link manager, keyed by widget ID. Reading
 * returns a new typed list holding only the IFParameter entries that the manager has. Writing
 * first passes the parameters to the JSON helper, then stores their widget names and the
 * parameters themselves in the manager.
 */
package com.fr.android.bi.utils;

import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.utils.IFJSONHelper4BI;
import com.fr.android.utils.IFLinkManager;

import java.util.ArrayList;
import java.util.List;

public class IFBIParameterHelper {

    public static List<IFParameter> getParameterList(String widgetID){
        List paras = IFLinkManager.getParameterList(widgetID);
        List<IFParameter> parameters =  new ArrayList<IFParameter>();
        // A null list from the manager gives an empty result rather than null; entries that are
        // not IFParameter are dropped.
        int num = paras == null ? 0 : paras.size();
        for (int i = 0; i < num; i ++) {
            if (paras.get(i) instanceof IFParameter) {
                parameters.add((IFParameter) paras.get(i));
            }
        }
        return parameters;
    }

    public static void setParameterList(List<IFParameter> parameters, String widgetID){
        List parameterValueList = new ArrayList<Object>();
        List<String> parameterNames = new ArrayList<String>();
        // Names and values are built side by side, so index i in both lists refers to the same
        // parameter; a null list stores two empty lists.
        int num = parameters == null ? 0 : parameters.size();
        for (int i = 0; i < num; i ++) {
            parameterValueList.add(parameters.get(i));
            parameterNames.add(parameters.get(i).getWidgetName());
        }
        IFJSONHelper4BI.updateParameter(parameters, widgetID);
        IFLinkManager.setParaNameList(parameterNames, widgetID);
        IFLinkManager.setParameterList(parameterValueList, widgetID);
    }
}
