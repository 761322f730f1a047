/*
 * Shows a toggle editor with multi-select icons for a group of items. The value is held locally
 * and pushed into the editor only when setItems runs. Text, delimiter and click handling go
 * straight to the editor.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherToggleEditor;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;

public class IFFormParaCheckbocGroupAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherToggleEditor editor;
    /**
     * Starts as an empty string in init and changes only through setValue; getValue returns it as
     * stored.
     */
    private String value;

    public IFFormParaCheckbocGroupAttacher(Context context) {
        super(context);
    }

    protected void init(Context context) {
        value = "";
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editor = new IFParaWidgetAttacherToggleEditor(context);
        editor.setCheckedIcon(IFResourceUtil.getDrawableId(context, "icon_many_press"));
        editor.setUncheckedIcon(IFResourceUtil.getDrawableId(context, "icon_many_normal"));
        addView(editor);
    }

    @Override
    public void setItems(ArrayList<String> items) {
        // The items go in first so the stored value is applied against the new list. A value set
        // after this call reaches the editor only on the next setItems.
        editor.setItems(items);
        editor.setValue(value);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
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
