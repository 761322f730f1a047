/*
 * Measures and draws chart text, and paints a bitmap into a rectangular area under one of several
 * layouts, shifted by a scroll offset. Text drawing goes through drawNormalString, which treats y
 * as the top of the text; the rotated variant wraps it in a canvas save, rotate and restore. Image
 * painting enters through the paintImage overloads, which pass zero offsets to paintImageMoved.
 * That method resolves -1 sizes to the bitmap's own size, lets IFCoreGraphHelper adjust the
 * layout, then hands off to one routine per layout. Most routines step through area-sized cells
 * starting at the offset taken modulo the area, so a scrolled view wraps around, and several call
 * reset on the caller's paint.
 */
package com.fr.android.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.shapes.Shape;

import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFImagePosition;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

/**
 * Description :  图形化包装类 整体类偏重于算法  本类收纳部分散落方法  方便修改和查找
 */
public class IFGraphHelper {

	/**
	 * Builds a throwaway Paint from the font's size and typeface and truncates the measured
	 * advance width to int; a null font yields 0 without measuring.
	 */
	public static int stringWidth(String str, IFFont ft) {
		if(ft == null) {
			return 0;
		}
		Paint paint = new Paint();
		paint.setTextSize(ft.getSize());
		paint.setTypeface(ft.getFont());
		return (int)paint.measureText(str);
	}

	/**
	 * Returns the bounding box of the text rotated by angle degrees, using the ascent as the text
	 * height: height = ascent·|cos| + textWidth·|sin| and width = ascent·|sin| + textWidth·|cos|.
	 * At 0 degrees the box is textWidth by ascent; at 90 it becomes ascent by textWidth. A null
	 * font or a non-positive size returns a default-constructed dimension.
	 */
	public static IFChartDimension stringDimensionWithRotation(String str, IFFont ft, int angle) {

		float ftSize = ft == null? 0 : ft.getSize();

		if(ftSize <= 0) {

			return new IFChartDimension();
		} else {
			Paint paint = new Paint();
			paint.setTypeface(ft.getFont());
			paint.setTextSize(ftSize);

			float ascent = Math.abs(paint.ascent());
			double textWidth = paint.measureText(str);

			double rotation = Math.toRadians(angle);
			double height = ascent * Math.abs(Math.cos(rotation)) +
					textWidth * Math.abs(Math.sin(rotation));
			double width = ascent * Math.abs(Math.sin(rotation)) +
					textWidth * Math.abs(Math.cos(rotation));
			return new IFChartDimension(width, height);
		}
	}


	//边框样式
	//边框样式是没有纵向信息的 只是一个簇状图 1 2 3三条线
	public static int getLineStyleSize(IFLine line) {
		// Maps a border style to its stroke width in pixels. NONE gives 0; the medium, double,
		// medium dash and slanted dash-dot styles and the medium arrow give 2; THICK and the thick
		// arrow give 3; every other style falls through to 1.
		if(line == IFLine.NONE) {
			return 0;
		}
		if(line == IFLine.MEDIUM || line == IFLine.DOUBLE || line == IFLine.MEDIUM_DASH ||
				line == IFLine.MEDIUM_DASH_DOT || line == IFLine.MEDIUM_DASH_DOT_DOT
				|| line == IFLine.SLANTED_DASH_DOT || line == IFLine.LINE_CHART_MED_ARROW) {
			return 2;
		}
		if(line == IFLine.THICK ||line == IFLine.LINE_CHART_THICK_ARROW) {
			return 3;
		}

		return 1;
	}

	/**
	 * Draws with aspect ratio 1.0 through the seven-argument overload.
	 */
	public static void drawRotatedString(Canvas g, Paint paint, String text, double x, double y, int rotate){
		drawRotatedString(g, paint, text, x, y, rotate, 1.0);
	}

	public static void drawString(Canvas g, Paint paint, String text, double x, double y){

		// Blank text, as judged by IFStringUtils.isBlank, is skipped before any paint setting
		// changes.
		if(IFStringUtils.isBlank(text)) {
			return;
		}
		drawNormalString(g, paint, text, x, y );
	}


	// 画普通字符串
	private static void drawNormalString(Canvas g, Paint textPaint, String text, double x, double y){
		if (IFStringUtils.isEmpty(text)) {
			return;
		}

		//如果传入的字号小于0不画
		if (textPaint.getTextSize() < 0) {
			return;
		}

		// Adding the ascent turns the caller's y, which marks the top of the text, into the
		// baseline that drawText expects; with an ascent of 12, y = 40 puts the baseline at 52.
		// The align and anti-alias settings are written into the caller's paint and stay there
		// after the call.
		float v = Math.abs(textPaint.ascent());
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setAntiAlias(true);
		g.drawText(text, 0, text.length(), (float)x, (float)y + v, textPaint);
	}


	// 参数 rotate 为旋转的角度
	public static void drawRotatedString(Canvas g, Paint paint, String s, double x, double y, int rotate, final double aspect_ratio){
		if(s == null || s.length() == 0) {
			return;
		}
		// Canvas.rotate turns about the canvas origin by rotate degrees, so x and y are read in
		// the rotated frame rather than around the text. Save and restore keep the rotation from
		// carrying over to later drawing.
		g.save();
		g.rotate(rotate);
		drawNormalString(g, paint, s, x, y);
		g.restore();
	}



	public static float getFontlength(Paint paint,String str) {
		return paint.measureText(str);
	}

	public static float getFontHeight(Paint paint) {
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// ascent is negative, so descent minus ascent is the full glyph height from top to bottom.
		return fontMetrics.descent - fontMetrics.ascent;
	}

	public static float getFontLeading(Paint paint) {
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Leading minus the negative ascent gives the height above the baseline plus the extra
		// line spacing.
		return fontMetrics.leading - fontMetrics.ascent;
	}

	public static void draw(Canvas g, Paint paint, Shape shape, IFLine line) {
		// Only IFChartLine2D shapes are drawn, as their path with the given paint's style; any
		// other shape is ignored.
		if(!(shape instanceof IFChartLine2D)) {
			return;
		}

		g.drawPath(((IFChartLine2D) shape).getPath(), paint);
	}


	public static void paintImage(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight, Bitmap image,
								  IFImagePosition layout, IFPosition imgHPosition, IFPosition imgVPosition,
								  int imgWidth, int imgHeight) {
		// Delegates with zero scroll offset and no edge bands.
		paintImageMoved(g, paint, paintAreaWidth, paintAreaHeight, image, layout, imgHPosition, imgVPosition, imgWidth, imgHeight, 0, 0,false);
	}

	public static void paintImage(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight, Bitmap image,
								  IFImagePosition layout, IFPosition imgHPosition, IFPosition imgVPosition, int imgWidth, int imgHeight, boolean needDrawEdge) {
		paintImageMoved(g, paint, paintAreaWidth, paintAreaHeight, image, layout, imgHPosition, imgVPosition, imgWidth, imgHeight, 0, 0, needDrawEdge);

	}

	//layout:排版方式
	//paintAreaWidth: 绘制区域宽度
	//paintAreaHeight: 绘制区域高度
	//imgWidth: 原图片宽度
	//imgHeight: 原图片高度
	//imgHPosition: 水平方向布局方式
	//imgVPosition: 竖直方向布局方式

	//needDrawEdge: 是否绘制边界
	public static void paintImageMoved(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight,
									   Bitmap userSelImage, IFImagePosition layout,
									   IFPosition imgHPosition, IFPosition imgVPosition, int imgWidth, int imgHeight,
									   int moveXValue, int moveYValue, boolean needDrawEdge) {
		// Passes -1 as the edge color.
		paintImageMoved(g, paint, paintAreaWidth, paintAreaHeight, userSelImage, layout, imgHPosition, imgVPosition, imgWidth,
				imgHeight, moveXValue, moveYValue, needDrawEdge, -1);
	}

	public static void paintImageMoved(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight,
									   Bitmap userSelImage, IFImagePosition layout,
									   IFPosition imgHPosition, IFPosition imgVPosition, int imgWidth, int imgHeight,
									   int moveXValue, int moveYValue, boolean needDrawEdge, int rgb) {

		if (userSelImage == null) {
			return;
		}

		// -1 表示使用图片本身的宽高
		int paintImgWidth = imgWidth == -1 ? userSelImage.getWidth() : imgWidth;

		int paintImgHeight = imgHeight == -1 ? userSelImage.getHeight() : imgHeight;
		// Only -1 selects the bitmap's own size. Any other negative width or height stops painting
		// here, while zero passes this check and is rejected later by the tile and default
		// layouts.
		if (paintImgWidth < 0 || paintImgHeight < 0) {
			return;
		}

		// IFCoreGraphHelper may replace the requested layout based on the bitmap and the area
		// size, and only the returned value picks the branch below; a layout matching none of the
		// five cases draws nothing.
		layout = IFCoreGraphHelper.changeImageLayout4Draw(userSelImage, layout, paintAreaWidth, paintAreaHeight);

		if(layout == IFImagePosition.TILED){
			drawLayoutTile(g, paint, paintAreaWidth, paintAreaHeight, userSelImage, paintImgWidth, paintImgHeight, moveXValue, moveYValue, rgb);
		} else if(layout == IFImagePosition.CENTER){
			drawLayoutCenter(g, paint, paintAreaWidth, paintAreaHeight, userSelImage, paintImgWidth, paintImgHeight, moveXValue,
					moveYValue, needDrawEdge, rgb);
		} else if(layout == IFImagePosition.ADJUST){
			drawLayoutAdjust(g, paint, paintAreaWidth, paintAreaHeight, userSelImage, moveXValue, moveYValue, rgb);
		} else if(layout == IFImagePosition.EXTEND){

			// EXTEND stretches the whole bitmap into each area-sized cell. Java's % keeps the sign
			// of the dividend, so moveXValue 30 with width 100 gives -30, and the loop draws cells
			// at -30 and 70 to cover the area; with no offset only the cell at 0 is drawn.
			int draw_x = -moveXValue % paintAreaWidth;
			for (; draw_x < paintAreaWidth; draw_x += paintAreaWidth) {
				int draw_y = -moveYValue % paintAreaHeight;
				for (; draw_y < paintAreaHeight; draw_y += paintAreaHeight) {
					g.drawBitmap(userSelImage,new Rect(0, 0, userSelImage.getWidth(), userSelImage.getHeight()),
							new Rect(draw_x, draw_y, draw_x + paintAreaWidth, draw_y + paintAreaHeight),paint);
				}
			}
		} else if(layout == IFImagePosition.DEFAULT){
			drawLayoutDefault(g, paint, paintAreaWidth, paintAreaHeight, userSelImage, paintImgWidth, paintImgHeight, imgHPosition,
					imgVPosition, moveXValue, moveYValue, needDrawEdge, rgb);
		}

	}

	/**
	 * Tiles the image at its painted size, starting at the negated offset. Tiling restarts at each
	 * area-width boundary in unscrolled coordinates, so every page of the area begins with a whole
	 * tile.
	 */
	private static void drawLayoutTile(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight,
			Bitmap userSelImage, int paintImgWidth, int paintImgHeight,
			int moveXValue, int moveYValue, int rgb) {
		if (paintImgWidth <= 0 || paintImgHeight <= 0) {
			return;
		}
		int draw_x = -moveXValue;
		int last_draw_x = draw_x;
		int last_draw_y = last_draw_x;
		for (; draw_x < paintAreaWidth; draw_x += paintImgWidth) {
			// x and last_x are the area-width pages, in unscrolled coordinates, of this column and
			// the previous one. Take width 100, image 40 and moveXValue 30: columns fall at -30,
			// 10 and 50. The next, at 90, lies at content 120 on page 1 while 50 was on page 0, so
			// it is pulled back to 70 (content 100) and the pattern restarts there.
			int x = (draw_x + moveXValue) / paintAreaWidth;
			int last_x = (last_draw_x + moveXValue) / paintAreaWidth;
			if (x > last_x) {
				draw_x = paintAreaWidth * (last_x + 1) - moveXValue;
			}

			int draw_y = -moveYValue;
			for (; draw_y < paintAreaHeight; draw_y += paintImgHeight) {
				// The same page snapping is applied vertically, measured against last_draw_y.
				int y = (draw_y + moveYValue) / paintAreaHeight;
				int last_y = (last_draw_y + moveYValue) / paintAreaHeight;
				if (y > last_y) {
					draw_y = paintAreaHeight * (last_y + 1) - moveYValue;
				}
				try {
					g.drawBitmap(userSelImage,new Rect(0, 0, paintImgWidth, paintImgHeight),
							new Rect(draw_x, draw_y, draw_x + paintImgWidth, draw_y + paintImgHeight), paint);
					last_draw_y = draw_y;
				} catch (Exception e) {
					// 抛异常表示图片有问题
					Bitmap errbi = IFCoreGraphHelper.createBufferedImage(paintImgWidth, paintImgHeight, Bitmap.Config.RGB_565);
					paint.setColor(rgb);
					paintImage(g, paint, paintImgWidth, paintImgHeight, userSelImage, IFImagePosition.EXTEND, IFPosition.NULL, IFPosition.CENTER, -1, -1);
					g.drawBitmap(errbi,new Rect(0, 0, paintImgWidth, paintImgHeight),
							new Rect(draw_x, draw_y, draw_x + paintImgWidth, draw_y + paintImgHeight),paint);
					last_draw_y = draw_y;
				}
			}
			last_draw_x = draw_x;
		}
	}

	/**
	 * Centers the image in each area-sized cell. A smaller image is drawn whole at the centered
	 * offset. A larger one makes base_xValue negative, so the cell origin wins in Math.max and the
	 * source rectangle is the bitmap's top-left area-sized part. For example, area 100 and image
	 * 60 draw 60 wide at x 20, while image 140 draws source 0..100 into 0..100.
	 */
	private static void drawLayoutCenter(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight,
			Bitmap userSelImage, int paintImgWidth, int paintImgHeight,
			int moveXValue, int moveYValue, boolean needDrawEdge, int rgb) {

		int savedImgHeight  = paintImgHeight;
		int savedImgWidth   = paintImgWidth;
		int savedAreaHeight = paintAreaHeight;

		int base_xValue = (paintAreaWidth - paintImgWidth) / 2;
		int draw_x  = (base_xValue - moveXValue) % paintAreaWidth;
		for (; draw_x < paintAreaWidth; draw_x += paintAreaWidth) {
			int base_yValue = (paintAreaHeight - paintImgHeight) / 2;
			int draw_y  = (base_yValue - moveYValue) % paintAreaHeight;
			for (; draw_y < paintAreaHeight; draw_y += paintAreaHeight) {
				int base_draw_x = draw_x - base_xValue;
				int base_draw_y = draw_y - base_yValue;
				// 背景不占满绘图区
				int drawx = Math.max(draw_x, base_draw_x);
				int drawy = Math.max(draw_y, base_draw_y);

				int drawwidth  = draw_x > base_draw_x ? savedImgWidth  : paintAreaWidth;
				int drawheight = draw_y > base_draw_y ? savedImgHeight : savedAreaHeight;

				g.drawBitmap(userSelImage,new Rect(0, 0, drawwidth, drawheight),
						new Rect(drawx, drawy, drawx + drawwidth, drawy + drawheight),paint);

				// 是否绘制边框
				if (needDrawEdge) {
					// Edge bands in color rgb cover the margins. When the image is shorter than
					// the area, top and bottom bands of height base_yValue are drawn; when it is
					// narrower, left and right bands of width base_xValue. The first band of each
					// pair is placed at the offset taken modulo the area.
					paint.setColor(rgb);
					// 上下两条
					if (paintAreaHeight > paintImgHeight) { // 不满则绘制
						double height = base_yValue;
						double x = moveXValue % paintAreaWidth;
						double y = moveYValue % paintAreaHeight;
						double width = paintAreaWidth;
						IFChartRect upRect = new IFChartRect(x, y, width,
								height);
						upRect.paint(g, paint);
						y = Math.max(draw_y, base_draw_y) + savedImgHeight;
						IFChartRect downRect = new IFChartRect(x, y, width,
								height);
						downRect.paint(g, paint);
					}
					// 左右两条
					if (paintAreaWidth > paintImgWidth) { // 不满则绘制
						double width = base_xValue;
						double x = moveXValue % paintAreaWidth;
						double y = moveYValue % paintAreaHeight;
						IFChartRect leftRect = new IFChartRect(x, y, width, paintAreaHeight);
						leftRect.paint(g, paint);
						x = drawx + savedImgWidth;
						IFChartRect rightRect = new IFChartRect(x, y, width, paintAreaHeight);
						rightRect.paint(g, paint);
					}
				}
				// reset clears the color, shader and every other setting of the caller's paint
				// after each cell, so later cells and the caller get a default paint.
				paint.reset();
			}

		}
	}

	/**
	 *
	 * @param g 底图
	 * @param userSelImage 用户选的
	 * @param moveXValue   移动信息
	 * @param moveYValue   移动信息
	 */
	private static void drawLayoutAdjust(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight,
			Bitmap userSelImage, int moveXValue, int moveYValue, int rgb) {
		// Scales the image to fit the area while keeping its aspect ratio, centering it along the
		// axis that has room to spare. If widthRatio exceeds heightRatio, the height limits the
		// fit and tarwidth = oriwidth·heightRatio; area 200x100 with a 100x100 image gives ratios
		// 2 and 1, so a 100x100 image at x 50. Otherwise tarheight shrinks the same way and the
		// image is centered vertically.
		int draw_x;
		int oriwidth  = userSelImage.getWidth();
		int oriheight = userSelImage.getHeight();
		draw_x = -moveXValue % paintAreaWidth;
		for (; draw_x < paintAreaWidth; draw_x += paintAreaWidth) {
			int draw_y = -moveYValue % paintAreaHeight;
			for (; draw_y < paintAreaHeight; ) {
				int x = 0;
				int y = 0;
				double widthRatio  = (double)paintAreaWidth / oriwidth;
				double heightRatio = (double)paintAreaHeight / oriheight;
				int tarwidth   = paintAreaWidth;
				int tarheight  = paintAreaHeight;
				boolean isMax = widthRatio > heightRatio;
				if (isMax) {
					tarwidth = (int)(paintAreaWidth * heightRatio / widthRatio);
					x        = (paintAreaWidth - tarwidth) / 2;
					y        = draw_y;
				} else {
					tarheight = (int)(paintAreaHeight * widthRatio / heightRatio);
					y         = (paintAreaHeight - tarheight) / 2 + draw_y;
					x         = draw_x;
				}
				// An area-sized rgb rectangle is painted from the image's top-left corner before
				// the bitmap, then reset so that the bitmap is drawn with a default paint.
				paint.setColor(rgb);
				IFChartRect bounds = new IFChartRect(x, y, paintAreaWidth, paintAreaHeight);
				bounds.paint(g, paint);
				paint.reset();

				g.drawBitmap(userSelImage,new Rect(0, 0, oriwidth, oriheight),
						new Rect(x, y, x + tarwidth, y + tarheight),paint);

				// Side bars are painted only for a cell at the exact canvas origin: a left bar
				// half the spare width wide and a top bar half the spare height tall, both
				// anchored at 0,0.
				if (draw_x == 0 && draw_y == 0) {
					paint.setColor(rgb);
					// 调整布置时位于图片两侧的框
					// 要看背景的宽度是否撑满了绘图区
					// 左右两侧框
					if (paintAreaWidth > tarwidth) {
						double height = paintAreaHeight;
						double width = (paintAreaWidth - tarwidth) / 2;
						bounds = new IFChartRect(0, 0, width, height);
						bounds.paint(g, paint);
					}
					// 上下两侧框
					if (paintAreaHeight > tarheight) {
						double width = paintAreaWidth;
						double height = (paintAreaHeight - tarheight) / 2;
						bounds = new IFChartRect(0, 0, width, height);
						bounds.paint(g, paint);
					}
					paint.reset();
				}
				// 下一格从本次绘制的位置继续
				draw_y = y + paintAreaHeight;
				// draw_x takes the drawn x, so the outer loop's next column steps from where this
				// image was placed; draw_y likewise advances one area height from the drawn y.
				draw_x = x;
			}
		}
	}

	/**
	 *
	 * @param g 底图
	 * @param userSelImage 用户选的
	 * @param moveXValue   移动信息
	 * @param moveYValue   移动信息
	 */
	private static void drawLayoutDefault(Canvas g, Paint paint, int paintAreaWidth, int paintAreaHeight,
			Bitmap userSelImage, int paintImgWidth, int paintImgHeight, IFPosition imgHPosition,
			IFPosition imgVPosition, int moveXValue, int moveYValue, boolean needDrawEdge, int rgb) {
		// Aligns the image by imgHPosition and imgVPosition. RIGHT or BOTTOM put its far edge on
		// the area's far edge, CENTER halves the spare space, and any other value keeps it at 0;
		// the scroll offset is then subtracted. With area 100, image 60, RIGHT and no offset,
		// draw_x is 40.
		int draw_x;
		int base_xValue = 0;
		if(imgHPosition == IFPosition.RIGHT){
			base_xValue = paintAreaWidth - paintImgWidth;
			draw_x = base_xValue - moveXValue;
		} else if(imgHPosition == IFPosition.CENTER){
			base_xValue = (paintAreaWidth - paintImgWidth) / 2;
			draw_x = base_xValue - moveXValue;
		} else {
			draw_x = -moveXValue;
		}
		int draw_y;
		int base_yValue = 0;
		if(imgVPosition == IFPosition.BOTTOM){
			base_yValue = paintAreaHeight - paintImgHeight;
			draw_y = base_yValue - moveYValue;
		} else if(imgVPosition == IFPosition.CENTER){
			base_yValue = (paintAreaHeight - paintImgHeight) / 2;
			draw_y = base_yValue - moveYValue;
		} else {
			draw_y = -moveYValue;
		}
		// A zero-sized image draws nothing. Otherwise the aligned position is wrapped by the area
		// size and the image is drawn once per area-sized cell at its painted size.
		if(paintImgWidth > 0 && paintImgHeight > 0) {
			draw_x = draw_x % paintAreaWidth;
			for (; draw_x < paintAreaWidth; draw_x += paintAreaWidth) {
				int cur_y = draw_y % paintAreaHeight;
				for (; cur_y < paintAreaHeight; cur_y += paintAreaHeight) {

					g.drawBitmap(userSelImage,new Rect(0, 0, paintImgWidth, paintImgHeight),
							new Rect(draw_x, cur_y, draw_x + paintImgWidth, cur_y + paintImgHeight),paint);

					// 是否绘制边框
					if (needDrawEdge) {
						paint.setColor(rgb);
						// 左右两侧框
						if (paintAreaWidth > paintImgWidth) {
							// The edge strips start at the image's far edge, measured from
							// the aligned draw position.
							double x = draw_x + paintImgWidth;
							double y = cur_y;
							double width = paintAreaWidth - paintImgWidth;
							IFChartRect leftRect = new IFChartRect(x, y, width, paintAreaHeight);
							leftRect.paint(g, paint);
						}
						// 上下两侧框
						if (paintAreaHeight > paintImgHeight) {
							// The bottom band starts just below the image at the aligned x and
							// spans a full area width.
							double x = draw_x;
							double y = cur_y + paintImgHeight;
							double height = paintAreaHeight - paintImgHeight;
							IFChartRect downRect = new IFChartRect(x, y, paintAreaWidth, height);
							downRect.paint(g, paint);
						}
						paint.reset();
					}
				}
			}
		}
	}
}
