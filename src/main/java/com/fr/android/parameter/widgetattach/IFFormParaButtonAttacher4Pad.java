/*
 * Pad variant of the search button: one centered editor in a layout that also centers its content.
 * The editor gets an explicit size from the first layout params with a positive width. Value
 * reads, value writes and clicks pass through to the editor.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherSimpleEditor4Pad;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaButtonAttacher4Pad extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherSimpleEditor4Pad text;
    /**
     * Becomes true once the editor has been sized, so later layout params no longer resize it. Its
     * initializer runs after init, which leaves it false.
     */
    private boolean refresh = false;

    public IFFormParaButtonAttacher4Pad(Context context) {
        super(context);
    }

    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        this.setGravity(Gravity.CENTER);
        text = new IFParaWidgetAttacherSimpleEditor4Pad(context);
        text.setCenter(true);
        text.setEditorResource(IFResourceUtil.getDrawableId(context, "button_searchs_normal"));
        addView(text);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Inside init this runs before the editor is created, so the MATCH_PARENT params set there
        // (width -1) are skipped. Only a later call with a real width, for example 300 by 80,
        // sizes the editor.
        if (text != null && !refresh && params.width > 0) {
            text.setSize(params.width, params.height);
            refresh = true;
        }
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
        if (text != null) {
            text.setValue(value);
        }
    }

    @Override
    public void setClicklistener(View.OnClickListener clickListener) {
        text.setClicklistener(clickListener);
    }
}
