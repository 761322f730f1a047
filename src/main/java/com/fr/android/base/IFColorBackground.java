/*
 * Fills or outlines an IFShape with a single color while keeping the paint's current alpha; a
 * color value of 0 draws nothing.
 */
package com.fr.android.base;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFBackground;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

/**
 *
 * 单一背景,单一颜色
 */
public class IFColorBackground implements IFBackground {
    private int color = 0;

    public IFColorBackground(int value) {
        color = value;
    }

    public IFColorBackground(JSONObject jo) {
        if (jo == null) {
            // Without JSON the color defaults to white; otherwise the color key is parsed by
            // IFHelper.rgb2Color.
            color = IFHelper.rgb2Color("rgb(255,255,255)");
        } else {
            color = IFHelper.rgb2Color(jo.optString("color"));
        }

    }

    public static IFColorBackground getInstance(int value) {
        return new IFColorBackground(value);
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int c) {
        color = c;
    }

    public void paint(Canvas g2d, Paint paint, IFShape shape) {
        if (color == 0){
            return;
        }
        // setColor replaces the paint's alpha with the color's own. A previous alpha below 255 is
        // put back, while at 255 the color's alpha is kept.
        int alpha = paint.getAlpha();
        paint.setColor(color);
        if (alpha != 255) {
            paint.setAlpha(alpha);
        }
        shape.paint(g2d, paint);
    }

    public void draw(Canvas g2d, Paint paint, IFShape shape) {
        if (color == 0){
            return;
        }
        int alpha = paint.getAlpha();
        paint.setColor(color);
        // Unlike paint, draw always puts the previous alpha back, even 255.
        paint.setAlpha(alpha);
        shape.draw(g2d, paint);
    }

    public void change4DragBorder(Paint paint) {
        // Only the color is set, so the paint takes on the color's own alpha.
        paint.setColor(this.color);
    }
}
