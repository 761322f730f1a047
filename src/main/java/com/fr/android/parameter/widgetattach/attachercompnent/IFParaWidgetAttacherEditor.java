/*
 * Lets attachers set up the inner field the same way: value, hint, tap listener, and button and
 * background pictures given as resource ids.
 */
package com.fr.android.parameter.widgetattach.attachercompnent;

import android.view.View.OnClickListener;

/**
 * The field of a form parameter widget: its value (shown as text), its hint, the picture of its
 * button and its background, and what a tap on it does.
 */
public interface IFParaWidgetAttacherEditor {

    void setValue(String value);

    String getValue();

    void setHint(String hint);

    void setButtonResource(int id);

    void setClicklistener(OnClickListener clickListener);

    void setEditorResource(int id);
}
