/*
 * Paints a horizontal bar as a shaded block: a top-to-bottom shade fill, a one-pixel outline in a
 * stroke color derived from the bar color, and a lighter inner line one pixel inside two of its
 * edges. Null rects and color 0 draw nothing, and bars at MIN_WIDTH or MIN_HEIGHT or below go
 * through drawNormal instead. axisReversed only moves the inner line.
 */
package com.fr.android.chart.style;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.shape.IFChartRect;

public class IFBarHorizontal3DStyle extends IFBarStyle {

    private boolean axisReversed;

    public IFBarHorizontal3DStyle(int color, IFChartRect rect, boolean avoidOriginDraw, boolean axisReversed) {
        this.color = color;
        this.rect = rect;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }

    @Override
    public void paintStyle(Canvas g, Paint paint) {
    	// Color 0 is fully transparent ARGB, so it is treated as nothing to paint.
    	if (rect == null || color == 0) {
    		return;
    	}
    	
    	// A height of 4, for example, meets this check and falls back; drawNormal paints only when
    	// avoidOriginDraw is set.
    	if (rect.getWidth() <= MIN_WIDTH || rect.getHeight() <= MIN_HEIGHT) {
            drawNormal(g, paint, rect, color);
            return;
    	}
    	
    	g.save();
    	LinearGradient paintLinearGradient = new LinearGradient((float)rect.getX(), (float)rect.getY(), (float)rect.getX(), (float)(rect.getY() + rect.getHeight()), 
                    getShadeStartColor(), getShadeEndColor(), android.graphics.Shader.TileMode.CLAMP);
    	
        paint.setShader(paintLinearGradient);
        rect.paint(g, paint);
        
        paint.setShader(null);
        paint.setColor(getStrokeColor());
        paint.setStrokeWidth(STROKE_WIDTH);
        rect.draw(g, paint);
        
        paint.setColor(getInnerStrokeColor());
        // Normal draws the inner line along the top, then down the right side; reversed goes up
        // the left side, then along the top. For rect (10, 20, 100, 30): normal is (11, 21) →
        // (109, 21) → (109, 48); reversed is (11, 48) → (11, 21) → (109, 21).
        Path path = new Path();
        if (axisReversed) {
        	path.moveTo((float)rect.getX() + 1, (float)(rect.getY() + rect.getHeight()) - 2);
            path.lineTo((float)rect.getX() + 1, (float)rect.getY() + 1);
            path.lineTo((float)(rect.getX() + rect.getWidth()) - 1, (float)rect.getY() + 1);
        } else {
        	path.moveTo((float)rect.getX() + 1, (float)rect.getY() + 1);
            path.lineTo((float)(rect.getX() + rect.getWidth()) - 1, (float)rect.getY() + 1);
            path.lineTo((float)(rect.getX() + rect.getWidth()) - 1, (float)(rect.getY() + rect.getHeight()) - 2);
        }
        
        // STROKE keeps the open two-segment path a line instead of a filled triangle. The caller's
        // Paint is left in STROKE style.
        paint.setStyle(Paint.Style.STROKE);
        g.drawPath(path, paint);
        g.restore();
    }
}
