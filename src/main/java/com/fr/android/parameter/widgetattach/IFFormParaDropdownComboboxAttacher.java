/*
 * Shows a button editor with a down-arrow icon for a single-choice dropdown, and forwards value,
 * text, hint and click calls to it unchanged. Value and text are kept as separate properties on
 * the editor.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaDropdownComboboxAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor text;

    public IFFormParaDropdownComboboxAttacher(Context context) {
        super(context);
    }

    /**
     * Runs from the base constructor, before this class's field initializers. The editor field has
     * no initializer, so it keeps the editor created here.
     */
    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherButtonEditor(context);
        text.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_down_normal"));
        addView(text);
    }

    @Override
    public String getValue() {
        // Value and text reads return an empty string while the editor is absent, and writes are
        // dropped then.
        if (text == null) {
            return "";
        }
        return text.getValue();
    }

    @Override
    public void setValue(String value) {
        if (text != null) {
            text.setValue(value);
        }
    }

    @Override
    public String getText() {
        if (text == null) {
            return "";
        }
        return text.getText();
    }

    @Override
    public void setText(String value) {
        if (text != null) {
            text.setText(value);
        }
    }

    @Override
    public void setHint(String hint) {
        text.setHint(hint);
    }

    @Override
    public void setClicklistener(View.OnClickListener clickListener) {
        text.setClicklistener(clickListener);
    }

}
