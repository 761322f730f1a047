/*
 * Draws a cell's border in one of two ways. Normally it draws four separately configured sides.
 * When the style JSON has a "b1" key, it draws one black rectangle of a default width around the
 * cell instead. The width getters follow the same split, and the default width is converted once
 * through px2dip and then cached.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;

import org.json.JSONObject;

public class IFCellBorder {
    private static final float DEFAULT_BORDER_WIDTH = 1;
    private IFCellEachBorder topBorder;
    private IFCellEachBorder bottomBorder;
    private IFCellEachBorder rightBorder;
    private IFCellEachBorder leftBorder;
    private Rect cellRect;
    /**
     * -1 marks the default width as not yet computed.
     */
    private int defaultWidth = -1;

    private boolean hasB1 = false;

    public IFCellBorder(JSONObject jsonObject, Rect rect){
        // With null JSON nothing is set, so the border draws nothing and every width is zero.
        if(jsonObject == null){
            return ;
        }
        cellRect = rect;
        hasB1 = jsonObject.has("b1");
        // A "b1" style builds no side objects, so drawing and widths then rely only on cellRect
        // and the default width.
        if(hasB1){
            return ;
        } else{
            this.topBorder = new IFCellTopBorder(jsonObject, rect);
            this.bottomBorder = new IFCellBottomBorder(jsonObject,rect);
            this.rightBorder = new IFCellRightBorder(jsonObject, rect);
            this.leftBorder = new IFCellLeftBorder(jsonObject, rect);
        }
    }

    public void drawBorder(Canvas canvas, Paint paint) {
        // The paint is cleared first so a shader, shadow or colour left by content drawing does
        // not reach the border lines.
        paint.setShader(null);
        paint.clearShadowLayer();
        paint.reset();
        if (hasB1) {
            drawHasB1(canvas, paint);
            return;
        }
        // Sides are drawn top, bottom, right, left, so any corner pixels shared by two sides end
        // up in the later side's colour.
        if(this.topBorder != null){
            this.topBorder.drawEachBorder(canvas, paint);
        }
        if(this.bottomBorder != null){
            this.bottomBorder.drawEachBorder(canvas, paint);
        }
        if(this.rightBorder != null){
            this.rightBorder.drawEachBorder(canvas, paint);
        }
        if(this.leftBorder != null){
            this.leftBorder.drawEachBorder(canvas, paint);
        }
    }

    /**
     * 绘制b1的边框
     * @param canvas
     * @param paint
     */
    private void drawHasB1(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getDefaultBorderWidth());
        paint.setColor(Color.BLACK);
        if (cellRect != null) {
            canvas.drawRect(cellRect.left, cellRect.top, cellRect.right, cellRect.bottom, paint);
        }
    }

    public float getBottomBorderWidth() {
        if (hasB1) {
            return getDefaultBorderWidth();
        }
        return bottomBorder == null ? 0 : bottomBorder.getBorderWith();
    }

    public float getRightBorderWidth() {
        if (hasB1) {
            return getDefaultBorderWidth();
        }
        return rightBorder == null ? 0 : rightBorder.getBorderWith();
    }

    /**
     * Computed on first use from the device context, then reused.
     */
    private float getDefaultBorderWidth() {
        if (defaultWidth == -1) {
             defaultWidth = IFHelper.px2dip(IFContextManager.getDeviceContext(), DEFAULT_BORDER_WIDTH);
        }
        return defaultWidth;
    }

    public float getLeftBorderWidth() {
        if (hasB1) {
            return getDefaultBorderWidth();
        }
        return leftBorder == null ? 0 : leftBorder.getBorderWith();
    }
}
