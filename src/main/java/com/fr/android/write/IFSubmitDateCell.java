/*
 * Handles a submitted date: it validates it and shows it in the widget's format. After an edit
 * returns, getSubmitResult fires the edit events and checks the text against the widget options.
 * It then either marks the cell as an error or stores the value, reformats it and checks dependent
 * cells. Either way the layout is redrawn. When returnDate is set, checkSubmitData sends the
 * formatted real value with the cell type; otherwise it sends the text with an empty type.
 */
package com.fr.android.write;

import android.content.Context;
import android.graphics.Rect;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFParaValidator;
import com.fr.android.report.IFAbstractGrid;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 日期提交控件
 */
public class IFSubmitDateCell extends IFSubmitTypeCell {

    // 是否返回日期
    private boolean returnDate = false;

    public IFSubmitDateCell(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject json, Rect rect, String sessionID) {
        super(context, rhino, scope, json, rect, sessionID);
        JSONObject widget = json.optJSONObject("widget");
        if(widget != null) {
            // A missing widget or key leaves returnDate false, so the submission uses text with an
            // empty type.
            returnDate = widget.optBoolean("returnDate", false);
        }
    }

    @Override
    public void getSubmitResult(String value, String text, IFAbstractGrid reportLayout, Callback callback) {
        if (null == parameter) {
            return;
        }
        this.parameter.fireEvent("afteredit");
        this.parameter.fireEvent("stopedit");
        // Validation checks text, not value, and runs after the edit events have fired.
        String errorMsg = IFParaValidator.checkValid(text, options);
        if (IFStringUtils.isNotEmpty(errorMsg)) {
            IFUIMessager.error(context, errorMsg);
            setError();
            lastStatus = false;
        } else {
            this.restoreNormalEdit();
            parameter.setValue(value);
            // The display text and the real value both start as the reformatted date;
            // formatRealValueToText may then rewrite text.
            this.text = cellRealValue = dateFormat(parameter.getRealValue(), options);
            formatRealValueToText();
            reportLayout.checkDependence(this.col, this.row);
            lastStatus = true;
        }

        reportLayout.refreshUI();
    }

    @Override
    public void checkSubmitData(List<IFWriteDataNode> parameters) {
        if (parameters != null) {
            if(returnDate){
                parameters.add(new IFWriteDataNode(reportIndex - 1, col, row, type, cellRealValue));
            } else {
                parameters.add(new IFWriteDataNode(reportIndex - 1, col, row, "", text));
            }
        }
    }

    /**
     * Parses value as "yyyy-MM-dd HH:mm", then as "yyyy-MM-dd", and formats the result with the
     * widget's format, "yyyy-MM-dd" by default. E.g. a date-only value fails the first pattern and
     * parses as midnight; with the format "yyyy/MM/dd" only its separators change. If neither
     * pattern parses, value comes back unchanged.
     */
    private String dateFormat(String value, JSONObject options) {
        int success = 1;
        Date date = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        synchronized (this){
            try {
                date = sdf.parse(value);
                success = 0;
            } catch (ParseException e) {
                IFLogger.error(e.getMessage());
                success = 1;
            }
        }

        // 带时间的格式解析失败时, 按纯日期再解析一次
        if(success == 1){
          sdf = new SimpleDateFormat("yyyy-MM-dd");
            synchronized (this){
                try {
                    date = sdf.parse(value);
                } catch (ParseException e) {
                    IFLogger.error(e.getMessage());
                }
            }
        }

        if (date == null) {
            return value;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Long timeLong = cal.getTimeInMillis();
        String format = options.optString("format","yyyy-MM-dd");
        sdf = new SimpleDateFormat(format);
        return sdf.format(timeLong);

    }

    @Override
    public String getErrorMsg() {
        // Returns the widget's configured error tip rather than the validator's own message, and
        // an empty string when text is valid.
        String errorMsg = IFParaValidator.checkValid(text, options);
        if (IFStringUtils.isNotEmpty(errorMsg)) {
            return getErrorTip();
        }
        return "";
    }
}
