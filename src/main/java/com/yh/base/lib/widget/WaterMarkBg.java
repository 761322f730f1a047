/*
 * Gives the watermark background drawable of base.library.view a class in this package; labels,
 * degrees and font size go to the superclass unchanged.
 */
package com.yh.base.lib.widget;

import android.content.Context;

import java.util.List;

/**
 * The yh name of the watermark background; the same drawable as base.library.view.WaterMarkBg.
 */
public class WaterMarkBg extends base.library.view.WaterMarkBg {

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        super(context, labels, degrees, fontSize);
    }
}
