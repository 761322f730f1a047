/*
 * Shows a toggle editor with single-select icons for a group of items. The value is kept locally
 * and handed to the editor only in setItems. Text, delimiter and click-listener calls go directly
 * to the editor.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherToggleEditor;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;

public class IFFormParaComboboxGroupAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherToggleEditor editor;
    /**
     * Empty after init and changed only by setValue; getValue returns it as stored, not the
     * editor's current choice.
     */
    private String value;

    public IFFormParaComboboxGroupAttacher(Context context) {
        super(context);
    }

    protected void init(Context context) {
        value = "";
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editor = new IFParaWidgetAttacherToggleEditor(context);
        editor.setCheckedIcon(IFResourceUtil.getDrawableId(context, "icon_only_press"));
        editor.setUncheckedIcon(IFResourceUtil.getDrawableId(context, "icon_only_normal"));
        addView(editor);
    }

    @Override
    public void setItems(ArrayList<String> items) {
        // The list goes in first, then the stored value, so the value is matched against the new
        // items. setValue alone does not reach the editor.
        editor.setItems(items);
        editor.setValue(value);
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getText() {
        return editor.getText();
    }

    @Override
    public void setText(String text) {
        editor.setText(text);
    }

    @Override
    public void setDelimiter(String delimiter) {
        editor.setDelimiter(delimiter);
    }

    @Override
    public void setClicklistener(View.OnClickListener clickListener) {
        editor.setClicklistener(clickListener);
    }

    @Override
    public void setHint(String hint) {

    }

}
