/*
 * A Drawable that paints a page background described by JSON. It uses the first key present among
 * "background-color" (a solid colour), "background" and "image" (a bitmap decoded from the string
 * and stretched with EXTEND). Failing those, it uses the factory's background, or white if the
 * factory returns null. Each draw fills the whole canvas.
 */
package com.fr.android.report;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.fr.android.base.IFBackgroundFactory;
import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFImageBackground;
import com.fr.android.chart.IFBackground;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFImagePosition;
import com.fr.android.tools.IFImageTools;

import org.json.JSONObject;

public class IFReportUIBackgroundPane extends Drawable {

    private IFBackground pageBackground;

    private IFChartRect backgroundRect = new IFChartRect();

    private Paint paint = new Paint();

    public IFReportUIBackgroundPane(JSONObject json) {
        initBackground(json);
    }

    private void initBackground(JSONObject json) {
        // A null JSON leaves pageBackground null, so draw paints nothing. isNull is true both for
        // a missing key and for a JSON null, so such a key falls through to the next one.
        if(json != null) {
            if(!json.isNull("background-color")) {
                pageBackground = new IFColorBackground(IFHelper.rgb2Color(json.optString("background-color")));
            } else if(!json.isNull("background")) {
                Bitmap bitmap = IFImageTools.createBitmapWithString(json.optString("background"));
                pageBackground = new IFImageBackground(bitmap, IFImagePosition.EXTEND);
            } else if(!json.isNull("image")) {
                Bitmap bitmap = IFImageTools.createBitmapWithString(json.optString("image"));
                pageBackground = new IFImageBackground(bitmap, IFImagePosition.EXTEND);
            } else {
                pageBackground = IFBackgroundFactory.createBackground(json);
                if(pageBackground == null) {
                    pageBackground = new IFColorBackground(Color.WHITE);
                }
            }
        }
    }


    /**
     * Draw标签页背景
     * @param canvas 画板
     */
    @Override
    public void draw(Canvas canvas) {
        if(pageBackground != null) {
            // The size comes from the canvas, not from getBounds(). The rect is reused across
            // draws, and a zero-width or zero-height canvas is skipped.
            backgroundRect.setRect(0, 0, canvas.getWidth(), canvas.getHeight());
            if(backgroundRect.getWidth() > 0 && backgroundRect.getHeight() > 0) {
                pageBackground.paint(canvas, paint, backgroundRect);
            }
        }
    }

    /**
     * Empty, so an alpha set on this drawable does not change how it paints.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    /**
     * Empty, so a colour filter set on this drawable has no effect.
     */
    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}
