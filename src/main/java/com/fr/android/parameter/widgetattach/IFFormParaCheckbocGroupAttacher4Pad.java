/*
 * Pad variant of the multi-select toggle group. The editor is sized once from the first layout
 * params with a positive width. Value writes go to both a local copy and the editor, and value
 * reads come from the editor itself. The local copy is applied to the editor again whenever the
 * item list is replaced.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherToggleEditor4Pad;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;

public class IFFormParaCheckbocGroupAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherToggleEditor4Pad editor;
    /**
     * Becomes true after the first sizing. Its initializer runs after init, which never sets it.
     */
    private boolean refresh = false;
    private String value;

    public IFFormParaCheckbocGroupAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        value = "";
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editor = new IFParaWidgetAttacherToggleEditor4Pad(context);
        editor.setCheckedIcon(IFResourceUtil.getDrawableId(context, "icon_many_press"));
        editor.setUncheckedIcon(IFResourceUtil.getDrawableId(context, "icon_many_normal"));
        addView(editor);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Skipped during init because the editor is still null, so sizing waits for params with a
        // real width.
        if (editor != null && !refresh && params.width > 0) {
        	editor.setSize(params.width, params.height);
            refresh = true;
        }
    }

    @Override
    public void setItems(ArrayList<String> items) {
        // The stored value is applied again after the items change, so a value set before the list
        // arrives still reaches the editor.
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
