/*
 * Shows one centered editor with a search-button drawable as its background, and passes value
 * reads, value writes and click listeners straight through to it.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;

import com.fr.android.parameter.widgetattach.attachercompnent.IFParaWidgetAttacherSimpleEditor;
import com.fr.android.stable.IFResourceUtil;

public class IFFormParaButtonAttacher extends IFAbsFormParaWidgetAttacher {
    private IFParaWidgetAttacherSimpleEditor text;

    public IFFormParaButtonAttacher(Context context) {
        super(context);
    }

    /**
     * Runs from the base constructor; the fill-parent layout params are set before the editor is
     * created and added.
     */
    protected void init(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        text = new IFParaWidgetAttacherSimpleEditor(context);
        text.setCenter(true);
        text.setEditorResource(IFResourceUtil.getDrawableId(context, "button_searchs_normal"));
        addView(text);
    }

    @Override
    public String getValue() {
        // Returns an empty string rather than null while the editor is absent.
        if (text == null) {
            return "";
        }
        return text.getValue();
    }

    @Override
    public void setValue(String value) {
        // Writes are dropped while the editor is absent.
        if (text != null) {
            text.setValue(value);
        }
    }

    @Override
    public void setClicklistener(View.OnClickListener clickListener) {
        text.setClicklistener(clickListener);
    }
}
