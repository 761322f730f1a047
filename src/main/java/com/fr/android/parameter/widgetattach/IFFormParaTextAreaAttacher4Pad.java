/*
 * Wraps one pad editor that fills the widget and forwards value, hint, tap listener and enabled
 * state to it. Its size is pushed to the editor once, from the first layout params with a positive
 * width; before init builds the editor, the methods do nothing or return an empty string.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherSimpleEditor4Pad;

/**
 * Pad text area widget; the field is sized once from the first positive layout width.
 */
public class IFFormParaTextAreaAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherSimpleEditor4Pad text;
    /**
     * Set once the editor has been sized; later layout changes never resize it.
     */
    private boolean refresh = false;

    public IFFormParaTextAreaAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherSimpleEditor4Pad(context);
        addView(text);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The MATCH_PARENT params set in init have a negative width and never size the editor;
        // later 300 × 80 pixel params call setSize(300, 80), and a 400-wide one after that is
        // ignored. The height is passed as given.
        if (text != null && !refresh && params.width > 0) {
            text.setSize(params.width, params.height);
            refresh = true;
        }
    }

    @Override
    public String getValue() {
        return text == null ? "" : text.getValue();
    }

    @Override
    public void setValue(String value) {
        if (text != null) {
            text.setValue(value);
        }
    }

    @Override
    public void setHint(String hint) {
        if (text != null) {
            text.setHint(hint);
        }
    }

    @Override
    public void setClicklistener(View.OnClickListener clickListener) {
        if (text != null) {
            text.setClicklistener(clickListener);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (text != null) {
            text.setEnabled(enabled);
        }
    }
}
