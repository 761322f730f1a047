/*
 * Shows report parameters as a scrolling list. initUI turns each entry of the settings'
 * "parameter" array into an IFParameter and registers it with the UI manager and the value and
 * options dependence helpers. It then hands all parameters to an IFParaListAdapter and runs
 * preLinkage. When an edit returns through getResult or getEditorResult, the parameter stores the
 * new value and fires statechange, afteredit and stopedit. The change then reaches linked widgets,
 * value dependents and option dependents before the list is redrawn. Row positions count visible
 * parameters only, which keeps getVisibleParameter, the adapter and checkValid's error rows
 * aligned.
 */
package com.fr.android.parameter.ui;

import android.content.Context;
import android.widget.ListView;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.convert.IFParameterFactory;
import com.fr.android.parameter.data.IFParaListAdapter;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFParaValidator;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.utils.IFOptionsDependenceHelper;
import com.fr.android.utils.IFValueDependenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterList extends ListView {
    /**
     * Offset between request codes and visible row positions; getResult subtracts it, so request
     * code 12 addresses visible row 2.
     */
    public static final int RESERVED_REQUEST_NUM = 10;
    private String errMsg;
    private ArrayList<IFBaseWidget> widgetList = new ArrayList<IFBaseWidget>();
    private IFParameterUIManager parameterUIManager;
    private IFValueDependenceHelper valueDependenceHelper;
    private IFOptionsDependenceHelper optionsDependenceHelper;
    protected IFParaListAdapter adapter;
    protected List<IFParameter> parameters;
    /**
     * Visible-row indexes of the parameters that failed the last checkValid, passed to the
     * adapter.
     */
    private ArrayList<Integer> errorList = new ArrayList<Integer>();

    public IFParameterList(Context context, org.mozilla.javascript.Context jscx, Scriptable jsscope, JSONObject uiSettings) {
        super(context);
        this.parameterUIManager = new IFParameterUIManager(widgetList);
        this.valueDependenceHelper = new IFValueDependenceHelper();
        this.optionsDependenceHelper = new IFOptionsDependenceHelper();
        initUI(context, jscx, jsscope, uiSettings);

        setDivider(null);
    }

    /**
     * Fires afterinit on every non-null parameter. initUI itself fires no events, so this call has
     * to come after construction.
     */
    public void doAfterInitial() {
        if (parameters != null && !parameters.isEmpty()) {
            for (IFParameter iParameter : parameters) {
                if (iParameter != null) {
                    iParameter.fireEvent("afterinit");
                }
            }
        }
    }
    
    /**
     * Converts resultCode into a visible row position; an unknown position or a null adapter makes
     * the call do nothing. After the value and real value are stored, the three events fire in
     * fixed order, then linkage and dependencies see the new real value. An empty value restores
     * the watermark.
     */
    public void getResult(int resultCode, String value, String realValue) {
        int position = resultCode - RESERVED_REQUEST_NUM;
        final IFParameter para = getVisibleParameter(position);
        if (adapter != null && para != null) {
            para.setValue(value);
            para.setRealValue(realValue);
            adapter.removeFromErrorList(position);
            para.fireEvent("statechange");
            para.fireEvent("afteredit");
            para.fireEvent("stopedit");
            doLinkage(para, para.getRealValue());
            doValueDep(para.getWidgetName(), value, realValue);
            doOptionsDep(para.getWidgetName(), value, realValue);
            if (IFStringUtils.isEmpty(value)) {
                para.setWaterMark(para.getWatermark());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the same sequence as getResult, but takes the visible row position directly instead of
     * a request code.
     */
    public void getEditorResult(int position, String value, String realValue) {
        final IFParameter para = getVisibleParameter(position);
        if (adapter != null) {
            para.setValue(value);
            para.setRealValue(realValue);
            adapter.removeFromErrorList(position);
            para.fireEvent("statechange");
            para.fireEvent("afteredit");
            para.fireEvent("stopedit");
            doLinkage(para, para.getRealValue());
            doValueDep(para.getWidgetName(), value, realValue);
            doOptionsDep(para.getWidgetName(), value, realValue);
            if (IFStringUtils.isEmpty(value)) {
                para.setWaterMark(para.getWatermark());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the position-th parameter, counting only non-null visible ones. Example: for [A
     * visible, B hidden, C visible], position 1 gives C. A position past the last visible
     * parameter gives null.
     */
    protected IFParameter getVisibleParameter(int position) {
        int length = parameters == null ? 0 : parameters.size();
        int count = 0;
        for (int i = 0; i < length; i++) {
            IFParameter para = parameters.get(i);
            if (para != null && para.isVisible()) {
                if (count == position) {
                    return para;
                }
                count++;
            }
        }
        return null;
    }

    /**
     * generateLinkage is called first, and getLinkedWidget is read only after it returns true for
     * this widget. The map passed on holds just this widget's name and real value.
     */
    public void doLinkage(final IFParameter para, String realValue) {
        String widgetName;
        if (parameterUIManager.generateLinkage(para.getWidgetName())) {
            widgetName = para.getWidgetName();
            Map<String, String> linkPara = new HashMap<String, String>();
            linkPara.put(widgetName, realValue);
            // 刷新联动控件。
            refreshLinkedWidget(linkPara, parameterUIManager.getLinkedWidget());
        }
    }

    /**
     * For each name that depends on widgetName, finds parameters whose lowercased widget name
     * equals that name and lets them recompute, with a callback that redraws the list. It then
     * recurses from that name so chains of dependencies are followed. The recursion is skipped
     * when the dependent name equals widgetName itself.
     */
    public void doValueDep(final String widgetName, final String value, final String realValue) {
        if (valueDependenceHelper.checkDependence(widgetName)) {
            final ArrayList<String> dependName = valueDependenceHelper.getDependence(widgetName);
            for (String name : dependName) {
                for (IFParameter para : parameters) {
                    String lowwerCase = para.getWidgetName().toLowerCase();
                    if (IFComparatorUtils.equals(lowwerCase, name)) {
                        para.executeWidgets(dependName, parameters, new CallBackListener() {
                            @Override
                            public void callBack() {
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });

                        if (!IFComparatorUtils.equals(name, widgetName)) {
                            doValueDep(name, value, realValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the real value reaches the options helper; value is not used here.
     */
    public void doOptionsDep(final String widgetName, final String value, final String realValue) {
        if (optionsDependenceHelper != null) {
            optionsDependenceHelper.doOptionsDep(widgetName, realValue, parameters);
        }
    }

    /**
     * 统一传参
     */
    public JSONObject updateParameters() {
        // Each parameter writes its own result into one shared object through
        // IFParameterUI.addWidgetResultToJSON.
        JSONObject params = new JSONObject();
        for (IFParameter parameter : parameters) {
            IFParameterUI.addWidgetResultToJSON(params, parameter);
        }
        return params;
    }
    
    protected void initUI(Context context, org.mozilla.javascript.Context jscx, Scriptable jsscope, JSONObject uiSettings) {
        parameters = new ArrayList<IFParameter>();
        // Without a "parameter" array, nothing is created and adapter stays null, so the adapter
        // null checks elsewhere skip redraws.
        if (uiSettings != null && uiSettings.has("parameter")) {
            JSONArray uiArray = uiSettings.optJSONArray("parameter");
            String sessionID = uiSettings.optString("sessionid");
            for (int i = 0, len = uiArray.length(); i < len; i++) {
                JSONObject eachParaJO = uiArray.optJSONObject(i);
                JSONObject widgetJO = eachParaJO.optJSONObject("widget");
                // A container widget may be replaced by its first supported child before the
                // parameter is created.
                widgetJO = handleAbsolute(widgetJO);
                IFParameter para = IFParameterFactory.createParameter(context, jscx, jsscope, eachParaJO.optString("label"), widgetJO, sessionID);
                // Entries the factory cannot build are skipped and never reach the manager, the
                // helpers or the adapter.
                if (para == null) {
                    continue;
                }

                parameters.add(para);
                //注册值变化监听,每当参数值发生变化时就通知参数列表刷新UI
                para.registerValueChangeListener(new CallBackListener() {
                    @Override
                    public void callBack() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                if (widgetJO.optBoolean("invisible")) {
                    para.setVisible(false);
                }

                // The manager's name list grows in step with parameters, one name per accepted
                // entry. preLinkage relies on this when it pairs getWidgetName(i) with
                // parameters.get(i).
                this.parameterUIManager.addWidgetName(widgetJO.optString("widgetName"));
                this.parameterUIManager.addDependence(widgetJO);
                this.valueDependenceHelper.addValueDependence(para);
                this.optionsDependenceHelper.addOptionsDependence(para);
                widgetList.add(para);
            }

            // The adapter is created only after all parameters exist. preLinkage runs last because
            // it needs the manager's dependence data and the full parameter list.
            adapter = new IFParaListAdapter(context, jscx, jsscope, sessionID, parameters);
            this.setAdapter(adapter);
            adapter.setParaListUI(this);
            this.preLinkage();
        }
    }
    
    /**
     * 预处理联动参数
     */
    private void preLinkage() {
        // Seeds the initial linkage state. For every parameter that drives linked widgets, each
        // linked widget and its matching parameter are flagged for refresh and given a map holding
        // the driving parameter's current real value.
        for (int i = 0; i < this.parameters.size(); i++) {
            final IFParameter parameter = parameters.get(i);
            // 针对具有联动关系的参数，将其可能影响到的控件刷新标识置为TRUE，并传入联动参数
            if (parameterUIManager.generateLinkage(parameter.getWidgetName())) {
                String widgetName = parameterUIManager.getWidgetName(i);
                Map<String, String> linkPara = new HashMap<String, String>();
                linkPara.put(widgetName, parameter.getRealValue());
                List<IFBaseWidget> widgetList = parameterUIManager.getLinkedWidget();
                if (widgetList != null) {
                    for (IFBaseWidget widget : widgetList) {
                        widget.setNeedRefresh(true);
                        IFParameter _parameter = getParameter(widget.getWidgetName());
                        if (_parameter != null) {
                            _parameter.setNeedRefresh(true);
                            _parameter.setDepParaMap(linkPara);
                        }
                    }
                }
            }
        }

        //处理选项依赖
        for (int i = 0; i < this.parameters.size(); ++i) {
            // Runs options dependencies once per parameter with its starting values, so option
            // dependents reflect them before any edit.
            IFParameter widget = parameters.get(i);
            parameterUIManager.generateLinkage(widget.getWidgetName());
            doOptionsDep(widget.getWidgetName(), widget.getValue(), widget.getRealValue());
        }
    }

    /**
     * Exact-name lookup; the first parameter with that widget name wins.
     */
    private IFParameter getParameter(String name) {
        for (IFParameter para : parameters) {
            if (IFComparatorUtils.equals(para.getWidgetName(), name)) {
                return para;
            }
        }
        return null;
    }

    /**
     * Resets each linked widget. Every parameter with the same widget name is also reset, flagged
     * for refresh and given the new linkage map.
     */
    public void refreshLinkedWidget(Map<String, String> linkPara, List<IFBaseWidget> widgetList) {
        if (widgetList != null) {
            for (IFBaseWidget widget : widgetList) {
                widget.reset();
                for (IFParameter _parameter : parameters) {
                    if (IFComparatorUtils.equals(_parameter.getWidgetName(), widget.getWidgetName())) {
                        _parameter.reset();
                        _parameter.setNeedRefresh(true);
                        _parameter.setDepParaMap(linkPara);
                    }
                }
            }
        }
    }

    /**
     * Validates every parameter, visible or not, but records error rows only for visible ones. row
     * advances before the check, so it holds the current parameter's visible index: for [A
     * visible, B hidden, C visible and invalid], C is recorded as row 1. A hidden invalid
     * parameter still makes the result false and adds to the message.
     */
    public boolean checkValid() {
        errMsg = "";
        this.errorList.clear();
        boolean isValid = true;
        int row = -1;
        for (int i = 0; parameters != null && i < parameters.size(); i++) {
            IFParameter para = parameters.get(i);
            if (para.isVisible()) {
                row++;
            }
            String errTemp = IFParaValidator.checkValid(para.getValue(), para.getOptions());
            if (IFStringUtils.isNotEmpty(errTemp)) {
                if (para.isVisible()) {
                    this.errorList.add(row);
                }
                errMsg = IFUIHelper.makeWrapStr(errMsg, para.getValue(), errTemp);
                isValid = false;
            }
        }
        if (!isValid) {
            // On failure, the first character of the joined message is dropped and the adapter
            // receives the error rows to mark.
            errMsg = errMsg.substring(1);
            adapter.setErrorList(errorList);
            adapter.notifyDataSetChanged();
        }
        return isValid;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Unlike getParameter, this compares names through IFUIHelper.equalsNoCap.
     */
    public IFParameter getWidgetByName(String name) {
        for (IFParameter widget : parameters) {
            if (IFUIHelper.equalsNoCap(name, widget.getWidgetName())) {
                return widget;
            }
        }
        return null;
    }

    /**
     * For a type that compatChildElement accepts, returns the first item whose type is supported
     * or needs no editor. Otherwise, including when no item qualifies, returns the object
     * unchanged; null stays null.
     */
    public JSONObject handleAbsolute(JSONObject jsonObject) {
        if (jsonObject == null) {
            return jsonObject;
        }

        String type = jsonObject.optString("type");
        if (IFParaWidgetEditorFactory.compatChildElement(type)) {
            JSONArray itemArray = jsonObject.optJSONArray("items");
            for (int i = 0; itemArray != null && i < itemArray.length(); i++) {
                JSONObject itemJO = itemArray.optJSONObject(i);
                if (itemJO == null) {
                    continue;
                }
                type = itemJO.optString("type");
                if (IFParaWidgetEditorFactory.checkSupport(type) || IFParaWidgetEditorFactory.hasNoEditor(type)) {
                    return itemJO;
                }
            }
        }
        return jsonObject;
    }

    /**
     * Resets every parameter, then redraws once.
     */
    public void reset() {
        for (IFParameter parameter : parameters) {
            parameter.reset();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
