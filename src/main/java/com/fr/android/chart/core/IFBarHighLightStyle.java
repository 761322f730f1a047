/*
 * Draws a highlighted bar in three layers: a vertical fill from a brighter shade of the base color
 * to the base color, a translucent white triangle over the bar's left part, and a one-pixel white
 * outline. Bars too small for the inset get a flat base-color fill instead. When the axis is
 * reversed, a glow is painted first, and the fill and sheen run from the bottom instead of the
 * top. Every step uses the same Paint object, so the order of shader, shadow and color changes
 * matters.
 */
package com.fr.android.chart.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.shape.IFChartRect;

public class IFBarHighLightStyle extends IFHighLightChart {

    protected IFChartRect rect;
    protected boolean axisReversed;
    /**
     * This is the inset in pixels for the inner rect and the extra glow height, and twice it, 12,
     * is the shadow blur radius.
     */
    protected static final int SHADOW_WIDTH = 6;


    public IFBarHighLightStyle(int color, IFChartRect rect, boolean avoidOriginDraw, boolean axisReversed) {
        super();
        this.baseColor = color;
        this.rect = rect;
        this.avoidOriginDraw = avoidOriginDraw;
        this.axisReversed = axisReversed;
    }


    @Override
    public void paintStyle(Canvas paint, Paint g) {
        paint.save();

        double x = rect.getX();
        double y = rect.getY();
        double width = rect.getWidth();
        double height = rect.getHeight();
        // A bar 6 pixels or less in either direction would leave an inner rect of zero or negative
        // size, so it gets a flat fill instead. The canvas is restored before the early return to
        // keep save and restore paired.
        if (width <= SHADOW_WIDTH || height <= SHADOW_WIDTH) {
            g.setColor(baseColor);
            rect.paint(paint, g);
            paint.restore();
            return;
        }
        
        if (axisReversed) {
            // The glow uses its own rect, SHADOW_WIDTH taller at the top, so the stored rect stays
            // where it is.
            IFChartRect glowRect = new IFChartRect(x, y - SHADOW_WIDTH, width, height + SHADOW_WIDTH);
            // The shadow layer and the 191 alpha (255 * 3 / 4 in integer math) stay on the paint
            // until they are cleared below, so in this case they also apply to the inner fill and
            // sheen.
            g.setShadowLayer(SHADOW_WIDTH * 2, 0, 0, IFBaseChartUtils.brighter(baseColor));
            g.setAlpha(255 * 3 / 4);
            glowRect.paint(paint, g);
        }

        // The inner rect uses the stored rect's x, y, width and height. For
        // example, rect (10, 20, 40, 100) gives (16, 26, 34, 94), or (16, 20, 34, 100) when
        // reversed.
        IFChartRect innerRect;
        if (axisReversed) {
            innerRect = new IFChartRect(x + SHADOW_WIDTH, y, width - SHADOW_WIDTH, height);
        } else {
            innerRect = new IFChartRect(x + SHADOW_WIDTH, y + SHADOW_WIDTH, width - SHADOW_WIDTH, height - SHADOW_WIDTH);
        }

        double innerRectX = innerRect.getX();
        double innerRectY = innerRect.getY();
        double innerRectHeight = innerRect.getHeight();

        if (axisReversed) {
            // Reversed gradients run from the bottom edge of the inner rect up to its top. Both
            // branches keep x fixed, so the shading is vertical.
            g.setShader(new LinearGradient((float) innerRectX, (float) (innerRectY + innerRectHeight), (float) innerRectX, (float) innerRectY, getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP));
        } else {
            g.setShader(new LinearGradient((float) innerRectX, (float) innerRectY, (float) innerRectX, (float) (innerRectY + innerRectHeight), getPaintStartColor(), getPaintEndColor(), Shader.TileMode.CLAMP));
        }

        innerRect.paint(paint, g);

        if (axisReversed) {
            g.setShader(new LinearGradient((float) innerRectX, (float) (innerRectY + innerRectHeight), (float) innerRectX, (float) innerRectY, getHighLightStartColor(), getHighLightEndColor(), Shader.TileMode.CLAMP));
        } else {
            g.setShader(new LinearGradient((float) innerRectX, (float) innerRectY, (float) innerRectX, (float) (innerRectY + innerRectHeight), getHighLightStartColor(), getHighLightEndColor(), Shader.TileMode.CLAMP));
        }
        
        // The sheen is drawn with a second shader over the already filled inner rect, so it must
        // come after innerRect.paint.
        paint.drawPath(getHighLightShape(innerRect), g);

        // Clearing the shader and shadow lets the plain white outline show, and setColor also
        // resets the paint's alpha to opaque.
        g.setShader(null);
        g.clearShadowLayer();
        g.setStrokeWidth(1);
        g.setColor(Color.WHITE);
        innerRect.draw(paint, g);
        paint.restore();
    }

    /**
     * Builds a closed triangle along the left edge of the inner rect. With inner rect (16, 26, 34,
     * 94) and no reversal, the corners are (16, 120), (16, 26) and about (38.67, 26). With
     * reversed inner rect (16, 20, 34, 100), they are (16, 20), (16, 120) and about (38.67, 120).
     */
    protected Path getHighLightShape(IFChartRect innerRect) {
        Path shape = new Path();
        float innerRectX = (float) innerRect.getX();
        float innerRectY = (float) innerRect.getY();
        float innerRectWidth = (float) innerRect.getWidth();
        float innerRectHeight = (float) innerRect.getHeight();
        if (axisReversed) {
            shape.moveTo(innerRectX, innerRectY);
            shape.lineTo(innerRectX, innerRectY + innerRectHeight);
            shape.lineTo(innerRectX + innerRectWidth * 2 / 3, innerRectY + innerRectHeight);
        } else {
            shape.moveTo(innerRectX, innerRectY + innerRectHeight);
            shape.lineTo(innerRectX, innerRectY);
            shape.lineTo(innerRectX + innerRectWidth * 2 / 3, innerRectY);
        }
        shape.close();
        return shape;
    }

    public int getPaintStartColor() {
        return IFBaseChartUtils.brighter(baseColor);
    }

    public int getPaintEndColor() {
        return baseColor;
    }

    public int getHighLightStartColor() {
        // 255 * 3 / 5 is 153, a white at about 60 percent opacity that fades to the fully
        // transparent white below.
        return Color.argb(255 * 3 / 5, 255, 255, 255);
    }

    public int getHighLightEndColor() {
        return Color.argb(0, 255, 255, 255);
    }
}
