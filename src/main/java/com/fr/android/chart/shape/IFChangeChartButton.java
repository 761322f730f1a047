/*
 * Provides a small clickable icon of two overlapping rounded squares that opens the 3D gallery
 * screen for the chart holding it. Only draw renders it, because paint does nothing. Hit testing
 * and bounds use a 20 by 20 box from the start point. The drag, rotate and move callbacks are
 * empty, so a click is the only gesture that has an effect.
 */
package com.fr.android.chart.shape;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFShape;
import com.fr.android.chart.Gallery3DActivity;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPainterManager;
import com.fr.android.chart.IFPoint2D;

public class IFChangeChartButton implements IFShape, IFChartHandler {
	public final static int HEIGHT = 20;
	public final static int WIDTH = 20;
	private static final int LINE_COLOR = Color.rgb(106, 120, 131);
	private static final int RECT_LENGTH = 15;
	private static final int RECT_GAP = 5;
	private float startX;
	private float startY;
	
    public IFChangeChartButton(int startX, int startY) {
        // The half-pixel offset centers the one-pixel stroke on a pixel row, keeping the outline
        // sharp.
        this.startX = (float)startX + 0.5f; 
        this.startY = (float)startY + 0.5f;
    }
    
    public IFChangeChartButton(double startDX, double startDY) {
        // Truncates to whole pixels first, then applies the same half-pixel offset.
        this.startX = (int)startDX + 0.5f; 
        this.startY = (int)startDY + 0.5f;
    }

	/**
	 * 2个方框
	 */
	@Override
	public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        drawButton(canvas, paint);
	}

	private void drawButton(Canvas canvas, Paint paint) {
		paint.setStrokeWidth(1.0f);
		paint.setColor(LINE_COLOR);
		paint.setStrokeCap(Paint.Cap.ROUND);
		
		RectF rect1 = new RectF(this.startX, this.startY, this.startX + RECT_LENGTH, this.startY + RECT_LENGTH);
		// The second square is shifted 5 right and down, so the pair spans 15 + 5 = 20 pixels each
		// way, matching WIDTH and HEIGHT.
		RectF rect2 = new RectF(this.startX + RECT_GAP, this.startY + RECT_GAP, this.startX + RECT_LENGTH + RECT_GAP, this.startY + RECT_LENGTH + RECT_GAP);
		canvas.drawRoundRect(rect1, 3.0f, 3.0f, paint);
		canvas.drawRoundRect(rect2, 3.0f, 3.0f, paint);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
	}

	@Override
	public boolean isContains(IFPoint2D p) {
		// A new rectangle is built on each call from the stored start point; it covers both
		// squares.
		return new IFChartRect(startX, startY, WIDTH, HEIGHT).isContains(p);
	}

	@Override
	public IFChartRect getBounds2D() {
		return new IFChartRect(startX, startY, WIDTH, HEIGHT);
	}

	public void findOnMoveGlyph(IFPoint2D mousePoint, IFChartGlyph glyph) {
		// Reports this button to the glyph only when the pointer lies inside its box.
		if(isContains(mousePoint)) {
			glyph.findWithGlyph(this);
		}
	}
	@Override
	public void setAnimationType(IFAnimationType animationType) {
	}

	@Override
	public IFAnimationType getAnimationType() {
		return IFAnimationType.NONE;
	}

	@Override
	public void setFactor(float factor) {
	}

	@Override
	public void drawDragBorder(Canvas canvas, Paint paint) {
	}

	@Override
	public void findDragTargetGlyph(IFChartGlyph glyph) {
	}

	@Override
	public void onDragStart(IFPoint2D startPoint, IFChartGlyph glyph) {
	}

	@Override
	public void onDragEnd(IFPoint2D startPoint, IFPoint2D endPoint,
			IFChartGlyph glyph) {
	}

	@Override
	public boolean isSupportRotate(IFPoint2D pointer, IFChartGlyph glyph) {
		return false;
	}

	@Override
	public void onRotateStart(IFPoint2D startPoint, IFChartGlyph glyph) {
	}

	@Override
	public void onRotateEnd(IFPoint2D startPoint, IFPoint2D endPoint,
			IFChartGlyph glyph) {
	}

	@Override
	public void findLongPressDragTargetGlyph(IFChartGlyph glyph) {
		
	}

	@Override
	public void longDragStart(IFPoint2D point, IFChartGlyph glyph) {
		
	}

	@Override
	public boolean isDragEnable() {
		return false;
	}

	@Override
	public void onClick(IFPoint2D point, IFChartGlyph glyph) {
		// Makes this glyph's chart the globally current painter before launching the gallery
		// activity from the glyph's context.
		IFChartPainterManager.setCurrentChartPainterID(glyph.getChartPainterID());
        Intent intent = new Intent();
        intent.setClass(glyph.getContext(), Gallery3DActivity.class);
        glyph.getContext().startActivity(intent);
	}

	@Override
	public void doOnMove(IFPoint2D startPoint, IFPoint2D endPoint,
			IFChartGlyph paintGlyph) {
		
	}

}
