/*
 * Renders a report cell as a checkbox whose value is the string "true" or "false". The constructor
 * reads the position and widget flags, creates the widget parameter through IFParameterFactory and
 * starts with the unselected icon. A click, real or for tests, fires "statechange", flips
 * isSelect, swaps the icon and reports the new state to the report UI. setWidgetData sets the
 * state from outside, and setError switches to red icons. checkSubmitData always adds one TEXT
 * node holding the current state.
 */
package com.fr.android.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameterFactory;
import com.fr.android.report.IFAbstractGrid;
import com.fr.android.report.IFColumnRow;
import com.fr.android.report.IFGrid;
import com.fr.android.report.IFReportUI;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;

import java.util.List;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 勾选后，选择结果。
 */
public class IFSubmitCheckboxCell extends IFSubmitTypeCell {

    private static final String TRUE = "true";

    private static final String FALSE = "false";

    /**
     * Checked state; getValue, checkSubmitData and the choice of icon all derive from it.
     */
    private boolean isSelect = false;
    /**
     * Set by a click and cleared by restoreNormalEdit; setWidgetData leaves it alone, so only
     * clicks count as external changes.
     */
    private boolean isChanged = false;
    private static final String TYPE = "TEXT";

    private IFReportUI reportUI;

    public IFSubmitCheckboxCell(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject json, Rect rect, String sessionID) {

        super(context, rhino, scope, json, rect, sessionID);
        if (json != null) {
            this.col = json.optInt("col");
            this.row = json.optInt("row");
            JSONObject widget = json.optJSONObject("widget");
            if (widget != null) {
                disable = widget.optBoolean("disabled");
                invisible = widget.optBoolean("invisible");
                type = widget.optString("type");
                text = widget.optString("text");
                parameter = IFParameterFactory.createParameter(context, rhino, scope, getWidgetName(), widget, sessionID);
                parameter.setValue(text);
                parameter.setEnable(!disable);
            }
        } else {
            IFLogger.error("填报控件json为空！");
        }
        // The icon starts unselected whatever the JSON holds; a stored state arrives later through
        // setWidgetData.
        this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiunselect"));
    }

    @Override
    public void setReportUI(IFReportUI reportUI) {
        this.reportUI = reportUI;
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint, IFChartTextAttr attr) {
        // A cell with no size draws nothing and leaves cacheDraw as it was.
        if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        cacheDraw.clear();
        int iconWidth = 0;
        if (parameter != null && parameter.isVisible()) {
            // The icon is drawn at the left edge and centred vertically; e.g. a 24-pixel icon in a
            // 40-pixel-high cell sits 8 pixels below top.
            Bitmap bitmap = scaleIcon();

            iconWidth = bitmap.getWidth();
            canvas.drawBitmap(bitmap, rect.left, rect.top + (rect.height() - bitmap.getHeight()) / 2, paint);
        }
        //text
        rect.set(rect.left + iconWidth + 10, rect.top, rect.right, rect.bottom);

        // With no text, the watermark is put into text only for the grey drawString call, and text
        // is then set to empty so the watermark does not stay as the value.
        if (IFStringUtils.isEmpty(text)) {
            paint.setColor(Color.LTGRAY);
            this.text = watermark;
            drawString(canvas, paint);
            this.text = "";
        } else {
            paint.setColor(fontColor);
            drawString(canvas, paint);
        }

        rect.set(rect.left - iconWidth - 10, rect.top, rect.right, rect.bottom);

    }

    @Override
    public void doClick(MotionEvent e) {
        if (parameter != null && parameter.isEnable() && parameter.isVisible()) {
            if (reportUI != null) {
                reportUI.setCurrentJSCell(IFColumnRow.getStringWithColRow(col, row));
            }
            click();
        }
    }

    /**
     * statechange fires before isSelect flips and before the report UI hears the new state.
     */
    private void click() {
        isChanged = true;
        parameter.fireEvent("statechange");

        isSelect = !isSelect;

        if (isSelect) {
            this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiselect"));
        } else {
            this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiunselect"));
        }
        if (reportUI != null) {
            // Both value and text are sent as the new state, "true" or "false".
            reportUI.getSubmitResult(this.reportIndex, this.row, this.col, String.valueOf(isSelect), String.valueOf(isSelect), this.type);
        }
    }

    @Override
    public void doOneClick4Test() {
        if (parameter != null && parameter.isEnable() && parameter.isVisible()) {
            if (reportUI != null) {
                reportUI.setCurrentJSCell(IFColumnRow.getStringWithColRow(col, row));
            }
            click();
        }
    }


    @Override
    public void checkSubmitData(List<IFWriteDataNode> parameters) {
        if (isSelect) {
            // The node's index is reportIndex minus one; e.g. reportIndex 1 is sent as 0.
            parameters.add(new IFWriteDataNode(reportIndex - 1, col, row, TYPE, IFSubmitCheckboxCell.TRUE));
        } else {
            parameters.add(new IFWriteDataNode(reportIndex - 1, col, row, TYPE, IFSubmitCheckboxCell.FALSE));
        }
    }

    @Override
    public void getSubmitResult(String value, String text, IFAbstractGrid reportLayout, Callback callback) {
        // Only fires the edit events; click has already recorded the state.
        this.parameter.fireEvent("afteredit");
        this.parameter.fireEvent("stopedit");
    }

    @Override
    public boolean getSubmitResult(int index, String value, String text, IFGrid reportLayout) {
        return true;
    }

    @Override
    public void setData(String data) {

    }

    @Override
    public String getValue() {
        return isSelect ? TRUE : FALSE;
    }

    @Override
    public void setWidgetData(String data) {
        // Only a match with "true" selects the box; any other data unselects it.
        if (IFComparatorUtils.equals(TRUE, data)) {
            isSelect = true;
        } else {
            isSelect = false;
        }
        if (parameter != null) {
            parameter.setValue(isSelect ? TRUE : FALSE);
        }

        if (isSelect) {
            this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiselect"));
        } else {
            this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiunselect"));
        }

        // Empty data updates the state and icon without reporting to the report UI.
        if (IFStringUtils.isNotEmpty(data)) {
            reportUI.getSubmitResult(this.reportIndex, this.row, this.col, String.valueOf(isSelect), String.valueOf(isSelect), this.type);
        }
    }

    @Override
    public void restoreNormalEdit(){
        isChanged = false;
    }

    @Override
    public void setError() {
        // The red icons still show whether the box is checked while marking the error.
        super.setError();
        if(isSelect){
            this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiselect_red"));
        }else{
            this.icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_multiunselect_red"));
        }
    }

    @Override
    public IFBaseWidget getWidget() {
        return parameter;
    }

    @Override
    public String getWidgetName() {
        if (parameter != null) {
            return parameter.getWidgetName();
        }
        return "";
    }

    @Override
    public String getExternalChangedValue() {
        // Returns the value only after a click since the last restoreNormalEdit, and an empty
        // string otherwise.
        if(isChanged && parameter != null) {
            return getValue();
        }

        return "";
    }
}
