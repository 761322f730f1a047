/*
 * A LinearLayout base for form parameter widgets. Subclasses supply init, getValue and setValue;
 * getText and setText fall back to the value, and the other setters do nothing unless a subclass
 * overrides them.
 */
package com.fr.android.parameter.widgetattach;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class IFAbsFormParaWidgetAttacher extends LinearLayout implements IFFormParaWidgetAttacher {

    /**
     * init runs inside this constructor, before any subclass field initializer. A subclass field
     * that init sets must have no initializer, or the initializer would overwrite what init
     * stored.
     */
    public IFAbsFormParaWidgetAttacher(Context context) {
        super(context);
        init(context);
    }

    public String getText() {
        return getValue();
    }

    @Override
    public void setText(String text) {
        setValue(text);
    }

    @Override
    public void setHint(String text) {

    }

    public void setDelimiter(String delimiter) {

    }

    @Override
    public abstract void setValue(String value);

    @Override
    public abstract String getValue();

    @Override
    public void setClicklistener(View.OnClickListener listener) {

    }

    @Override
    public void setItems(ArrayList<String> items) {

    }

    public void setTextSize(int size) {

    }

    public void setEditorBackground(int background) {

    }

    public void setTextCenter(boolean isCenter) {

    }

    /**
     * 初始化
     *
     * @param context context
     */
    protected abstract void init(Context context);
}
