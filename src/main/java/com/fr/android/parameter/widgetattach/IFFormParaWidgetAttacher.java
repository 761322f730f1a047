/*
 * Common surface a form uses to fill and wire a parameter field, whatever widget backs it: value
 * and text set separately, hint, choices and tap listener.
 */
package com.fr.android.parameter.widgetattach;

import android.view.View;

import java.util.ArrayList;

/**
 * The field a form shows for a parameter widget: its value and shown text, its hint, its choices
 * and what a tap on it does.
 */
public interface IFFormParaWidgetAttacher {

    void setText(String text);

    void setHint(String text);

    void setValue(String value);

    String getValue();

    void setClicklistener(View.OnClickListener listener);

    void setItems(ArrayList<String> items);
}
