/*
 * Draws the chart_init drawable as a tappable bitmap; a tap asks the chart glyph to restore
 * itself. The constructor places the image so its right edge sits at the given x and its top at
 * the given y. paint draws it, isContains hit-tests against the bitmap bounds, and onClick
 * forwards to glyph.restore. The drag, rotate and animation callbacks do nothing, dragging reports
 * as disabled, and bounds and animation type come back null.
 */
package com.fr.android.chart.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

public class IFChartRestoreButton implements IFChartHandler, IFShape {

    private Bitmap useImage;
    private int posx;
    private int posy;

    public IFChartRestoreButton(int px, int py) {
        BitmapDrawable bd = (BitmapDrawable) IFResourceUtil.
                getDrawableById(IFContextManager.getDeviceContext(), "chart_init");
        if (bd != null) {
            useImage = bd.getBitmap();
        }
        // Shifting left by the bitmap width makes px the right edge; px 500 with a 48 px image
        // puts the left edge at 452.
        this.posx = px - useImage.getWidth();
        this.posy = py;
    }

    @Override
    public void onClick(IFPoint2D point, IFChartGlyph glyph) {
        glyph.restore();
    }

    @Override
    public void paint(Canvas g, Paint paint) {
        // Only paint renders the button; draw is left empty.
        g.drawBitmap(useImage, posx, posy, paint);
    }

    @Override
    public void draw(Canvas g, Paint paint) {

    }

    @Override
    public IFAnimationType getAnimationType() {
        return null;
    }

    @Override
    public void setAnimationType(IFAnimationType type) {

    }

    @Override
    public void setFactor(float factor) {

    }

    @Override
    public IFChartRect getBounds2D() {
        return null;
    }

    @Override
    public boolean isContains(IFPoint2D point) {
        if (point == null) {
            return false;
        }

        // Strict comparisons against the bitmap size, so taps exactly on the image border miss.
        if (posx < point.getX() && posy < point.getY() && point.getX() < posx + useImage.getWidth() && point.getY() < posy + useImage.getHeight()){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Registers this button with the glyph as the target only when the point falls on the image.
     */
    public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph glyph) {
        if(isContains(point)) {
            glyph.findWithGlyph(this);
        }
    }

    @Override
    public void doOnMove(IFPoint2D first, IFPoint2D x, IFChartGlyph glyph) {

    }

    @Override
    public void longDragStart(IFPoint2D point, IFChartGlyph glyph) {

    }

    @Override
    public void onDragStart(IFPoint2D point, IFChartGlyph glyph) {

    }

    @Override
    public void onDragEnd(IFPoint2D a, IFPoint2D b, IFChartGlyph glyph) {

    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {

    }

    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph glyph) {

    }

    @Override
    public void findDragTargetGlyph(IFChartGlyph glyph) {

    }

    @Override
    public boolean isDragEnable() {
        // Reporting false keeps the button out of drag handling, so the empty drag callbacks do no
        // harm.
        return false;
    }

    @Override
    public boolean isSupportRotate(IFPoint2D point, IFChartGlyph glyph) {
        return false;
    }

    @Override
    public void onRotateStart(IFPoint2D point, IFChartGlyph glyph) {

    }

    @Override
    public void onRotateEnd(IFPoint2D fromPoint, IFPoint2D toPoint, IFChartGlyph glyph) {

    }
}
