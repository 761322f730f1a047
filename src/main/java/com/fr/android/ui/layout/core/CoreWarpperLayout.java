/*
 * A vertical LinearLayout, so children stack top to bottom in the order they are added, and a
 * title added before the widget view shows above it.
 */
package com.fr.android.ui.layout.core;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The frame of a form or parameter widget: a vertical layout that holds the widget's title bar (if
 * any) above the widget's own view.
 */
public class CoreWarpperLayout extends LinearLayout {

    public CoreWarpperLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
