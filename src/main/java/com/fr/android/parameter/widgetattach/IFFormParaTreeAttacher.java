/*
 * Shows a tree widget as a button editor with a down-arrow icon and forwards value, shown text,
 * hint, tap listener and enabled state to it. Value and shown text go through separate calls, so
 * after a choice callers set both to keep the chosen nodes and their labels in step. Every method
 * checks for the editor, so calls before init do nothing or return an empty string.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor;
import com.fr.android.stable.IFResourceUtil;

/**
 * Tree widget of a form: a drop-down field whose value (the chosen nodes) and shown text are set apart.
 */
public class IFFormParaTreeAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor text;

    public IFFormParaTreeAttacher(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherButtonEditor(context);
        // The arrow picture is looked up by resource name through IFResourceUtil when the widget
        // is built.
        text.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_down_normal"));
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
    public String getText() {
        // Gives an empty string before the editor exists, as getValue does.
        return text == null ? "" : text.getText();
    }

    @Override
    public void setText(String value) {
        if (text != null) {
            text.setText(value);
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
