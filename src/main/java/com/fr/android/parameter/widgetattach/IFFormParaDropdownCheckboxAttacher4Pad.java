/*
 * Pad variant of the multi-choice dropdown: a button editor with a down-arrow icon, sized once
 * from the first layout params with a positive width. Written values have every comma replaced by
 * 、 before they reach the editor, while text is passed through as given.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor4Pad;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaDropdownCheckboxAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor4Pad text;
    /**
     * Set after the first sizing so that later params do not resize the editor.
     */
    private boolean refresh = false;

    public IFFormParaDropdownCheckboxAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherButtonEditor4Pad(context);
        text.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_down_normal"));
        addView(text);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Skipped inside init, since the editor is created after that call.
        if (text != null && !refresh && params.width > 0) {
            text.setSize(params.width, params.height);
            refresh = true;             
        }
    }

    @Override
    public String getValue() {
        return text.getValue();
    }

    @Override
    public void setValue(String value) {
        // Empty input bypasses the replacement; "x,y" would be sent to the editor as "x、y".
        if (IFStringUtils.isEmpty(value)) {
        	text.setValue(value);
        }
        else
        {
        	text.setValue(value.replace(",", "、"));
        }
    }

    @Override
    public String getText() {
        // Returns an empty string while the editor is absent.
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
