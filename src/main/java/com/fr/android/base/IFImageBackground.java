/*
 * Paints a bitmap background into a shape's bounds under one of four layouts, or fills a shape
 * with the bitmap as a repeating shader. paint checks the image and bounds, clips to the bounds,
 * dispatches on the stored layout to a private routine and then restores the canvas. paint4Scroll
 * instead defers to IFGraphHelper.paintImageMoved, translating the canvas so that the helper's
 * area-relative coordinates fall inside the shape. The layout and specified image size come from
 * the constructors, a JSON object or the setters; the bitmap is the field inherited from
 * IFBackgroundUseBitMap.
 */
package com.fr.android.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.chart.IFBackground;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFImagePosition;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * 图片背景
 */
public class IFImageBackground extends IFBackgroundUseBitMap implements IFBackground {
	private IFImagePosition layout; //图片布局方式， 居中，平铺，还是拉伸
	/**
	 * -1 means the bitmap's own size once paint4Scroll passes it to paintImageMoved; paint ignores
	 * these values.
	 */
	private double specifiedImageWidth = -1;
	private double specifiedImageHeight = -1;

	public IFImageBackground(Bitmap image, IFImagePosition layout) {
		super(image, layout);
		// CENTER is overwritten right away by setLayout with the argument.
		this.layout = IFImagePosition.CENTER;
		this.setLayout(layout);
	}

	public IFImageBackground(JSONObject elem) {
		super(elem);
		// CENTER remains the layout when elem is null.
		this.layout = IFImagePosition.CENTER;

		if (elem == null) {
			return;
		}

		// A missing layout key reads as 0 for IFImagePosition.parse, and a missing size key gives
		// NaN from optDouble rather than the -1 default.
		this.layout = IFImagePosition.parse(elem.optInt("layout"));
		this.specifiedImageHeight =  elem.optDouble("specifiedImageHeight");
		this.specifiedImageWidth =  elem.optDouble("specifiedImageWidth");
	}

	public IFImageBackground() {
		// Creates a tiled background with no image; paint and draw do nothing until setImage
		// supplies one.
		this(null, IFImagePosition.TILED);
	}

	public Bitmap getImage() {
		return bitmap;
	}

	public void setImage(Bitmap image) {
		this.bitmap = image;
	}

	public IFImagePosition getLayout() {
		return layout;
	}

	public void setLayout(IFImagePosition layout) {
		this.layout = layout;
	}

	public double getSpecifiedImageWidth() {
		return specifiedImageWidth;
	}

	public void setSpecifiedImageWidth(double specifiedImageWidth) {
		this.specifiedImageWidth = specifiedImageWidth;
	}

	public double getSpecifiedImageHeight() {
		return specifiedImageHeight;
	}

	public void setSpecifiedImageHeight(double specifiedImageHeight) {
		this.specifiedImageHeight = specifiedImageHeight;
	}

	public void layoutDidChange(int newWidth, int newHeight) {

	}

	@Override
	public void change4DragBorder(Paint paint) {

	}

	@Override
	public int getColor() {
		return 0;
	}

	@Override
	public void paint(Canvas g, Paint paint, IFShape ps) {

		if (this.getImage() == null || ps == null || ps.getBounds2D() == null) {
			return;
		}

		IFChartRect bounds = ps.getBounds2D();

		if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0) {
			return;
		}

		// The clip keeps the centered and tiled routines, which can draw past the bounds, inside
		// the shape; restore removes it.
		g.save();
		g.clipRect(bounds.getRect());

		//图片直接绘制
		switch (this.layout) {
			case TILED: // 平铺
				paintTiledImage(g, paint, bounds);
				break;
			case EXTEND: // 拉伸
				paintExtendImage(g, paint, bounds);
				break;
			case ADJUST: //拉伸适应
				paintAdjustImage(g, paint, bounds);
				break;
			// Every layout other than the three above, including DEFAULT, is drawn centered.
			default: //居中
				paintCenterImage(g, paint, bounds);
		}

		g.restore();
	}


	/**
	 * Scales uniformly by the smaller ratio so the whole image fits, then centers it. Bounds of
	 * 200x100 and a 100x100 image give ratios 2 and 1, so the scale is 1 and the image sits 50 px
	 * in from the left and right. A new scaled bitmap is created on every call.
	 */
	private void paintAdjustImage(Canvas g, Paint paint, IFChartRect bounds) {
		Bitmap image = this.getImage();
		int imageWidth = image.getWidth();
		int imageHeight = image.getHeight();

		int canvasWidth = (int)bounds.getWidth();
		int canvasHeight = (int)bounds.getHeight();
		float widthRatio = (float) canvasWidth / imageWidth;
		float heightRatio = (float) canvasHeight / imageHeight;

		Matrix matrix = new Matrix();

		if (heightRatio < widthRatio) {
			matrix.postScale(heightRatio, heightRatio);
		} else {
			matrix.postScale(widthRatio, widthRatio);
		}

		image = Bitmap.createBitmap(image, 0, 0, imageWidth, imageHeight, matrix, true);
		//此处有精度转换
		g.drawBitmap(image, (int)bounds.getCenterX() - image.getWidth() / 2, (int)bounds.getCenterY() - image.getHeight() / 2, paint);
	}


	/**
	 * 绘制居中的图片
	 *
	 * @param g      画布
	 * @param bounds 绘制范围
	 */
	private void paintCenterImage(Canvas g, Paint paint, IFChartRect bounds) {
		// Draws the image at its own size, centered on the bounds; an image larger than the bounds
		// overflows and is cut by the clip set in paint.
		Bitmap image = this.getImage();
		int imageWidth = image.getWidth();
		int imageHeight = image.getHeight();


		//此处有精度转换 此处是图片横向纵向方向上下左右全部居中
		int x = ((int) bounds.getCenterX() - imageWidth / 2);
		int y = ((int) bounds.getCenterY() - imageHeight / 2);
		g.drawBitmap(this.getImage(), x, y, paint);
	}

	/**
	 * 绘制平铺的图片
	 *
	 * @param g      画布
	 * @param bounds 绘制范围
	 */
	private void paintTiledImage(Canvas g, Paint paint, IFChartRect bounds) {
		Bitmap image = this.getImage();
		int imageWidth = image.getWidth();
		int imageHeight = image.getHeight();

		// Using <= lets the last tile start at or before the far edge, so the strip past the
		// bounds is covered and then clipped; width 100 and image 40 give tiles at 0, 40 and 80.
		for (int k = 0; imageWidth * k <= bounds.getWidth(); k++) {
			int dw = ((int) bounds.getX() + imageWidth * k);

			for (int l = 0; imageHeight * l <= bounds.getHeight(); l++) {
				int dh = ((int) bounds.getY() + imageHeight * l);
				g.drawBitmap(image, dw, dh, paint);
			}
		}
	}

	/**
	 * 绘制填充的图片
	 *
	 * @param g      画布
	 * @param bounds 绘制范围
	 */
	private void paintExtendImage(Canvas g, Paint paint, IFChartRect bounds) {
		Bitmap source = this.getImage();
		if (source == null) {
			return;
		}

		int imageWidth = source.getWidth();
		int imageHeight = source.getHeight();

		if (imageWidth == 0 || imageHeight == 0) {
			return;
		}

		if(bounds == null) {
			return;
		}
		int boundsWidth = (int) bounds.getWidth();
		int boundsHeight = (int) bounds.getHeight();

		Matrix matrix = new Matrix();
		float ratioWidth = (float) boundsWidth / imageWidth;
		float ratioHeight = (float) boundsHeight / imageHeight;
		// Width and height are scaled separately, so the image fills the bounds exactly and its
		// aspect ratio can change.
		matrix.postScale(ratioWidth, ratioHeight);
		Bitmap scaledImage = Bitmap.createBitmap(source, 0, 0, imageWidth, imageHeight, matrix, true);
		g.drawBitmap(scaledImage, (int)bounds.getX(), (int)bounds.getY(), paint);
	}

	@Override
	public void draw(Canvas g, Paint paint, IFShape shape) {

		if (this.getImage() == null || shape == null) {
			return;
		}

		// The repeating shader tiles the image across whatever the shape fills, anchored at the
		// canvas origin, and stays set on the caller's paint after the call.
		paint.setShader(new BitmapShader(this.getImage(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		shape.draw(g, paint);
	}

	/**
	 * 滚动时  背景滚动
	 */
	public void paint4Scroll(Canvas g, Paint paint, IFShape ps, int offSetX, int offSetY) {
		Bitmap image = getImage();
		if (image == null) {
			return;
		}
		IFChartRect rect = ps.getBounds2D();
		// Translating to the bounds' corner puts the helper's area-relative coordinates in the
		// shape, and the inverse translate afterwards undoes it, since no save or restore is used.
		// No clip is set here, so offset cells can reach past the bounds.
		g.translate((float)rect.getX(), (float)rect.getY());
		// The image is aligned left and top, and the specified sizes are truncated to int, so -1
		// still selects the bitmap's own size.
		IFGraphHelper.paintImageMoved(g, paint, (int) rect.getWidth(), (int) rect.getHeight(), this.getImage(), this.getLayout(), IFPosition.LEFT, IFPosition.TOP, (int) getSpecifiedImageWidth(), (int) getSpecifiedImageHeight(), offSetX, offSetY, false);
		g.translate((float)-rect.getX(), (float)-rect.getY());
	}
}
