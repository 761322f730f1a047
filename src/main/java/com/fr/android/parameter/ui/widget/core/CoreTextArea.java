/*
 * Turns the base editor's field into a multi-line text box: single-line mode is off, input is
 * multi-line, and long lines wrap instead of scrolling sideways.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.text.InputType;

/**
 * A text field of several lines for a text area parameter; long text wraps.
 */
public class CoreTextArea extends CoreTextAbstractEditor {

    public CoreTextArea(Context context, String value, String waterMark) {
        super(context, value, waterMark);
        editor.setSingleLine(false);
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editor.setHorizontallyScrolling(false);
    }
}
