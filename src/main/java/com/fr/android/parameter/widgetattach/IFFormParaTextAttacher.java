/*
 * Holds one simple editor for a text, number or password widget, sized to fill the widget, and
 * forwards value, hint, tap listener and enabled state to it. Each method checks for the editor,
 * so calls before init do nothing or return an empty string.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherSimpleEditor;

/**
 * Text, number or password widget of a form: a field that shows the value (the value and the shown text are one).
 */
public class IFFormParaTextAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherSimpleEditor text;

    public IFFormParaTextAttacher(Context context) {
        super(context);
    }

    /**
     * Makes the widget fill its parent before adding the editor that all other methods forward to.
     */
    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherSimpleEditor(context);
        addView(text);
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
        // The container's state is set first, then the editor's, so both report the same state.
        super.setEnabled(enabled);
        if (text != null) {
            text.setEnabled(enabled);
        }
    }
}
