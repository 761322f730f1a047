/*
 * Shows a button editor with a date-time icon. The editor's text is the parameter value, and hints
 * and click listeners are passed on to the editor.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaDateTimeAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor dateText;

    public IFFormParaDateTimeAttacher(Context context) {
        super(context);
    }

    /**
     * Runs from the base constructor; layout params are set before the editor is created and
     * added.
     */
    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dateText = new IFParaWidgetAttacherButtonEditor(context);
        dateText.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_datetime_normal"));
        addView(dateText);
    }

    @Override
    public String getValue() {
        // The value maps to the editor's text, not its value, and reads as an empty string while
        // the editor is absent.
        if (dateText == null) {
            return "";
        }
        return dateText.getText();
    }

    @Override
    public void setValue(String value) {
        // Writes are ignored while the editor is absent.
        if (dateText != null) {
            dateText.setText(value);
        }
    }

    @Override
    public void setHint(String hint) {
        dateText.setHint(hint);
    }

    @Override
    public void setClicklistener(View.OnClickListener clickListener) {
        dateText.setClicklistener(clickListener);
    }
}
