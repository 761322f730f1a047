/*
 * A subclass of EditTextWithDeleteNew that adds nothing and passes each constructor straight
 * through, so all behaviour stays in the parent.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clearable input of the password screens; it is EditTextWithDeleteNew.
 */
public class MyClearEditText extends EditTextWithDeleteNew {

    public MyClearEditText(Context context) {
        super(context);
    }

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
