/*
 * Pad variant of the single-choice dropdown: a button editor with a down-arrow icon that takes its
 * size from the first layout params with a positive width. Value, text, hint and click calls go to
 * the editor, and values are passed without any comma replacement.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherButtonEditor4Pad;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaDropdownComboboxAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherButtonEditor4Pad text;
    /**
     * Set to false by its initializer after init has run, and set to true on the first sizing.
     */
    private boolean refresh = false;

    public IFFormParaDropdownComboboxAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherButtonEditor4Pad(context);
        text.setButtonResource(IFResourceUtil.getDrawableId(context, "icon_down_normal"));
        addView(text);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // In init the editor is still null here. A later call with width 0 or -1 is also skipped,
        // and sizing waits for a positive width.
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
        text.setValue(value);   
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
