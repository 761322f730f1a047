/*
 * Subclasses EditTextWithDeleteNew only to make it available under this package name, and adds no
 * behaviour. Each constructor passes its arguments straight to the matching parent constructor.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvotix.cloud.freshstore.widget.EditTextWithDeleteNew;

/**
 * The input field with a clear button that the layouts name under this package; it is
 * EditTextWithDeleteNew.
 */
public class EditTextWithDelete extends EditTextWithDeleteNew {

    public EditTextWithDelete(Context context) {
        super(context);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
