/*
 * Pad variant of the single-select toggle group. The editor gets one explicit size from the first
 * layout params whose width is positive. Value writes update both the local copy and the editor,
 * and value reads ask the editor. setItems applies the local copy again, so a value set before the
 * list arrives still takes effect.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherToggleEditor4Pad;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;

public class IFFormParaComboboxGroupAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherToggleEditor4Pad editor;
    /**
     * Marks that the editor has been sized. Its initializer runs after init, which leaves it
     * false.
     */
    private boolean refresh = false;
    private String value;

    public IFFormParaComboboxGroupAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        value = "";
        // These are AbsListView.LayoutParams with MATCH_PARENT (-1), and the editor is still null
        // at this point, so the override below does not size anything from them.
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        editor = new IFParaWidgetAttacherToggleEditor4Pad(context);
        editor.setCheckedIcon(IFResourceUtil.getDrawableId(context, "icon_only_press"));
        editor.setUncheckedIcon(IFResourceUtil.getDrawableId(context, "icon_only_normal"));
        addView(editor);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // A call with, say, 400 by 60 sizes the editor once; any later params change only this
        // layout, not the editor.
        if (editor != null && !refresh && params.width > 0) {
            editor.setSize(params.width, params.height);
            refresh = true;
        }
    }

    @Override
    public void setItems(ArrayList<String> items) {
        editor.setItems(items);
        editor.setValue(value);
    }

    @Override
    public String getValue() {
    	return editor.getValue();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        editor.setValue(value);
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
