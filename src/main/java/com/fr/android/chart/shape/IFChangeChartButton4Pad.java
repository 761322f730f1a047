/*
 * Draws a row of page-indicator dots, one per chart, centered on a given point, with the shown
 * chart's dot in blue and the rest in gray. The row's start x is fixed when the object is built,
 * so only showIndex can change afterwards.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.stable.IFHelper;

public class IFChangeChartButton4Pad {
	private static final int SELECT_COLOR = Color.rgb(41, 158, 255);
	private static final int OTHER_COLOR = Color.rgb(153, 153, 153);
	public static final int INDEX_GAP = IFHelper.dip2px4Chart(6.0f);
	public static final int BOTTOM_GAP = IFHelper.dip2px4Chart(6.0f);
	public static final int RADIUS = IFHelper.dip2px4Chart(3.0f);

	private int showIndex;// 显示图表第几个
	private int chartCount;// 一共有多少个图表index
	private transient int startX ; //中心点在center的起始点
	private int centerY;

	public IFChangeChartButton4Pad(int showIndex, int chartCount, int centerX,
			int centerY) {
		this.showIndex = showIndex;
		this.chartCount = chartCount;
		this.centerY = centerY;

		// Row width is chartCount diameters plus the gaps between them; e.g. with a 3-pixel
		// radius, a 6-pixel gap and 3 charts it is 18 + 12 = 30, so centerX 100 gives startX 85
		// and dot centers 88, 97 and 106.
		int width = RADIUS * chartCount * 2 + (chartCount - 1) * INDEX_GAP;
		startX = (int) (centerX - width * 0.5);
	}

	public static int getHeight() {
		// Leaves BOTTOM_GAP above and below a dot: twice the sum of radius and gap.
		return (RADIUS + BOTTOM_GAP) * 2;
	}

	public void setShowIndex(int showIndex) {
		// Out-of-range indices are ignored, and the previous selection is kept.
		if(showIndex >= 0 && showIndex < chartCount) {
			this.showIndex = showIndex;
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		if (canvas == null || paint == null) {
			return;
		}

		int index = startX;

		for (int i = 0; i < chartCount; i++) {
			paint.setColor(OTHER_COLOR);
			drawUseCircle(canvas, paint, index + RADIUS, centerY);
			index += RADIUS * 2 + INDEX_GAP;
		}
		// The selected dot is painted over its gray one, using the same spacing as the loop.
		paint.setColor(SELECT_COLOR);
		drawUseCircle(canvas, paint, startX + RADIUS + showIndex
						* (RADIUS * 2 + INDEX_GAP), centerY);
	}

	private void drawUseCircle(Canvas canvas, Paint paint, int centerX,
			int centerY) {
		IFChartArc2D arc2D = new IFChartArc2D(centerX, centerY, RADIUS, 0.0f, 360.0f,
				true);
		arc2D.paint(canvas, paint);
	}

}
