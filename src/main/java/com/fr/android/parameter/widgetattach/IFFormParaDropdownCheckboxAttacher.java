/*
 * Shows a button editor with a down-arrow icon for a multi-choice dropdown, and keeps value and
 * text as separate editor properties. Values written in reach the editor with each comma turned
 * into 、.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaDropdownCheckboxAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor text;

    public IFFormParaDropdownCheckboxAttacher(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherButtonEditor(context);
        text.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_down_normal"));
        addView(text);
    }

    @Override
    public String getValue() {
        if (text == null) {
            return "";
        }
        return text.getValue();
    }

    @Override
    public void setValue(String value) {
        // Nothing happens while the editor is absent. Empty values go to the editor as given,
        // without the replacement.
        if (text == null) {
        } else if (IFStringUtils.isEmpty(value)) {
            text.setValue(value);
        } else {
            // For example, "a,b,c" is passed to the editor as "a、b、c".
            text.setValue(value.replace(",", "、"));
        }
    }

    @Override
    public String getText() {
        // Text reads give an empty string while the editor is absent, and text writes are dropped
        // then.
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
