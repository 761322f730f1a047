/*
 * Draws a translucent white data-tip marker for a pie chart: a circle with a pointer above it. Its
 * radius is always 30 percent of the value passed in, whether through the constructor or setR.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.IFPoint2D;

public class IFDataTipButton4Pie extends IFDataTipButton {

    private static final float PERCENT = 0.3f;
    private static final int COLOR = Color.argb(127, 255, 255, 255);

    /**
     * Zero after the no-argument constructor, so the marker has no size until setR is called.
     */
    private float r = 0f;

    public IFDataTipButton4Pie() {
        super();
    }

    public IFDataTipButton4Pie(float r, IFPoint2D center) {
        super(COLOR, center);
        this.r =  r * PERCENT;
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        paint.setColor(COLOR);
        paint.setAntiAlias(true);
        path.reset();
        // Pointer above the circle: for an input of 50, r is 15, the tip 19 above the center, the
        // base 12 above, 5 either side.
        path.moveTo((float)center.getX(), (float)(center.getY()) - r * 19F / 15F);

        path.lineTo((float)center.getX() + r  / 3f, (float)(center.getY()) - r * 4f / 5f);

        path.lineTo((float)center.getX() - r  / 3f, (float)(center.getY()) - r * 4f / 5f);

        path.lineTo((float)center.getX(), (float)(center.getY()) - r * 19F / 15F);

        path.getPath().addCircle((float)center.getX(), (float)center.getY(), r, Path.Direction.CW);
        path.paint(canvas, paint);
    }

    @Override
    public void setR(float r) {
        this.r = r * PERCENT;
    }
}
