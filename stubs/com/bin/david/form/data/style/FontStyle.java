// Stand-in for SmartTable (com.bin.david.form), which no registry here serves:
// a text size (sp) and colour.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

public class FontStyle {
    private final float textSizePx;
    private final int textColor;

    public FontStyle(Context context, int sizeSp, int textColor) {
        this.textSizePx = sizeSp * context.getResources().getDisplayMetrics().scaledDensity;
        this.textColor = textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSizePx);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
