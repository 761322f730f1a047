/*
 * Renders a report cell as a submit button and forwards taps to a script event. The constructor
 * reads the "widget" JSON for the disabled and invisible flags, the label and the position. It
 * makes sure the script scope has an "options" object and builds an IFParameter4Submit whose value
 * is the label. drawContent paints a light-blue rounded rectangle inset by gap and centres the
 * label in it, cutting the label from the end when it is too wide. doClick fires the parameter's
 * "click" event.
 */
package com.fr.android.write;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.convert.IFParameter4Submit;
import com.fr.android.report.IFCellContent;
import com.fr.android.report.IFColumnRow;
import com.fr.android.report.IFReportUI;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFSubmitButtonCell extends IFCellContent{

    /**
     * Inset between the cell bounds and the button, given in dp; the constructor converts it to
     * pixels when widget options exist.
     */
    private int gap = 3;
    private int move = 10;
    private int row;
    private int col;
    private String text;
    private IFParameter parameter;
    private IFReportUI reportUI;
    private JSONObject options;
    private static final int COLOR = Color.rgb(142, 214, 245);
    public IFSubmitButtonCell(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject json, Rect rect, String sessionID) {
        super(context, rhino, scope, json, rect);
        this.options = json.optJSONObject("widget");
        this.col = json.optInt("col");
        this.row = json.optInt("row");
        if (options != null) {
            this.disable = options.optBoolean("disabled");
            this.invisible = options.optBoolean("invisible");
            this.gap = IFHelper.dip2px(context, this.gap);
            move = IFHelper.dip2px(context, move);
            text = options.optString("text");
            // Falls back to the cell's own text when the widget has no label.
            if (IFStringUtils.isEmpty(text)) {
                text = json.optString("text");
            }
            // Only the first cell to get here adds "options" to the shared scope; later cells keep
            // the existing property.
            if (!IFMozillaJSUtils.hasProperty(scope, "options")) {
                IFMozillaJSUtils.putProperty(scope, "options", IFMozillaJSUtils.javaToJS(options, scope));
            }
            parameter = new IFParameter4Submit(context, rhino, scope, getWidgetName(), options, sessionID);
            parameter.setValue(text);
        }
        parameter.setEnable(!disable);
    }

    @Override
    public void restoreNormalEdit(){

    }

    @Override
    public void setReportUI(IFReportUI reportUI) {
        this.reportUI = reportUI;
    }

    //绘制圆角按钮和居中的文字
    @Override
    public void drawContent(Canvas canvas, Paint paint, IFChartTextAttr attr) {
        if (!parameter.isVisible()) {
            return;
        }
        paint.setAntiAlias(true);
        // Example: a 100x40 cell with a gap of 6 pixels gives an 88x28 button at (left+6, top+6)
        // with a corner radius of 28/6 = 4.
        int width = rect.width() - gap * 2;
        int height = rect.height() - gap * 2;
        int left = rect.left + gap;
        int top = rect.top + gap;
        paint.setColor(COLOR);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        RectF rectF = new RectF(left, top, left + width, top + height);
        int radius = height / 6;
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setTextSize(attr.getFont().getSize());
        paint.setColor(Color.BLACK);
        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        String drawText = text;
        // Only an overlong label is shortened, and its bounds are measured again so that centring
        // uses the shortened width.
        if (textRect.width() > width) {
            drawText = dealTextWidth(text, paint, width);
            paint.getTextBounds(drawText, 0, drawText.length(), textRect);
        }
        // The baseline sits at top + (height + textHeight)/2; e.g. a height of 28 and a text
        // height of 12 put it 20 pixels below top.
        canvas.drawText(drawText, left + (width - textRect.width()) / 2, top + (height + textRect.height())/ 2, paint);
    }

    @Override
    public void doClick(MotionEvent e) {
        if (parameter != null && parameter.isEnable() && parameter.isVisible()) {
            if (reportUI != null) {
                // Marks this cell as the script's current cell before the click event fires.
                reportUI.setCurrentJSCell(IFColumnRow.getStringWithColRow(col, row));
            }
            parameter.fireEvent("click");
        }
    }

    /**
     * 处理文本宽度大于Cell宽度的情况
     */
    private String dealTextWidth(String text, Paint paint, int width) {
        // Drops one trailing character at a time until the measured width is strictly below the
        // limit. If nothing fits, the loop ends with the first character alone. A text of one
        // character, or an empty one, comes back unchanged.
        int length = text.length();
        String realText = text;
        for (int i = 1; i < length; i++) {
            realText = text.substring(0, length - i);
            Rect rect = new Rect();
            paint.getTextBounds(realText, 0, realText.length(), rect);
            if (rect.width() < width) {
                break;
            }
        }

        return realText;
    }

    @Override
    public IFBaseWidget getWidget() {
        return parameter;
    }

    @Override
    public String getValue() {
        return this.text;
    }

    @Override
    public String getWidgetName() {
        if (parameter != null) {
            return parameter.getWidgetName();
        }
        return "";
    }

}
