/*
 * Draws a round data-tip marker for a donut chart, a translucent circle with a pointer below it
 * and an opaque dot inside, and tells the plot which category was tapped. r sets every dimension
 * of the shape and of the hit box.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.stable.IFHelper;

public class IFDataTipButton4Donut extends IFDataTipButton {

    /**
     * Circle radius; the pointer and inner dot are scaled from it.
     */
    private float r = 15f;
    private int alpha = 102;

    public IFDataTipButton4Donut() {
        super();
        r = IFHelper.calculateSize(r);
    }

    public IFDataTipButton4Donut(int seriesNum, IFPoint2D center) {
        super(seriesNum, center);
        r = IFHelper.calculateSize(r);
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {

        paint.setAntiAlias(true);
        paint.setColor(this.color);

        path.reset();

        // Pointer below the circle: with r 15 the tip is 31 below the center, the base 12 below, 6
        // either side.
        path.moveTo((float)center.getX(), (float)(center.getY()) + r * 31F / 15F);

        path.lineTo((float)center.getX() + r * 2F / 5F, (float)(center.getY()) + r * 4F / 5F);

        path.lineTo((float)center.getX() - r * 2F / 5F, (float)(center.getY()) + r * 4F / 5F);

        path.lineTo((float)center.getX(), (float)(center.getY()) + r * 31F / 15F);

        path.getPath().addCircle((float)center.getX(), (float)center.getY(), r, Path.Direction.CCW);

        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
        // The inner dot is drawn before the alpha change, so it stays opaque under the 102-alpha
        // outline.
        canvas.drawCircle((float)center.getX(), (float)center.getY(), r * 2 / 3, paint);

        paint.setAlpha(alpha);

        path.paint(canvas, paint);
    }

    @Override
    public void onClick(IFPoint2D point, IFChartGlyph canvas) {
        canvas.getPlotGlyph().onDataTipCategoryClick(seriesNum, categoryNum, canvas);
        canvas.setActionModel(IFChartActionModel.ANIMATE);
        canvas.setNeedAnimateDraw(true);
    }

    @Override
    public boolean isContains(IFPoint2D point){
        // The square starts at center - r and is 3r wide, so it reaches 2r right of and below the
        // center, over the pointer.
        IFChartRect rect = new IFChartRect(center.getX() - r, center.getY() - r, 3 * r, 3 * r);

        return rect.isContains(point);
    }


    /**
     * Stored as given, without the calculateSize scaling used by the constructors.
     */
    @Override
    public void setR(float r) {
        this.r = r;
    }


}
