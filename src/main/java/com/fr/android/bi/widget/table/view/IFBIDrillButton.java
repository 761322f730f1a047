/*
 * Draws a small drill label: right-aligned 11 sp text with 10 dp of right padding, plus a downward
 * triangle painted over the text. setEnabled switches between white on blue and light gray on
 * white and gives the triangle the matching color.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;

public class IFBIDrillButton extends TextView {
	
	private Paint paint;
	/**
	 * Stays 0, which is fully transparent, until setEnabled is called, so the triangle cannot be
	 * seen before that.
	 */
	private int color;
	/**
	 * 10 dp in pixels, used both as the right text padding and as the triangle's x position from
	 * the left edge.
	 */
	private int padding;

	public IFBIDrillButton(Context context){
		super(context);
		this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		padding = IFHelper.dip2px(getContext(), 10);
		paint = new Paint();
		this.setTextSize(11);
		this.setPadding(0 , 0, padding, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = getHeight();
		int lineWidth = IFHelper.dip2px(getContext(), 3);

		int hi = height / 2;
		Path path = new Path();
		paint.setColor(color);
		// The text is drawn first so the triangle paints over it.
		super.onDraw(canvas);

		// The triangle is centered at x = padding with its flat top on the vertical middle: with a
		// 3 dp line width it is 6 dp wide and 3 dp tall, pointing down.
		path.moveTo(padding - lineWidth, hi);
		path.lineTo(padding + lineWidth, hi);
		path.lineTo(padding, hi + lineWidth);
		path.close();
		canvas.drawPath(path, paint);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if(enabled){
			this.setBackgroundColor(IFUIConstants.TEXT_COLOR_BLUE);
			color = Color.WHITE;
			this.setTextColor(Color.WHITE);
		}else{
			this.setBackgroundColor(Color.WHITE);
			color = Color.LTGRAY;
			this.setTextColor(Color.LTGRAY);
		}
	}
	
}
