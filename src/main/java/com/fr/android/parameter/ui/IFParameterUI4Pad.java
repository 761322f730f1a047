/*
 * Builds the tablet parameter panel: a translucent overlay with a white column, capped at 640dp
 * wide, holding a toolbar and two halves side by side, a scrollable list of labels on the left and
 * the active parameter's editor on the right. The constructor reads the JSON "parameter" array and
 * creates one IFParameter and one label per supported widget, registering each with the linkage
 * manager and the value and options dependence helpers. Tapping a label first commits the
 * parameter edited before through saveLastData, then fires the JS events and shows a cached or
 * newly built editor. currentEditor, currentParameter and currentLabel carry that editing session
 * between taps. Committed changes reach dependent parameters through doLinkage, doValueDep and
 * doOptionsDep, and refreshLabels copies visibility, enablement and display value back from every
 * parameter.
 */
package com.fr.android.parameter.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.convert.IFParameterFactory;
import com.fr.android.parameter.ui.uitools.IFParaLabel4Pad;
import com.fr.android.parameter.ui.uitools.IFParaLabelSwitch4Pad;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.uitools.IFParameterToolbar;
import com.fr.android.parameter.ui.widget.IFParaBaseEditor;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.IFParaValidator;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFOptionsDependenceHelper;
import com.fr.android.utils.IFValueDependenceHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * ipad参数
 */

public class IFParameterUI4Pad extends IFParameterUI {

    /**
     * Parameters in the same order as the JSON array entries that produced labels, so index i here
     * and in labelList refer to the same widget.
     */
    protected List<IFParameter> parameterList;
    protected List<IFParaLabel4Pad> labelList;
    /**
     * Same objects as parameterList, typed as IFBaseWidget so the linkage manager can report which
     * widgets depend on which.
     */
    protected List<IFBaseWidget> widgets;

    private IFValueDependenceHelper valueDependenceHelper = new IFValueDependenceHelper();
    private IFOptionsDependenceHelper optionsDependenceHelper = new IFOptionsDependenceHelper();
    /**
     * widgets is still null when this field initializer runs, because initParas assigns it later
     * in the constructor; the manager only receives the real list through setWidgetList at the end
     * of initWidgetLabel.
     */
    private IFParameterUIManager parameterUIManager = new IFParameterUIManager(widgets);

    private LinearLayout container;
    protected LinearLayout scrollContainer;
    private ScrollView widgetLabelView;
    private LinearLayout widgetEditorLayout;
    private LinearLayout widgetLayout;

    /**
     * Pixel width of the white panel, set by initParas; the label column and each editor each take
     * half of it.
     */
    protected int width;

    /**
     * The editor, parameter and label of the last label opened by initRightLabel. All three are
     * set together, and only after a non-null editor exists, so saveLastData can use currentEditor
     * whenever currentParameter is non-null.
     */
    protected IFParaBaseEditor currentEditor;
    protected IFParameter currentParameter;
    protected IFParaLabel4Pad currentLabel;
    /**
     * Editors cached by widget name, so reopening a label reuses its editor unless the parameter
     * was marked as needing a refresh.
     */
    protected Map<String, IFParaBaseEditor> editorMap;
    /**
     * Accumulated validation message from the last checkValid call; it is empty when every
     * parameter passed.
     */
    private String errMsg;

    public IFParameterUI4Pad(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope,
                                JSONObject jsonObject, String sessionID, IFReportShowType reportShowType, String formName) {

        super(context, scope, jsCx, jsonObject, sessionID, reportShowType, formName);

        // The order matters: initParas creates the lists and width, initLayout and initWidgetList
        // build the views that initWidgetLabel then fills with labels.
        initParas();
        initLayout();
        initWidgetList();
        initWidgetLabel(jsonObject);
    }

    @Override
    public void doAfterInitial() {
        // Runs each parameter's "afterinit" JS event once construction is done, then refreshLabels
        // shows any visibility, enablement or value changes those scripts made.
        if (parameterList != null && !parameterList.isEmpty()) {
            for (IFParameter parameter : parameterList) {
                if (parameter != null) {
                    parameter.fireEvent("afterinit");
                }
            }
        }
        refreshLabels();
    }

    private void initParas() {
        // Panel width is the screen width capped at 640dp; for example, if 640dp converts to
        // 1280px, a 2048px-wide screen gives width 1280 and 640px per column, while a narrower
        // screen uses its full width.
        width = ((Activity)this.getContext()).getWindowManager().getDefaultDisplay().getWidth();
        if(width > IFHelper.dip2px(this.getContext(), 640)) {
            width = IFHelper.dip2px(this.getContext(), 640);
        }

        labelList = new ArrayList<IFParaLabel4Pad>();
        parameterList = new ArrayList<IFParameter>();
        widgets = new ArrayList<IFBaseWidget>();
        editorMap = new HashMap<String, IFParaBaseEditor>();
    }

    private void initLayout() {
        // Clickable so that touches on the translucent area outside the panel are consumed here
        // and do not reach the report behind it.
        this.setClickable(true);
        // Gravity RIGHT puts the fixed-width white container against the right edge, leaving the
        // dimmed remainder on the left.
        this.setGravity(Gravity.RIGHT);
        this.setBackgroundColor(Color.argb(100, 20, 20, 20));

        container = new LinearLayout(this.getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        this.addView(container);

        initToolbar();

        widgetLayout = new LinearLayout(this.getContext());
        // Horizontal row that initWidgetList fills with the label column, a divider and the editor
        // area; it is added after the toolbar so it sits beneath it.
        widgetLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        widgetLayout.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(widgetLayout);
    }

    private void initToolbar() {
        toolbar = new IFParameterToolbar(this.getContext());
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        String title = this.getContext().getString(IFResourceUtil.getStringId(this.getContext(), "fr_parameter_selection"));
        toolbar.setTitle(title);
        String cancel = this.context.getString(IFResourceUtil.getStringId(this.context, "fr_cancel"));
        toolbar.setCancelButton(cancel);
        toolbar.setNoshadow(true);

        container.addView(toolbar);

        // Cancel leaves parameter mode, shows the ActionBar again and calls the listener's
        // onCancel; when a refresh is in progress it also clears that flag and sends a back press
        // to the Activity.
        toolbar.setOnCancelListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad.class);
                IFContextManager.setInParaUI(false);
                if (listener != null) {
                    // The ActionBar is shown again only when a listener is set, together with
                    // onCancel.
                    ActionBar ab = ((Activity)IFParameterUI4Pad.this.getContext()).getActionBar();
                    if (ab != null) {
                        ab.show();
                    }
                    listener.onCancel();
                }
                if (IFContextManager.isDoingRefresh()) {
                    IFContextManager.setDoingRefresh(false);
                    ((Activity) IFParameterUI4Pad.this.getContext()).onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        // OK validates every parameter and goes to doParameterOK only when all pass; otherwise
        // errMsg, filled by checkValid, is handed to doParameterError.
        toolbar.setOnOkListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad.class);
                //使TextViewEditor退出编辑模式
                IFBroadCastManager.sendBroadCast(IFParameterUI4Pad.this.getContext(), "back_close_editor"
                        + IFParameterUI4Pad.this.getContext().toString());
                // checkValid runs after the broadcast so any text still being typed has left edit
                // mode before the values are checked.
                if (checkValid()) {
                    doParameterOK();
                } else {
                    doParameterError(errMsg);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    // 参数界面是否可以点击确定
    @Override
    public boolean checkValid() {
        // Resets errMsg so messages from an earlier failed attempt are not repeated.
        errMsg = "";
        boolean valid = true;
        for (int i = 0; i < parameterList.size(); i++) {
            IFParameter parameter = parameterList.get(i);
            // IFParaValidator returns an empty tip when the value is acceptable for the
            // parameter's options, and the message text otherwise.
            String tip = IFParaValidator.checkValid(parameter.getValue(), parameter.getOptions());
            if (IFStringUtils.isNotEmpty(tip)) {
                String widgetName = parameter.getWidgetName();
                // Every label whose widget name matches is marked as an error, and its label text
                // and the tip are joined into errMsg by makeWrapStr.
                for (int j = 0; j < labelList.size(); j++) {
                    if (IFComparatorUtils.equals(labelList.get(j).getWidgetName(), widgetName)) {
                        labelList.get(j).setError();
                        errMsg = IFUIHelper.makeWrapStr(errMsg, String.valueOf(labelList.get(j).getLabel()), tip);
                    }
                }
                if(!valid) {
                    errMsg = errMsg.substring(1);
                }
                // valid stays false once any parameter fails, but the loop continues so every
                // failing label gets marked and described.
                valid = false;
            }
        }

        return valid;
    }

    private void initWidgetList() {

        widgetLabelView = new ScrollView(this.getContext());
        // Fixed at half the panel width; the 1dp divider and the editor area split what remains.
        widgetLabelView.setLayoutParams(new LinearLayout.LayoutParams(width / 2, ViewGroup.LayoutParams.MATCH_PARENT));
        widgetLabelView.setBackgroundColor(Color.WHITE);
        widgetLayout.addView(widgetLabelView);

        scrollContainer = new LinearLayout(this.getContext());
        scrollContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollContainer.setOrientation(LinearLayout.VERTICAL);
        // Labels are added to scrollContainer, not to the ScrollView directly, because a
        // ScrollView accepts only one child.
        widgetLabelView.addView(scrollContainer);

        View divider = new ImageView(this.getContext());
        divider.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(this.getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT));
        divider.setBackgroundColor(Color.GRAY);
        widgetLayout.addView(divider);

        widgetEditorLayout = new LinearLayout(this.getContext());
        widgetEditorLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        widgetEditorLayout.setGravity(Gravity.TOP);
        widgetLayout.addView(widgetEditorLayout);
    }

    /**
     * Replaces whatever editor was showing; passing null just empties the right-hand area.
     */
    protected void initEditor(IFWidget editor){
        widgetEditorLayout.removeAllViews();
        if(editor != null) {
            widgetEditorLayout.addView(editor);
        }
    }

    protected void initWidgetLabel(JSONObject jsonObject) {
        // Only entries that have a "widget" object whose type the editor factory supports, has no
        // editor for, or treats as a child element get a label and a parameter; other entries are
        // skipped.
        JSONArray paras = jsonObject.optJSONArray("parameter");
        for (int i = 0; i < paras.length(); i++) {
            JSONObject jobj = paras.optJSONObject(i);
            JSONObject widgetJson = jobj.optJSONObject("widget");
            if (widgetJson != null) {
                String type = widgetJson.optString("type");
                if (IFParaWidgetEditorFactory.checkSupport(type) || IFParaWidgetEditorFactory.hasNoEditor(type) || IFParaWidgetEditorFactory.compatChildElement(type)) {
                    IFParaLabel4Pad label;
                    // Checkbox parameters use the switch label subclass; every other type uses the
                    // plain label.
                    if (IFComparatorUtils.equals("checkbox", type)) {
                        label = new IFParaLabelSwitch4Pad(this.getContext());
                    }
                    else {
                        label = new IFParaLabel4Pad(this.getContext());
                    }
                    initLabel(label, jobj);
                    labelList.add(label);
                    scrollContainer.addView(label);
                }
            }
        }
        // Passes the list filled by initLabel to the linkage manager, then preLinkage works out
        // the initial dependencies from the starting values.
        parameterUIManager.setWidgetList(widgets);
        preLinkage();
    }

    //先设置好linkage的信息，再处理options依赖
    private void preLinkage(){
        // First pass: for every parameter that has linked widgets, marks those widgets and their
        // parameters as needing a refresh and gives the parameters a dependency map of the source
        // widget name to its real value.
        int widgetLen = parameterList.size();
        for (int i = 0; i < widgetLen; i++) {
            IFParameter wParameter = parameterList.get(i);
            String widgetName = wParameter.getWidgetName();
            if(parameterUIManager.generateLinkage(widgetName)){
                // A new map per source parameter, so linked parameters from different sources do
                // not share one map object.
                Map<String, String> valueMap = new HashMap<String, String>();
                valueMap.put(widgetName, wParameter.getRealValue());
                List<IFBaseWidget> linkedWs = parameterUIManager.getLinkedWidget();
                if(linkedWs != null){
                    for (IFBaseWidget wiget : linkedWs) {
                        wiget.setNeedRefresh(true);
                        IFParameter p =  getParameter(wiget.getWidgetName());
                        if(p != null){
                            p.setNeedRefresh(true);
                            p.setDepParaMap(valueMap);
                        }
                    }
                }
            }
        }

        // Second pass: generateLinkage is called again for each parameter before doOptionsDep
        // applies the options dependence for its starting value.
        for (int i = 0; i < parameterList.size(); i++) {
            IFParameter wParameter = parameterList.get(i);
            parameterUIManager.generateLinkage(wParameter.getWidgetName());
            doOptionsDep(wParameter.getWidgetName(), wParameter.getValue(), wParameter.getRealValue());
        }
    }

    /**
     * Linear search by exact widget name; returns the first match or null when no parameter has
     * that name.
     */
    private IFParameter getParameter(String widgetName) {
        for (int j = 0; j < parameterList.size(); j++) {
            IFParameter p = parameterList.get(j);
            if (IFComparatorUtils.equals(p.getWidgetName(), widgetName)) {
                return p;
            }
        }
        return null;
    }

    protected void initLabel(final IFParaLabel4Pad label, JSONObject jobj) {
        JSONObject widgetJson = jobj.optJSONObject("widget");
        if (widgetJson != null) {
            // The widget JSON is passed through handleAbsolute before its type and name are read,
            // and the resulting object is also what the factory builds the parameter from.
            widgetJson = handleAbsolute(widgetJson);
            final String type = widgetJson.optString("type");
            final String widgetName = widgetJson.optString("widgetName");
            label.setWidgetName(widgetName);
            final IFParameter parameter = IFParameterFactory.createParameter(this.getContext(), jsCx, scope, jobj.optString("label"),
                    widgetJson, sessionID);
            parameterList.add(parameter);
            // Any later value change in the parameter refreshes every label, not only this one,
            // since dependent parameters may have changed too.
            parameter.registerValueChangeListener(new CallBackListener() {

                @Override
                public void callBack() {
                    refreshLabels();
                }
            });
            widgets.add(parameter);
            label.setParameter(parameter);
            // The label shows getValue4Label rather than getValue.
            label.setValue(parameter.getValue4Label());
            label.setIcon(parameter.getImageID(context));
            label.setMobileUITitleLabel(parameter.getMobileUITitleLabel());

            // Registers the name and the widget's dependence JSON with the linkage manager, which
            // generateLinkage later uses to find linked widgets.
            parameterUIManager.addWidgetName(widgetName);
            parameterUIManager.addDependence(widgetJson);

            //构造value依赖信息
            valueDependenceHelper.addValueDependence(parameter);
            //构造options依赖信息
            optionsDependenceHelper.addOptionsDependence(parameter);
            initLabelClickEvent(label, parameter, widgetJson, type);

            // Hidden parameters are GONE so they take no space in the list; disabled ones get
            // neither clicks nor the enabled look.
            label.setVisibility(parameter.isVisible() ? View.VISIBLE : View.GONE);
            label.setClickable(parameter.isEnable());
            label.setEnabled(parameter.isEnable());
        }
    }

    protected void initLabelClickEvent(final IFParaLabel4Pad label, final IFParameter parameter, JSONObject jobj, final String type) {
        // Default tap handler: if the parameter is disabled, the app is offline or the page is
        // temporary, only a toast is shown; otherwise the previous edit is committed first, and if
        // that fails validation the editor stays on the old parameter.
        label.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad.class);
                IFContextManager.setInParaUI(true);
                if(!parameter.isEnable() || IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){
                    showDisabledMessage();
                } else {
                    boolean isSaved = saveLastData(true);
                    if (isSaved) {
                        clearSelected();
                        fireJsEvent(parameter);

                        refreshLabels();
                        initRightLabel(parameter, label, type);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // Button and checkbox types then call setOnClickListener again, which replaces the default
        // handler set above, because a view holds only one click listener.
        if (IFComparatorUtils.equals(type, "button")) {
            initLabelClick4Button(label, parameter, jobj);
        }

        if (IFComparatorUtils.equals(type, "checkbox")) {
            initLabelClick4Checkbox(label, parameter, jobj);
        }
    }


    private void initLabelClick4Button(final IFParaLabel4Pad label, final IFParameter parameter, JSONObject jobj) {
        // Buttons never open an editor: a tap only fires the JS events and refreshes labels, and
        // nothing is committed beforehand.
        label.setButtonMode();

        label.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad.class);
                if (!parameter.isEnable() || IFAppConfig.isOffLine || IFContextManager.isFromTempPage()) {
                    showDisabledMessage();
                } else {
                    clearSelected();
                    fireJsEvent(parameter);
                    refreshLabels();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    private void initLabelClick4Checkbox(final IFParaLabel4Pad label, final IFParameter parameter, JSONObject jobj) {
        // Checkbox taps commit any pending edit, then toggle through didClickItem with index 0 and
        // apply the new value directly to the label and to its linkage, value and options
        // dependants, with no editor shown.
        label.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad.class);
                if (!parameter.isEnable() || IFAppConfig.isOffLine || IFContextManager.isFromTempPage()) {
                    showDisabledMessage();
                } else {
                    boolean isSaved = saveLastData(true);
                    if (isSaved) {
                        clearSelected();
                        fireJsEvent(parameter);
                        // didClickItem runs after the JS events, so getValue on the next line
                        // returns the value after the click.
                        parameter.didClickItem(IFParameterUI4Pad.this.getContext(), jsCx, scope, 0, sessionID, null);

                        String widgetName = parameter.getWidgetName();
                        String value = parameter.getValue();
                        label.setValue(value);

                        doLinkage(widgetName, value);
                        doValueDep(widgetName, value, value);
                        doOptionsDep(widgetName, value, value);

                        refreshLabels();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    protected void showDisabledMessage() {
        String disableTip = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_widget_unavailable"));
        // Short toast naming the widget as unavailable; 300 is the duration passed to
        // IFUIMessager.
        IFUIMessager.toast(getContext(), disableTip, 300);
    }

    private void fireJsEvent(IFParameter parameter) {
        if (parameter != null) {
            // "beforeedit" always fires before "click", so scripts see the edit start before the
            // click event.
            parameter.fireEvent("beforeedit");
            parameter.fireEvent("click");
        }
    }

    // 编辑之前，先保存上次数据, 如果失败则返回false
    private boolean saveLastData(boolean changeState) {
        // With no current parameter there is nothing to commit, and the method returns true at the
        // end.
        if (currentParameter != null) {
            //先记住value和realValue
            String currentWidgetName = currentParameter.getWidgetName();
            String value = currentEditor.getValue();
            String realValue = currentEditor.getRealValue();
            // "afteredit" and "stopedit" fire before isUpdated is checked, so those scripts can
            // still change the parameter.
            currentParameter.fireEvent("afteredit");
            currentParameter.fireEvent("stopedit");
            // An updated parameter already holds its new value, so it is applied to the label and
            // dependants without validating the editor's value.
            if (currentParameter.isUpdated()) {
                currentLabel.setValue(currentParameter.getValue());
                if (changeState) {
                    currentLabel.setNormal();
                }

                doLinkage(currentWidgetName, realValue);
                doValueDep(currentWidgetName, value, realValue);
                doOptionsDep(currentWidgetName, value, value);
                return true;
            } else {
                refreshLabels();
                // If the editor still shows the stored value nothing changed, and true is returned
                // without validation or dependant updates.
                if (IFComparatorUtils.equals(currentParameter.getValue(), value)) {
                    return true;
                } else {
                    //值有变化时先校验
                    String tip = IFParaValidator.checkValid(value, currentParameter.getOptions());
                    if (IFStringUtils.isEmpty(tip)) {
                        currentParameter.setValue(value);
                        currentParameter.setRealValue(realValue);
                        currentLabel.setValue(currentParameter.getValue());
                        if (changeState) {
                            currentLabel.setNormal();
                        }

                        doLinkage(currentWidgetName, realValue);
                        doValueDep(currentWidgetName, value, realValue);
                        doOptionsDep(currentWidgetName, value, value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }

        }
        return true;
    }

    private void doLinkage(String widgetName, String realValue){
        // Linked parameters are reset and receive a dependency map holding the source's real
        // value, and their labels are blanked until they are reloaded.
        if (parameterUIManager.generateLinkage(widgetName)) {
            Map<String, String> valueMap = new HashMap<String, String>();
            //使用真实值
            valueMap.put(widgetName, realValue);
            refreshLinkedWidget(valueMap, parameterUIManager.getLinkedWidget());
            refreshLinkedWidgetLabels(parameterUIManager.getLinkedWidget());
        }
    }

    /**
     * For each linked widget, every parameter with the same name is reset, given the new
     * dependency map and marked for refresh, so initRightLabel builds a new editor for it next
     * time.
     */
    private void refreshLinkedWidget(Map<String, String> valueMap, List<IFBaseWidget> linkedWidgets) {
        if (linkedWidgets != null) {
            for (IFBaseWidget wiget : linkedWidgets) {
                String linkedWidgetName = wiget.getWidgetName();
                for (int j = 0; j < parameterList.size(); j++) {
                    IFParameter p = parameterList.get(j);
                    if (IFComparatorUtils.equals(p.getWidgetName(), linkedWidgetName)) {
                        p.reset();
                        p.setDepParaMap(valueMap);
                        p.setNeedRefresh(true);
                    }
                }
            }
        }
    }

    /**
     * Blanks the label text of every linked widget, because its old value may no longer fit the
     * new options.
     */
    private void refreshLinkedWidgetLabels(List<IFBaseWidget> linkedWidgets) {
        if (linkedWidgets != null) {
            for (IFBaseWidget widgetJObj : linkedWidgets) {
                String widgetName = widgetJObj.getWidgetName();

                for (IFParaLabel4Pad label : labelList) {
                    if (IFComparatorUtils.equals(label.getWidgetName(), widgetName)) {
                        label.setValue("");
                    }
                }
            }
        }
    }

    private void initRightLabel(final IFParameter parameter, final IFParaLabel4Pad label, final String type) {
        // A new editor is built when none is cached or the parameter was marked for refresh by
        // linkage or value dependence; otherwise the cached one is reused.
        IFParaBaseEditor editor = editorMap.get(parameter.getWidgetName());
        if (editor == null || parameter.isNeedRefresh()) {
            editor = IFParaWidgetEditorFactory.createParaWidgetEditor(getContext(), jsCx, scope, parameter.getOptions(), sessionID, new IFParaEditListener() {
                @Override
                public void onValueEdited() {
                    // Each edit in the editor commits at once through saveLastData without
                    // changing the label's look.
                    saveLastData(false);
                }
            });

            // The refresh flag is cleared even when the factory returns no editor.
            parameter.setNeedRefresh(false);

            //没有编辑器时，button和扫描单独处理点击
            if(editor == null){
                initEditor(null);
                IFLogger.error(type + " not initialized  in IFParameterUI4Pad");
                if(IFComparatorUtils.equals(type, "button")){
                    label.setOnClickListener(new OnClickListener(){

                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, IFParameterUI4Pad.class);
                            parameter.didClickItem(context, jsCx, scope, 0, sessionID, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }

                    });
                }
                if(IFComparatorUtils.equals(type, "scan")){
                    label.setOnClickListener(new OnClickListener(){

                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, IFParameterUI4Pad.class);
                            parameter.didClickItem(context, jsCx, scope, 0, sessionID, label);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }

                    });
                }
                return;
            }
            else{
                // Editor width matches the label column, half the panel.
                editor.setLayoutParams(new LinearLayout.LayoutParams(width / 2, LayoutParams.MATCH_PARENT));
                editor.setDepMap(parameter.getDepParaMap());
                editor.setNetworkPara(IFBaseFSConfig.getCurrentUrl(), sessionID);
                IFParaTitle title = new IFParaTitle(this.getContext());
                editor.setTitleBar(title);
                //ipad不显示水印
                editor.setNoWatermark();
                // Cached only after all setup, so a reused editor already has its title bar,
                // dependency map and network settings.
                editorMap.put(parameter.getWidgetName(), editor);
            }
        }
        // Select the label before showing its editor; clearSelected deselects the previous one.
        label.setSelected(true);
        initEditor(editor);

        String value = parameter.getValue();
        // The stored value is pushed into the editor only when the parameter reports an update. If
        // the label already shows that value, the updated flag is then cleared so the next open
        // does not push it again.
        if (parameter.isUpdated()) {
            editor.setValue(value);
        }
        if (IFComparatorUtils.equals(label.getValue(), value)) {
            parameter.setUpdated(false);
        }

        currentEditor = editor;
        currentParameter = parameter;
        currentLabel = label;
        final IFParaBaseEditor finalEditor = editor;
        // Clearing empties the editor, the label text and the parameter value together, so none of
        // the three shows a stale value.
        label.setOnClearListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Pad.class);
                finalEditor.clean();
                label.setValue("");
                parameter.setValue("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    private void doValueDep(String widgetName, String value, String realValue) {
        // For each parameter whose value depends on widgetName, names are compared in lower case;
        // the last parameter in parameterList that matches is used.
        if (valueDependenceHelper.checkDependence(widgetName)) {
            final ArrayList<String> list = valueDependenceHelper.getDependence(widgetName);
            for (String s : list) {
                IFParameter pm = null;
                for (int i = 0; i < parameterList.size(); i++) {
                    IFParameter temp = parameterList.get(i);
                    if (IFComparatorUtils.equals(temp.getWidgetName().toLowerCase(), s)) {
                        pm = temp;
                    }
                }
                // The value is passed on only if it is valid for the dependent parameter's
                // options: matching labels show it and turn normal, executeWidgets runs with a
                // callback that refreshes labels, the parameter is marked for refresh, and the
                // recursion then follows the dependencies of that parameter.
                if (pm != null && !IFStringUtils.isNotEmpty(IFParaValidator.checkValid(value, pm.getOptions()))) {
                    for (int i = 0; i < labelList.size(); i++) {
                        IFParaLabel4Pad label = labelList.get(i);
                        if (label != null && IFComparatorUtils.equals(label.getWidgetName().toLowerCase(), s)) {
                            label.setValue(value);
                            label.setNormal();
                        }
                    }
                    pm.executeWidgets(list, parameterList, new CallBackListener() {

                        @Override
                        public void callBack() {
                            refreshLabels();
                        }
                    });

                    pm.setNeedRefresh(true);
                    doValueDep(s, value, realValue);
                }
            }
        }
    }

    private void doOptionsDep(String widgetName, String value, String realValue) {

        // The work is done by the helper, given the widget name, the display value and every
        // parameter; realValue is not used here.
        if (optionsDependenceHelper != null) {
            optionsDependenceHelper.doOptionsDep(widgetName, value, parameterList);

        }
    }

    /**
     * Only one label is meant to be selected at a time, so the loop stops after deselecting the
     * first selected label.
     */
    protected void clearSelected() {
        if (!labelList.isEmpty()) {
            for (int i = 0; i < labelList.size(); i++) {
                IFParaLabel4Pad widget = labelList.get(i);
                if (widget.isSelected()) {
                    widget.setSelected(false);
                    return;
                }
            }
        }
    }

    @Override
    public String getErrorMsg() {
        return errMsg;
    }

    /**
     * Copies visibility, enabled state and display value from every label's parameter; labels
     * without a parameter are only logged.
     */
    public void refreshLabels() {
        for (IFParaLabel4Pad label : labelList) {
            IFParameter parameter = label.getParameter();
            if (parameter != null) {
                if (parameter.isVisible()) {
                    label.setVisibility(VISIBLE);
                } else {
                    label.setVisibility(GONE);
                }
                label.setEnabled(parameter.isEnable());
                label.setValue(parameter.getValue4Label());
            } else {
                IFLogger.error("cannot get parameter");
            }
        }
    }

    @Override
    public IFBaseWidget getWidgetByName(String widgetname) {
        for (int j = 0; j < parameterList.size(); j++) {
            if (IFUIHelper.equalsNoCap(widgetname, parameterList.get(j).getWidgetName())) {
                return parameterList.get(j);
            }
        }
        return null;
    }

    @Override
    public JSONObject getResultObject() {
        JSONObject result = new JSONObject();
        for (IFParameter bp : parameterList) {
            addWidgetResultToJSON(result, bp);
        }
        return result;
    }


}
