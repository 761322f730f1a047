/*
 * Tablet parameter panel for BI. It builds one label per usable entry in the "widgetList" array,
 * each backed by an IFParameter. Tapping a label opens that parameter's editor on the right half,
 * and editors are cached per widget name in editorMap. Edits are copied back into the current
 * parameter whenever the editor reports a change or another label is tapped. saveLastData and
 * checkValid both return true, so no validation blocks switching labels or confirming. The label
 * list, scrollContainer, width, editorMap and the current editor, parameter and label are
 * inherited from IFParameterUI4Pad.
 */
package com.fr.android.parameter.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.convert.IFParameterFactory;
import com.fr.android.parameter.ui.uitools.IFParaLabel4Pad;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.IFParaBaseEditor;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 参数面板 pad BI版本
 */
public class IFParameterUI4Pad4BI extends IFParameterUI4Pad {

    public IFParameterUI4Pad4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, JSONObject jo, String url, IFReportShowType showType, String eId){
        super(context,jsCx,scope,jo,url,showType,eId);
    }

    @Override
    protected void initWidgetLabel(JSONObject data){
        // Without a "widgetList" array no labels are created.
        if(data != null && data.has("widgetList")){
            JSONArray widgets = data.optJSONArray("widgetList");
            int len = widgets.length();

            for(int i = 0; i < len; i++){
                JSONObject jo = widgets.optJSONObject(i);

                if(jo == null){
                    continue;
                }

                String type = jo.optString("type");
                // Supported types, types with no editor and container types each get a label; any
                // other type is skipped without creating a parameter.
                if(IFParaWidgetEditorFactory.checkSupport(type) || IFParaWidgetEditorFactory.hasNoEditor(type) || IFParaWidgetEditorFactory.compatChildElement(type)){
                    IFParaLabel4Pad label = new IFParaLabel4Pad(getContext());
                    initLabel(label,jo);
                    labelList.add(label);
                    scrollContainer.addView(label);
                }
            }
        }
    }

    @Override
    protected void initLabel(final IFParaLabel4Pad label, JSONObject jo){
        String type = jo.optString("type");

        // The parameter is built from the widget JSON, its name and the session, then tracked in
        // both parameterList and widgets.
        final IFParameter currentParameter = IFParameterFactory.createParameter(getContext(), jsCx, scope, jo.optString("name"), jo, sessionID);

        parameterList.add(currentParameter);
        widgets.add(currentParameter);

        label.setParameter(currentParameter);
        label.setValue(currentParameter.getValue4Label());
        label.setIcon(currentParameter.getImageID(context));
        label.setMobileUITitleLabel(currentParameter.getMobileUITitleLabel());
        initLabelClickEvent(label, currentParameter, jo, type);

        // A disabled parameter still gets its click handler, but the label is made non-clickable
        // and disabled.
        if(!currentParameter.isEnable()){
            label.setClickable(false);
            label.setEnabled(false);
        }
    }

    /**
     * 生成右侧的Editor
     * @param currentParameter 当前参数
     * @param label 当前label
     * @param type 当前参数的type
     */
    protected void initRightLabel(IFParameter currentParameter, final IFParaLabel4Pad label, String type) {
        // The cached editor is reused unless the parameter asks for a refresh, in which case a new
        // one is built from its current options.
        IFParaBaseEditor editor = editorMap.get(currentParameter.getWidgetName());
        if(editor == null || currentParameter.isNeedRefresh()){
            // Every edit calls saveLastData(false), which copies the editor value into the current
            // parameter and redraws the labels.
            editor = IFParaWidgetEditorFactory.createParaWidgetEditor(getContext(), jsCx, scope, currentParameter.getOptions(), sessionID, new IFParaEditListener() {
                @Override
                public void onValueEdited() {
                    saveLastData(false);
                }
            });
            // The refresh flag is cleared even when no editor could be built.
            currentParameter.setNeedRefresh(false);
            if(editor == null){
                // Types without an editor show an empty editor area and return without selecting
                // the label or changing the current editor.
                initEditor(null);
                return;
            }else{
                // Editors take half the panel width and the full height.
                editor.setLayoutParams(new LayoutParams(width / 2, LayoutParams.MATCH_PARENT));
                editor.setNetworkPara(IFBaseFSConfig.getCurrentUrl(), sessionID);
                editor.setTitleBar(new IFParaTitle(getContext()));
                editor.setNoWatermark();
                // Only successfully built editors are cached.
                editorMap.put(currentParameter.getWidgetName(), editor);
            }
        }

        label.setSelected(true);
        initEditor(editor);

        String tmpValue = currentParameter.getValue();
        // The parameter's value is pushed into the editor only when the parameter is marked
        // updated; otherwise the editor keeps its own state.
        if (currentParameter.isUpdated()) {
            editor.setValue(tmpValue);
        }
        // Once the label already shows the parameter value, the updated mark is cleared so the
        // next open does not overwrite the editor.
        if(IFComparatorUtils.equals(label.getValue(), tmpValue)){
            currentParameter.setUpdated(false);
        }

        // These become the targets that saveLastData writes to.
        currentEditor = editor;
        this.currentParameter = currentParameter;
        currentLabel = label;
        final IFParaBaseEditor finalEditor = editor;
        final IFParameter finalParameter = currentParameter;
        // The clear button empties the editor, the label and the parameter value together so the
        // three stay in step.
        label.setOnClearListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad4BI.class);

                finalEditor.clean();
                label.setValue("");
                finalParameter.setValue("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 点击Label后的监听
     * @param label Label
     * @param parameter 参数
     * @param jo JSON数据
     * @param type 类型
     */
    @Override
    protected void initLabelClickEvent(final IFParaLabel4Pad label, final IFParameter parameter, JSONObject jo, final String type) {
        // Each tap first reports the click to the tracking helpers, then handles it, then reports
        // it again.
        label.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad4BI.class);

                // Parameter-UI mode is set on every tap, including taps on disabled parameters.
                IFContextManager.setInParaUI(true);

                // The editor opens only for an enabled parameter in online mode outside a temp
                // page; otherwise the disabled message is shown.
                if(parameter.isEnable() && !IFAppConfig.isOffLine && !IFContextManager.isFromTempPage()){
                    // Saves the previous editor's value before switching, then clears the
                    // selection and redraws the labels before the new editor opens.
                    if(saveLastData(true)){
                        clearSelected();
                        refreshLabels();

                        initRightLabel(parameter, label, type);
                    }
                }else{
                    showDisabledMessage();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Before any label has been opened currentParameter is null and nothing is copied. Always
     * returns true.
     */
    protected boolean saveLastData(boolean addFlag){
        if(currentParameter != null){
            currentParameter.setValue(currentEditor.getValue());
            refreshLabels();
        }
        
        return true;
    }

    @Override
    public boolean checkValid(){
        return true;
    }
}
