/*
 * A Drawable that paints a background built from JSON over its own bounds. It draws either a
 * rounded rectangle with a transparent-colour border pass, or a plain rectangle. The rectangles
 * and Paint are fields reused on every draw.
 */
package com.fr.android.form;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.fr.android.base.IFBackgroundFactory;
import com.fr.android.base.IFColorBackground;
import com.fr.android.chart.IFBackground;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFRoundChartRect;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;

import org.json.JSONObject;

public class IFFormUIBackgroundPane extends Drawable {
    private IFChartRect backgroundRect = new IFChartRect();
    private IFRoundChartRect roundChartRect = new IFRoundChartRect();
    private Paint paint = new Paint();
    private IFBackground titleBackground;
    /**
     * Every constructor assigns this, so the true default never applies; the one-argument
     * constructor passes false.
     */
    private boolean isRoundBorder = true;
    //圆角输入框的边框
    private IFColorBackground borderBackground = new IFColorBackground(0x00000000);

    public IFFormUIBackgroundPane(JSONObject backgroundJson) {
        this(backgroundJson, false);
    }

    public IFFormUIBackgroundPane(JSONObject backgroundJson, boolean isRoundBorder) {
        this(backgroundJson, isRoundBorder, null);
    }

    /**
     * Creates the background and sets the rounding mode; borderJson is taken but never read.
     */
    public IFFormUIBackgroundPane(JSONObject backgroundJson, boolean isRoundBorder, JSONObject borderJson){
        initBackground(backgroundJson);
        this.isRoundBorder = isRoundBorder;
    }

    /**
     * Both branches call the factory, so a null JSON is passed through to it as null.
     */
    private void initBackground(JSONObject backgroundJson) {
        if (backgroundJson == null) {
            titleBackground = IFBackgroundFactory.createBackground(null);
        } else {
            titleBackground = IFBackgroundFactory.createBackground(backgroundJson);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas state is saved and restored around painting; nothing is drawn when no
        // background was created.
        canvas.save();
        if (titleBackground != null){
            if(isRoundBorder){
                drawRoundRect(canvas);
            } else{
                drawRect(canvas);
            }

        }
        canvas.restore();
    }

    private void drawRoundRect(Canvas canvas){
        Rect rect = this.getBounds();

        // The rectangle starts at 0,0 in the drawable's own coordinates; if there are no bounds,
        // the canvas size is used.
        if (rect != null){
            roundChartRect.setRect(0, 0, rect.width(), rect.height());
        } else {
            roundChartRect.setRect(0, 0, canvas.getWidth(), canvas.getHeight());
        }

        // Zero-width or zero-height bounds skip painting.
        if (roundChartRect.getWidth() > 0 && roundChartRect.getHeight() > 0){
            titleBackground.paint(canvas, paint, this.roundChartRect);

            //画下圆角的边框
            paint.setStrokeWidth(IFHelper.dip2px(IFContextManager.getDeviceContext(), 4));
            borderBackground.draw(canvas, paint, roundChartRect);
        }
    }

    private void drawRect(Canvas canvas){
        Rect rect = this.getBounds();

        if (rect != null){
            backgroundRect.setRect(0, 0, rect.width(), rect.height());
        } else {
            backgroundRect.setRect(0, 0, canvas.getWidth(), canvas.getHeight());
        }

        // Same size check as the rounded path, with no border pass.
        if (backgroundRect.getWidth() > 0 && backgroundRect.getHeight() > 0){
            titleBackground.paint(canvas, paint, this.backgroundRect);
        }
    }

    /**
     * Alpha changes are ignored.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    /**
     * 0 is the value of PixelFormat.UNKNOWN.
     */
    @Override
    public int getOpacity() {
        return 0;
    }


}
