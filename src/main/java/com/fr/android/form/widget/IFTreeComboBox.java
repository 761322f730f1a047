/*
 * Wraps a tree-selection attacher view as a form widget. createRenderer builds that view once,
 * picking the pad or phone variant, and fills it from the widget's JSON with the bound value, the
 * display text and the watermark hint. The other methods forward text, value, visibility and
 * enabled state to the cached view, so they need createRenderer to have run first. Setting text or
 * value also marks the widget as needing refresh.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.widgetattach.IFAbsFormParaWidgetAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTreeAttacher;
import com.fr.android.parameter.widgetattach.IFFormParaTreeAttacher4Pad;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFTreeComboBox extends IFTriggerEditor {
    private IFAbsFormParaWidgetAttacher checkBox;

    public IFTreeComboBox(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject obj, String sessionID, int ReportletsID, boolean isContainer) {
        super(context, cx, scope, obj, sessionID, ReportletsID, isContainer);
    }


    /*
    从json转化成完整的widget
     */
    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject jo) {
        // Repeat calls return the cached view, so the JSON is applied only on the first call and
        // later calls ignore their jo argument.
        if (checkBox != null) {
            return checkBox;
        }

        if(usePadLayoutView()){
            checkBox = new IFFormParaTreeAttacher4Pad(context);
        }else{
            checkBox = new IFFormParaTreeAttacher(context);
        }

        checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        checkBox.setValue(handleDataBinding(jo.optString("value")));
        checkBox.setText(valueInShow(jo));
        //设置提示语
        checkBox.setHint(jo.optString("watermark"));

        return checkBox;
    }


    /*
    设置text
     */
    public void setText(String text) {
        setNeedRefresh(true);
        checkBox.setText(text);
    }

    public String getText() {
        return checkBox.getText();
    }

    /*
    设置value，分隔符";"替换为"、"
    */
    public void setValue(String value) {
        setNeedRefresh(true);
        if (IFStringUtils.isNotEmpty(value)) {
            // Multi-valued selections arrive joined by ";" and are stored joined by "、", so "a;b"
            // becomes "a、b"; any other value is passed through as it is.
            checkBox.setValue(value.replace(";", "、"));
        } else {
            checkBox.setValue(value);
        }
    }

    public String getValue() {
        return checkBox.getValue();
    }

    /**
     * Clears only the value; the shown text is left as it is and no refresh is flagged, unlike in
     * setValue.
     */
    public void reset() {
        checkBox.setValue("");
    }

    @Override
    public void setVisible(boolean b) {
        // Hiding uses INVISIBLE rather than GONE, so the view keeps its layout space.
        checkBox.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return checkBox.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean enable) {
        checkBox.setEnabled(enable);
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        // Minimum initial height is 40 dp, passed through IFHelper.dip2px with the widget's
        // context.
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public boolean isEnable() {
        return checkBox.isEnabled();
    }


    @Override
    public boolean concretHeight() {
        return true;
    }

    @Override
    public boolean hasEditor() {
        return true;
    }

}
