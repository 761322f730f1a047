/*
 * Pad variant of the date-time field: a button editor with a date-time icon, sized once from the
 * first layout params with a positive width. The value is the editor's text, and hints and click
 * listeners are forwarded to the editor.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor4Pad;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaDateTimeAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor4Pad dateText;
    /**
     * True after the editor has been sized once, so later params leave its size alone.
     */
    private boolean refresh = false;

    public IFFormParaDateTimeAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dateText = new IFParaWidgetAttacherButtonEditor4Pad(context);
        dateText.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_datetime_normal"));
        addView(dateText);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // During init the editor does not exist yet, so the fill-parent params set there do not
        // size it.
        if (dateText != null && !refresh && params.width > 0) {
            dateText.setSize(params.width, params.height);
            refresh = true;
        }
    }

    @Override
    public String getValue() {
        return dateText.getText();
    }

    @Override
    public void setValue(String value) {
        dateText.setText(value);   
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
