/*
 * Limits the base editor's field to one line and, for passwords, switches it to hidden-text input.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.text.InputType;

/**
 * A one-line text field of the parameter panel (a text or password parameter); a password is
 * typed hidden.
 */
public class CoreTextEditor extends CoreTextAbstractEditor {

    public CoreTextEditor(Context context, String value, String waterMark, boolean isPassword) {
        super(context, value, waterMark);
        editor.setSingleLine(true);
        // Without the password flag, the input type set by the base editor stays.
        if (isPassword) {
            editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
