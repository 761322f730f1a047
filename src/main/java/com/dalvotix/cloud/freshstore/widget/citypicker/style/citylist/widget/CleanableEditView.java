/*
 * A subclass of EditTextWithDeleteNew that adds nothing; it only forwards the one-, two- and
 * three-argument constructors, so it can be created in code or from layout XML under this name.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.style.citylist.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvotix.cloud.freshstore.widget.EditTextWithDeleteNew;

/**
 * The search input of the city list: an input with a clear button (EditTextWithDeleteNew).
 */
public class CleanableEditView extends EditTextWithDeleteNew {

    public CleanableEditView(Context context) {
        super(context);
    }

    public CleanableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanableEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
