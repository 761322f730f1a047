/*
 * Renders a parameter-panel button as a single attacher view. The pad or phone variant is picked
 * once per widget, and that same view is returned on every later createRenderer call. A tap first
 * passes through CrashTrail. It then does one of three things: nothing when the widget is
 * disabled, a toast on a temporary page or offline, or the "click" event through
 * fireEventWithThisChange. Every path reports the tap to SensorsDataAutoTrackHelper. The other
 * methods read and write the attacher directly, so none of them may run before createRenderer has
 * set the button field.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaButtonAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaButtonAttacher4Pad;
import com.fr.android.stable.IFHelper;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 参数面板中的按钮
 */
public class IFButton extends IFWidget {
    private LinearLayout root;
    private NestedScrollView labelScrollView;
    private IFAbsFormParaWidgetAttacher button;

    public IFButton(Context context, org.mozilla.javascript.Context undoableContext, Scriptable scope, JSONObject jsonObject, String widgetID, int resultId, boolean isSubForm) {
        super(context, undoableContext, scope, jsonObject, widgetID, resultId, isSubForm);
    }

    @Override
    protected View createRenderer(final Context context, org.mozilla.javascript.Context undoableContext, JSONObject jsonObject) {
        // The null check means only the first call reads "text" from the JSON and attaches the
        // listener; later calls hand back the existing view as it stands.
        if(button == null) {
            if(usePadLayoutView()){
                button = new IFFormParaButtonAttacher4Pad(context);
            }else{
                button = new IFFormParaButtonAttacher(context);
            }

            button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            button.setText(jsonObject.optString("text"));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFButton.class);
                    // enable is the widget's flag, not the view's enabled state; when it is false
                    // the tap is only tracked and no event fires.
                    if(!enable) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // On a temporary page or in offline mode a toast replaces the event, so no
                    // script handler runs.
                    if(IFContextManager.isFromTempPage() || IFAppConfig.isOffLine){
                        //在其他浏览页面，禁用混合控件
                        IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_widget_disabled"), 300);
                    }else {
                        fireEventWithThisChange("click");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return button;
    }

    public void setText(String text) {
        button.setText(text);
    }

    public String getText() {
        // Reads getValue on the attacher, not getText, so what setText wrote comes back only as
        // far as the attacher reports it as its value.
        return button.getValue();
    }

    public void setVisible(boolean visible) {
        // INVISIBLE hides the button but keeps its layout space.
        button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        // 40dp converted to pixels for the current screen density.
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public boolean isPlain() {
        return true;
    }

    @Override
    public boolean concretHeight() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return button.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isEnable() {
        return button.isEnabled();
    }

    @Override
    public void setEnable(boolean enable) {
        button.setEnabled(enable);
    }

    @Override
    public void setClickable(boolean clickEnable) {
        button.setClickable(clickEnable);
    }


    public void setIcon(int id) {
        // Replaces the attacher's whole background with the given drawable resource id.
        button.setBackgroundResource(id);
    }
}
