/*
 * Shows a report cell that is filled in through a parameter editor: the constructor reads the
 * widget JSON into a parameter object, drawContent paints the text or watermark with an edit icon
 * on the right, and a single tap opens an editor fragment. doClick or doOneClick4Test lead to
 * click, which copies the current value into options, packs the arguments and replaces the
 * fragment container. When editing ends, getSubmitResult validates the value, updates text and
 * cellRealValue, and may ask the server for a display value. The icon, text and cellRealValue
 * fields are shared by drawing, validation and submission, so each path refreshes them.
 */
package com.fr.android.write;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.convert.IFParameter4Submit;
import com.fr.android.parameter.convert.IFParameterFactory;
import com.fr.android.parameter.ui.fragment.IFEditorFragmentWrite;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFParaValidator;
import com.fr.android.report.IFAbstractGrid;
import com.fr.android.report.IFCell;
import com.fr.android.report.IFColumnRow;
import com.fr.android.report.IFGrid;
import com.fr.android.report.IFReportUI;
import com.fr.android.report.IFTextTypeCell;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFMotionEventHelper;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 带回写参数配置的单元格
 */
public class IFSubmitTypeCell extends IFTextTypeCell {

    /**
     * Suffix constant; kept with SUBMIT_NUM and GAP as shared constants of the cell type.
     */
    public static final String  ELLIPSIS   = "...";
    public static final int     SUBMIT_NUM = 100;
    protected static final int  GAP        = 10; //空隙

    protected IFParameter            parameter;
    /**
     * Dependence names from the widget JSON; stays null when the widget has no "dependence" key.
     */
    protected List<String>           dependence   = null;
    /**
     * The widget JSON; click, validation and getJSON read and write this same object.
     */
    protected JSONObject             options;
    protected IFPoint2D              down;
    protected float                  lastX        = 0;
    protected float                  lastY        = 0;
    /**
     * Tap-movement threshold, 10 in dp; the constructor converts it to pixels for the device.
     */
    private int                      move         = 10;
    protected int                    col;
    protected int                    row;
    /**
     * Result of the last validation in getSubmitResult; it starts true, so an unedited cell counts
     * as passing.
     */
    protected boolean                lastStatus   = true;
    protected String                 watermark;
    protected boolean                isActive     = true;
    /**
     * When true, a valid edit also asks the server for a display text through handleDateDict.
     */
    protected boolean                present;
    private String                   sessionID;
    protected IFEditorFragmentWrite  fragment;
    protected IFReportUI             reportUI;
    protected Bitmap                 icon;
    protected Bitmap                 errorIcon;

    public IFSubmitTypeCell(Context context, org.mozilla.javascript.Context rhinoContext, Scriptable scope, JSONObject cellJson, Rect rect, String sessionID) {
        super(context, rhinoContext, scope, cellJson, rect, sessionID);
        // Without a "widget" object only the superclass state is set, so parameter, options and
        // down stay null; the null checks on parameter elsewhere depend on this.
        JSONObject widget = cellJson.optJSONObject("widget");
        present = cellJson.optBoolean("present", false);
        if (widget != null) {
            if (widget.has("dependence")) {
                dependence = new ArrayList<String>();
                JSONArray ja = widget.optJSONArray("dependence");
                for (int i = 0; i < ja.length(); i++) {
                    dependence.add(ja.optString(i));
                }
            }
            this.options = widget;
            col = cellJson.optInt("col");
            row = cellJson.optInt("row");
            disable = widget.optBoolean("disabled");
            invisible = widget.optBoolean("invisible");
            type = widget.optString("type");
            text = cellJson.optString("text");
            watermark = widget.optString("watermark");
            down = new IFPoint2D();
            move = IFHelper.dip2px(context, move);// 检测手指是否移动
            // The factory may return null for a widget type it does not know, and the generic
            // submit parameter then takes its place so the cell always has an editor.
            parameter = IFParameterFactory.createParameter(context, rhinoContext, scope, getWidgetName(), widget, sessionID);
            if (parameter == null) {
                parameter = new IFParameter4Submit(context, rhinoContext, scope, getWidgetName(), widget, sessionID);
            }
            this.sessionID = sessionID;
            // The value must be set before "afterinit" fires, so event handlers see the cell's
            // initial text.
            parameter.setValue(text);
            parameter.fireEvent("afterinit");
            fireEnable();
            parameter.setEnable(!disable);
            // When the editor toggles its enabled state, the cell mirrors it into disable, swaps
            // the icon and repaints the report.
            parameter.setEnableListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFSubmitTypeCell.class);
                    boolean enable = parameter.isEnable();
                    disable = !enable;
                    fireEnable();
                    if (reportUI != null) {
                        reportUI.refreshUI();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            IFLogger.error("填报控件json为空！");
        }
    }

    /**
     * Picks the pressed icon for a disabled cell and the normal icon otherwise; restoreNormalEdit
     * makes the same choice.
     */
    private void fireEnable() {
        if (disable) {
            icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_press"));
        } else {
            icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_normal"));
        }
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint, IFChartTextAttr textAttr) {
        // An empty or inverted rect draws nothing, which also keeps scaleIcon from working with a
        // zero height.
        if (rect != null && rect.width() > 0 && rect.height() > 0) {
            cacheDraw.clear();
            int wid = 0;
            if (this.parameter != null && this.parameter.isVisible()) {
                //画按钮
                Bitmap bm = scaleIcon();
                wid = bm.getWidth();
                canvas.drawBitmap(bm, rect.right - wid, rect.top + (rect.height() - bm.getHeight()) / 2, paint);
            }
            //画文字矩形
            rect.set(rect.left, rect.top, rect.right - wid, rect.bottom);

            //判断当前控件是否已经有了真实值，如果没有则用watermark显示
            if (IFStringUtils.isEmpty(text)) {
                // The watermark is drawn in light gray by swapping it into text for one drawString
                // call; text and cellRealValue are then reset to empty so the hint is never taken
                // as a value.
                paint.setColor(Color.LTGRAY);
                text = watermark;
                drawString(canvas, paint);
                text = "";
                cellRealValue = text;
            } else {
                paint.setColor(fontColor);
                drawString(canvas, paint);
            }
            rect.set(rect.left, rect.top, rect.right + wid, rect.bottom);
        }
    }

    /**
     * Shrinks the icon to the cell height and never enlarges it: a 60 pixel icon in a 30 pixel
     * cell gets scale 30/60 = 0.5 and is drawn 30 high. The source region is a dHei by dHei square
     * from the icon's top left corner.
     */
    protected Bitmap scaleIcon() {
        float hei = rect.height();
        float dHei = (float) icon.getHeight();
        if (dHei > hei) {
            float hpro = hei / dHei;
            Matrix matrix = new Matrix();
            matrix.postScale(hpro, hpro);
            return Bitmap.createBitmap(icon, 0, 0, (int) dHei, (int) dHei, matrix, true);
        } else {
            return icon;
        }
    }

    public void setReportUI(IFReportUI reportUI) {
        this.reportUI = reportUI;
    }

    /**
     * Taps are ignored while the editor is disabled or hidden; the current JS cell is recorded
     * before the tap check, so scripts see this cell even when the tap does not open the editor.
     */
    public void doClick(MotionEvent ev) {
        if (parameter != null && parameter.isEnable() && parameter.isVisible()) {
            if (reportUI != null) {
                reportUI.setCurrentJSCell(IFColumnRow.getStringWithColRow(col, row));
            }
            if (checkParaUse(ev)) {
                click();
            }
        }
    }

    /**
     * Builds a new editor fragment for each open. The icon switches to the pressed state until
     * restoreNormalEdit or setError changes it.
     */
    private void click() {
        icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_press"));
        String widgetName = "submitType" + options.optString("widgetName");
        fragment = null;
        fragment = new IFEditorFragmentWrite();

        fragment.setWidget(parameter);
        if (IFStringUtils.isNotEmpty(cellRealValue)) {
            parameter.setValue(cellRealValue);// todo 此处是否一定要写值呢，应该去看看parameter.setValue函数的写法
        }
        // The editor is built from the widget JSON, so the current real value is copied into
        // options before it is serialized into the arguments.
        writeValue2Option(cellRealValue, options);
        Bundle args = new Bundle();
        args.putString("widgetJson", !(options instanceof JSONObject) ? options.toString() : JSONObjectInstrumentation.toString(options));
        args.putString("sessionID", sessionID);
        args.putString("widgetName", widgetName);
        args.putString("reportlet", reportlet);
        args.putInt("entryInfoId", entryInfoId);
        args.putBoolean("inWrite", true);
        args.putInt("reportIndex", reportIndex);
        // Current values of the cells and widgets this one depends on, as a JSON string, so the
        // editor can filter its choices.
        args.putString("writedep", initDependence());
        args.putInt("col", col);
        args.putInt("row", row);
        fragment.setArguments(args);

        // 手机才需要remove actionbar
        if (!IFContextManager.isPad()) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    ActionBar actionBar = ((Activity) context).getActionBar();
                    if (actionBar != null) {
                        actionBar.hide();
                    }
                }
            });
        }
        // The tag "submitType" plus the widget name becomes both the fragment tag and the back
        // stack name.
        this.toReplaceShowWidget(widgetName);
    }

    /**
     * 把parameter对象的值写入到options对象中，因为实际显示用的是options对象
     */
    public void writeValue2Option(String value, JSONObject jo) {
        // A null JSON is ignored. When a "controlAttr" object is present the value goes into it as
        // well as the top level, so either place the editor reads sees the same value.
        if (jo == null) {
            return;
        }
        JSONObject controlAttr = jo.optJSONObject("controlAttr");
        if (controlAttr == null) {
            try {
                jo.put("value", value);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        } else {
            try {
                jo.put("value", value);
                controlAttr.put("value", value);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Collects dependency values into a JSON object keyed by upper-cased names. "dependenceMap"
     * takes precedence over the "dependence" array; without either, or without a grid, the result
     * is "{}".
     */
    protected String initDependence() {
        JSONObject jo = new JSONObject();
        if (this.options.has("dependenceMap")) {
            JSONObject dependenceMap = this.options.optJSONObject("dependenceMap");
            if (dependenceMap != null) {
                Iterator<String> keys = dependenceMap.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    String value = dependenceMap.optString(key);
                    // A reference such as "$A1" loses its leading $ before the column and row are
                    // parsed from it.
                    if (value.startsWith("$")) {
                        value = value.substring(1);
                    }
                    if (reportUI != null && reportUI.getGrid() != null) {
                        // A cell found at the parsed position supplies its real value; otherwise
                        // the name is looked up as a widget, and a name that matches neither is
                        // left out.
                        IFCell cell = reportUI.getGrid().getCell(IFColumnRow.colFromString(value), IFColumnRow.rowFromString(value));
                        if (cell != null) {
                            String text = cell.getCellRealValue();
                            try {
                                // The map key, not the referenced cell, becomes the output name,
                                // upper-cased.
                                jo.put(key.toUpperCase(), text);
                            } catch (JSONException e) {
                            }
                        } else {
                            IFBaseWidget widget = reportUI.getGrid().getWidgetByName(value);
                            if (widget != null) {
                                try {
                                    jo.put(key.toUpperCase(), widget.getValue());
                                } catch (JSONException e) {
                                }
                            }
                        }
                    }
                }
            }

        } else if (this.options.has("dependence")) {
            JSONArray dependenceJA = this.options.optJSONArray("dependence");
            for (int i = 0; i < dependenceJA.length(); i++) {
                String value = dependenceJA.optString(i);
                if (value.startsWith("$")) {
                    value = value.substring(1);
                }
                if (reportUI != null && reportUI.getGrid() != null) {
                    IFCell cell = reportUI.getGrid().getCell(IFColumnRow.colFromString(value), IFColumnRow.rowFromString(value));
                    if (cell != null) {
                        String text = cell.getCellRealValue();
                        try {
                            // In the array form the reference itself, without $ and upper-cased,
                            // is the output name.
                            jo.put(value.toUpperCase(), text);
                        } catch (JSONException e) {
                        }
                    } else {
                        IFBaseWidget widget = reportUI.getGrid().getWidgetByName(value);
                        if (widget != null) {
                            try {
                                jo.put(value.toUpperCase(), widget.getValue());
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
            }
        }

        // The instanceof test is always true here, so the JSON helper produces the string.
        return !(jo instanceof JSONObject) ? jo.toString() : JSONObjectInstrumentation.toString(jo);
    }

    /**
     * 点击这个控件，触发的填报事件。
     */
    private void toReplaceShowWidget(String showStr) {
        // 如果当前activity已经关闭或者正在关闭，则不允许事务继续执行，避免引起问题。
        if (((Activity) context).isFinishing()) {
            return;
        }
        FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
        // The editor replaces whatever is in the container with id 999, and addToBackStack lets
        // the back key return to the report.
        ft.replace(999, fragment, showStr);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(showStr);
        // Allowing state loss lets the commit go ahead even after the activity has saved its
        // state, at the cost of this transaction being dropped if that state is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 单元测试不用模拟个触点展现控件了
     */
    public void doOneClick4Test() {
        // Same gate as doClick but without the single-tap check, so the editor opens directly.
        if (parameter != null && parameter.isEnable() && parameter.isVisible()) {
            if (reportUI != null) {
                reportUI.setCurrentJSCell(IFColumnRow.getStringWithColRow(col, row));
            }
            click();
        }
    }

    private boolean checkParaUse(MotionEvent ev) {
        if (parameter == null) {
            return false;
        }
        // Opens only for a single tap while the cell is active and the editor is enabled; the
        // enabled check repeats the one in doClick for callers that reach this path alone.
        return IFMotionEventHelper.isSingleTap(ev) && isActive && parameter.isEnable();
    }

    /**
     * rptIndex is not used. The grid is passed with no callback, and lastStatus reports whether
     * validation passed; a cell without a parameter returns its previous status.
     */
    public boolean getSubmitResult(int rptIndex, String sessionID, String dependenceParas, IFGrid paras) {
        getSubmitResult(sessionID, dependenceParas, paras, null);
        return lastStatus;
    }

    @Override
    public void setWidgetData(String value) {
        cellRealValue = value;
        text = cellRealValue;
        formatRealValueToText();
        parameter.setValue(value);
        this.fragment = null;
    }

    @Override
    public void setData(String value) {
        super.setData(value);
        if (parameter != null) {
            parameter.setValue(value);
        }
        cellRealValue = value;
        text = cellRealValue;
        formatRealValueToText();
    }

    /**
     * Fires "stopedit" so editor scripts finish first, then validates dependenceParas against
     * options. A failure shows the message, switches to the error icon and sets lastStatus false;
     * success restores the icon, takes the real value as text and may ask the server for the
     * display text.
     */
    public void getSubmitResult(String sessionID, String dependenceParas, IFAbstractGrid grid, Callback callback) {
        if (parameter == null) {
            return;
        }
        parameter.fireEvent("stopedit");
        String error = IFParaValidator.checkValid(dependenceParas, options);
        if (IFStringUtils.isNotEmpty(error)) {
            IFUIMessager.error(context, error);
            setError();
            lastStatus = false;
        } else {
            restoreNormalEdit();
            parameter.setValue(sessionID);
            text = parameter.getRealValue(); // 实际值与显示值的处理
            cellRealValue = text;
            formatRealValueToText();
            //服务器交互
            if (this.present) {
                // The server reply arrives asynchronously and later overwrites text, so the text
                // set here only lasts until then.
                handleDateDict(grid, callback);
            }
            // Lets cells that depend on this one react to the new value before the grid repaints.
            grid.checkDependence(col, row);
            if (IFComparatorUtils.equals("password", parameter.getType())) {
                // The regex "." matches every character, so "abc" is shown as "***" while
                // cellRealValue keeps the real value.
                text = text.replaceAll(".", "*");
            }
            lastStatus = true;
        }
        // Repaints in both branches, so an error icon or new text shows right away.
        grid.refreshUI();
    }

    /**
     * Only numeric values are formatted: "3.5" is parsed to 3.5 and passed through format, while a
     * non-numeric value is logged and text keeps what it had.
     */
    protected void formatRealValueToText() {
        // 控件设置了format就对显示的text对象进行格式化
        if (format != null) {
            try {
                double cellValue = Double.parseDouble(cellRealValue);
                text = format.format(cellValue);
            } catch (Exception ex) {
                IFLogger.error("error in submit format");
            }

        }
    }

    /**
     * 控件设置显示关联字段
     */
    protected void handleDateDict(final IFAbstractGrid grid, final Callback callback) {
        if (this.parameter == null) {
            return;
        }
        Map<String, String> parameter = new HashMap<String, String>();
        parameter.put("col", this.col + "");
        parameter.put("row", this.row + "");
        parameter.put("rptIdx", this.reportIndex + "");
        parameter.put("dependence", this.parameter.getDepParaMapStr());
        parameter.put("sessionID", sessionID);
        parameter.put("value", this.parameter.getServerString().toString());
        // Posts the cell's position, report index, dependencies, session and server value; only a
        // non-empty reply changes text, and a failure is only logged.
        IFNetworkHelper.getStringData(IFBaseFSConfig.getCurrentUrl(), "fr_write", "write_present", parameter, new Callback<String>() {
            public void load(String data) {
                if (IFStringUtils.isNotEmpty(data)) {
                    // For array results the JSON array is joined with commas, and a reply that
                    // does not parse as an array is used as is.
                    if (IFSubmitTypeCell.this.parameter.isReturnArray()) {
                        try {
                            JSONArray ja = new JSONArray(data);
                            IFSubmitTypeCell.this.text = ja.join(",");
                        } catch (Exception ex) {
                            IFSubmitTypeCell.this.text = data;
                        }
                    } else {
                        IFSubmitTypeCell.this.text = data;
                    }              //todo 斜杠与双引号都要替换掉,以后再迭代吧;
                    // join quotes string items, so ["a","b"] becomes "a","b"; because it starts
                    // and ends with a quote, every quote is removed, giving a,b.
                    if (IFSubmitTypeCell.this.text.startsWith("\"") && IFSubmitTypeCell.this.text.endsWith("\"")) {
                        IFSubmitTypeCell.this.text = IFSubmitTypeCell.this.text.replaceAll("\"", "");
                    }
                    grid.refreshUI();
                    if (callback != null) {
                        // The callback gets the final display text after the grid has been
                        // repainted.
                        callback.load(IFSubmitTypeCell.this.text);
                    }
                }
            }

            public void loadFail() {
                IFLogger.error("present");
            }
        });

    }

    public boolean hasLastStatus() {
        return lastStatus;
    }

    /**
     * Clears the error state and brings back the normal or pressed icon according to disable,
     * undoing setError.
     */
    public void restoreNormalEdit() {
        if (disable) {
            icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_press"));
        } else {
            icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_normal"));
        }
        this.isError = false;
    }

    /**
     * Takes the row first, then the column, unlike the col/row order used elsewhere in this class.
     */
    public void setRowCol(int r, int c) {
        row = r;
        col = c;
    }

    public String getValue() {
        return text;
    }

    public IFBaseWidget getWidget() {
        return parameter;
    }

    /**
     * Empty when the widget JSON was missing and no parameter was built.
     */
    public String getWidgetName() {
        if (parameter != null) {
            return parameter.getWidgetName();
        }
        return "";
    }

    public List<String> getDependence() {
        return dependence;
    }

    @Override
    public void setError() {
        super.setError();
        // The red icon is loaded once from the device context and reused for later errors.
        if (errorIcon == null) {
            // 读取错误状态图标
            errorIcon = ((BitmapDrawable) IFResourceUtil.getDrawableById(IFContextManager.getDeviceContext(), "icon_write_red")).getBitmap();
        }
        icon = errorIcon;
    }

    @Override
    public void checkSubmitData(List<IFWriteDataNode> all) {
        if (all != null) {
            // The node gets reportIndex minus one together with the real value, not the formatted
            // text.
            all.add(new IFWriteDataNode(this.reportIndex - 1, this.col, this.row, this.type, cellRealValue));
        }
    }

    @Override
    public String getErrorMsg() {
        // Validates the stored real value; a failure also puts the cell into the error state
        // through getErrorTip.
        String error = IFParaValidator.checkValid(cellRealValue, options);
        if (IFStringUtils.isNotEmpty(error)) {
            return getErrorTip();
        }
        return "";
    }

    /**
     * Builds a line such as "\nS:B3:reason" for sheet S and cell B3, using the widget's "errorMsg"
     * or a localized default reason; the leading newline separates messages when several are
     * joined.
     */
    protected String getErrorTip() {
        setError();
        String sheet = "";
        String cr = IFColumnRow.getStringWithColRow(col, row);
        if (IFStringUtils.isNotEmpty(cr)) {
            sheet = cr + ':';
        }
        if (IFStringUtils.isNotEmpty(this.sheetName)) {
            sheet = this.sheetName + ':' + sheet;
        }
        String reason = options.optString("errorMsg", IFInternationalUtil.getString(context, "fr_entered_not_suitable"));
        return '\n' + sheet + reason;
    }

    @Override
    public JSONObject getJSON() {
        JSONObject result = null;
        if (options != null) {
            result = options;
        } else {
            result = new JSONObject();
        }
        return result;
    }

    @Override
    public JSONObject getWidgetJSON() {
        // Only widget types that the editor factory marks as caching data expose their JSON;
        // others return null.
        if (IFParaWidgetEditorFactory.needCacheData(type)) {
            return getJSON();
        } else {
            return null;
        }
    }

    /**
     * 判断用户输入值是否发生了改变。
     */
    public boolean isChanged() {
        // Compares the displayed text with the editor's value, so a formatted or masked text can
        // also count as a change.
        if (parameter == null) {
            return false;
        }
        return !IFComparatorUtils.equals(this.text, this.parameter.getValue());
    }

    /**
     * Pulls a value that was changed outside the normal edit path into text and cellRealValue and
     * returns the formatted text; returns empty when nothing changed.
     */
    public String getExternalChangedValue() {
        if (isChanged() && parameter != null) {
            text = parameter.getValue();
            cellRealValue = text;
            formatRealValueToText();
            return text;
        }
        return "";
    }

    @Override
    public String getType() {
        return type;
    }
}
