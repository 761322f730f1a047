/*
 * Shows a report cell that collects uploaded image attachments: settings come from the cell's JSON
 * widget object, a tap opens an image chooser activity, and getSubmitResult records the returned
 * attachment ids and redraws the cell. The static fromPhoto flag decides whether a result is added
 * to the current list or replaces it. The flag is cleared after each result and on each tap. The
 * cell text becomes the attachment count followed by two localized strings, and it is also pushed
 * to the bound parameter when there is one.
 */
package com.fr.android.write;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFParaValidator;
import com.fr.android.report.IFAbstractGrid;
import com.fr.android.report.IFGrid;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.ui.imageupload.IFSelectChooseActivity;
import com.fr.android.ui.imageupload.IFSelectChooseActivity4Pad;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFSubmitUpLoadFileCell extends IFSubmitTypeCell {
    private String errorMsg = "";
    protected boolean singleSelect = false;
    protected List<String> imageAttachid = new ArrayList<String>();
    /**
     * Comma-joined names of uploaded files, passed to the chooser as the hasUpNames extra.
     */
    private String hasUpNames = "";
    private String location;
    private boolean allowBlank;
    private boolean needSubmit;
    /**
     * Static, so one flag is shared by every cell instance.
     */
    public static boolean fromPhoto = false;
    protected String accept;

    public IFSubmitUpLoadFileCell(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject o, Rect rect, String text) {
        super(context, rhino, scope, o, rect, text);
        if(o != null) {
            JSONObject widget = o.optJSONObject("widget");
            if(widget != null){
                // Only a maxlength of exactly 1 means single selection; a missing key gives 0,
                // which means multi-selection.
                singleSelect = widget.optInt("maxlength") == 1;
                errorMsg = widget.optString("errorMsg");
                location = widget.optString("location");
                allowBlank = widget.optBoolean("allowBlank");
                needSubmit = widget.optBoolean("needSubmit");
                accept = widget.optString("accept");
            }
        }
        imageAttachid.clear();

    }

    /**
     * Ignores type, runs the callback-less overload and returns the status that call leaves in
     * lastStatus.
     */
    public boolean getSubmitResult(int type, String attString, String value, IFGrid grid) {

        getSubmitResult(attString, value, grid, null);

        return lastStatus;
    }

    public void getSubmitResult(String attString, String value, IFAbstractGrid grid, Callback callback) {
        if (fromPhoto) {
            // In single-select mode a new photo replaces the earlier one instead of being added.
            if (singleSelect) {
                imageAttachid.clear();
                hasUpNames = "";
            }
            imageAttachid.add(value);
            if(IFStringUtils.isEmpty(hasUpNames)){
                this.hasUpNames = attString;
            } else {
                this.hasUpNames = this.hasUpNames + "," + attString;
            }
        } else {
            // Otherwise value is the whole comma-separated id list, with duplicates dropped:
            // "a,b,a" gives [a, b] and a label count of 2.
            imageAttachid.clear();
            this.hasUpNames = attString;
            if(IFStringUtils.isNotEmpty(value)) {
                String arr[] = value.split(",");
                for (int i = 0; i < arr.length; i++) {
                    if (!imageAttachid.contains(arr[i])) {
                        imageAttachid.add(arr[i]);
                    }
                }
            }
        }
        String p = context.getString(IFResourceUtil.getStringId(context, "fr_photos"));
        String up = context.getString(IFResourceUtil.getStringId(context, "fr_uploaded"));
        text = cellRealValue = imageAttachid.size() + p + up;
        icon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), IFResourceUtil.getDrawableId(context, "icon_write_normal"));
        // Validation checks the raw value, not the id list. A non-empty message marks the cell in
        // error, shows the message and blanks both text and real value.
        String valid = IFParaValidator.checkValid(value, options);
        if(IFStringUtils.isNotEmpty(valid)){
            setError();
            IFUIMessager.error(context, valid);
            text = "";
            cellRealValue = "";
            lastStatus = false;
        } else {
            lastStatus = true;
        }
        // Cleared so the next result replaces the list unless the flag is raised again first.
        fromPhoto = false;
        if (parameter != null) {
            parameter.setValue(text);
        }
        grid.refreshUI();
    }


    /**
     * Rebuilds the label from the current attachment count, the same way getSubmitResult does.
     */
    public void setData(String json) {
        String up = context.getString(IFResourceUtil.getStringId(context, "fr_uploaded"));
        String p = context.getString(IFResourceUtil.getStringId(context, "fr_photos"));
        text = cellRealValue = imageAttachid.size() + p + up;
    }

    public void doClick(MotionEvent event) {
        if (!disable && !invisible) {
            fromPhoto = false;
            // Any accept setting other than exactly "jpg|png|gif" only shows an info message and
            // does not open the chooser.
            if(!IFStringUtils.isEmpty(accept) && !IFComparatorUtils.equals("jpg|png|gif",accept)) {
                String pic = context.getString(IFResourceUtil.getStringId(context, "fr_only_picture_supported"));
                IFUIMessager.info(context, pic);
                return;
            }
            Intent intent = new Intent();
            if (IFContextManager.isPad()) {
                intent.setClass(context, IFSelectChooseActivity4Pad.class);
            } else {
                intent.setClass(context, IFSelectChooseActivity.class);
            }
            // The chooser receives this cell's position, selection mode and already uploaded
            // names. The cast below requires the context to be an Activity, and 200 is the request
            // code.
            intent.putExtra("row", row);
            intent.putExtra("col", col);
            intent.putExtra("reportIndex", reportIndex);
            intent.putExtra("singleSelect", singleSelect);
            intent.putExtra("hasUpNames",hasUpNames);
            ((Activity) context).startActivityForResult(intent, 200);
        }
    }

    @Override
    public void doOneClick4Test() {
        doClick(null);
    }

    public String getExternalChangedValue() {
        return "";
    }
}
