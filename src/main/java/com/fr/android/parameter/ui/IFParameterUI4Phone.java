/*
 * Phone parameter panel that stacks a toolbar above an IFParameterList in a vertical layout. The
 * abstract and hook methods delegate to the list, with a fixed fallback when the list is null.
 * Cancel calls the listener's onCancel. OK broadcasts a close-editor message, validates the list,
 * and either submits through doParameterOK or shows the list's error message.
 */
package com.fr.android.parameter.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.parameter.ui.uitools.IFParameterToolbar;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFBroadCastManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * FR参数界面
 */
public class IFParameterUI4Phone extends IFParameterUI {

    /**
     * Created by initList; subclasses may install a different list type.
     */
    protected IFParameterList paraList;

    public IFParameterUI4Phone(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, JSONObject dialogData, String url, IFReportShowType showType, String eId) {
        super(context, scope, jsCx, dialogData, url,showType,eId);
        setOrientation(LinearLayout.VERTICAL);

        // The toolbar is added before the list so it sits on top. initList is overridable and runs
        // inside this constructor, before any subclass field initialisers.
        initToolbar();
        initList(context, jsCx, scope, dialogData, url);
    }

    private void initToolbar() {
        toolbar = new IFParameterToolbar(getContext());
        ViewGroup.LayoutParams toolbarParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbar.setLayoutParams(toolbarParam);
        String title = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_parameter_selection"));
        toolbar.setTitle(title);

        toolbar.setOnCancelListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Phone.class);
                listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        toolbar.setOnOkListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Phone.class);
                // The action is "back_close_editor" followed by the context's toString(), so it
                // reaches receivers registered under that same combined name.
                IFBroadCastManager.sendBroadCast(getContext(), "back_close_editor" + getContext().toString());

                // Calls the list's checkValid directly, not this class's overridable checkValid,
                // so a subclass returning true there does not skip list validation here.
                if (paraList.checkValid()) {
                    doParameterOK();
                } else {
                    doParameterError(getErrorMsg());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        addView(toolbar);
    }

    protected void initList(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, JSONObject dialogData, String url) {
        paraList = new IFParameterList(context, jsCx, scope, dialogData);
        LayoutParams listParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        paraList.setLayoutParams(listParam);
        addView(paraList);
    }

    public void doAfterInitial() {
        if (paraList != null) {
            paraList.doAfterInitial();
        }
    }

    public void getResult(int requestCode, String resultCode, String resultValue) {
        if (paraList != null) {
            paraList.getResult(requestCode, resultCode, resultValue);
        }
    }

    public void getEditorResult(int requestCode, String resultCode, String resultValue) {
        if (paraList != null) {
            paraList.getEditorResult(requestCode, resultCode, resultValue);
        }
    }

    public boolean checkValid() {
        // Invalid when no list exists.
        return paraList == null ? false : paraList.checkValid();
    }

    public IFBaseWidget getWidgetByName(String name) {
        if (paraList != null) {
            return paraList.getWidgetByName(name);
        }

        return null;
    }

    public String getErrorMsg() {
        return paraList == null ? "" : paraList.getErrMsg();
    }

    public JSONObject getResultObject() {
        // An empty JSON object when no list exists; otherwise the list's updated parameter values.
        return paraList == null ? new JSONObject() : paraList.updateParameters();
    }

}
