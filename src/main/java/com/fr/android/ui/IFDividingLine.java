/*
 * A plain view whose only feature is a fixed light grey background; its thickness comes from the
 * layout params its parent gives it.
 */
package com.fr.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A thin grey line between two parts of a page.
 */
public class IFDividingLine extends View {

    public IFDividingLine(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xdd, 0xdd, 0xdd));
    }
}
