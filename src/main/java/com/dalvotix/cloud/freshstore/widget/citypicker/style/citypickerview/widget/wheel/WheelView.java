/*
 * A subclass of DatePickerView that adds no behaviour; it forwards the code and layout-XML
 * constructors so the wheel can be declared under this name.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.style.citypickerview.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvotix.cloud.freshstore.android.widget.DatePickerView;

/**
 * A wheel of the province/city/district picker: a column of names with the middle one selected
 * (the app's DatePickerView wheel).
 */
public class WheelView extends DatePickerView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
