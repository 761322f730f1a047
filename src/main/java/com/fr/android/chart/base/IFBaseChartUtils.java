/*
 * Static chart helpers. curveTo smooths a polyline into quadratic and cubic segments, colour
 * methods derive shaded, brightened, selected, faded and series colours through RGB or HSV
 * arithmetic, and the getBounds methods build open outline paths that leave out edges of a
 * rectangle. Geometry helpers give vector angles, point-to-segment side and rectangle overlap, the
 * last used by IFBoundsManager. Dates convert to and from unit counts since the date
 * IFDateUtils.createDate(1970, 1, 1) returns, and two static flags hold process-wide data-tip and
 * scaling switches.
 */
package com.fr.android.chart.base;

import android.graphics.Color;
import android.graphics.Path;

import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.chart.shape.IFRoundChartRect;
import com.fr.android.ifbase.IFDateUtils;

import java.util.Date;

/**
 * 编辑器chart通用的工具类
 *
 */
public class IFBaseChartUtils {
	private static final int FONT_SIZE_NORENDER = 14;
  
	private static final int COINT = 6;
	private static final float SIX_F = 6.0f;
	private static final int FIVE = 5;
	private static final int EIGHT = 8;
	private static final int FOUT = 4;
	private static final float GA = 0.5f;
	private static final float SCALE = 0.6f;
	private static final int SIX_TEEN = 16;
	/**
	 * Degrees in a full hue turn: the clamp limit in HSB2RGB and the divisor in saturationDown
	 * that turns hue degrees into the fraction of a turn getHSBColor expects.
	 */
	private static final float CIRCLE = 360;
	/**
	 * Channel maximum, used to scale RGB channels to 0-1 and back in the shade methods.
	 */
	private static final float MAX_COLOR = 255F;
	private static final double GAP = 0.8;
	private static final double FACTOR = 0.7D;
	private static final double CENTER = 0.5D;
	private static final double BAOHE = 0.3D;
	private static final double MORE_BAO = 0.9;
	private static final double CHART_BOUNDER = 10;
	private static final int VALUE = 0xFF000000;

	/**
	 * Starts true and, being private and static, changes only through registShowChartDataTip, for
	 * every caller at once; isUseChartScale below works the same way.
	 */
	private static boolean isShowChartDataTip = true;

	private static boolean isUseChartScale = true;

	/**
	 * Appends to src a smooth curve through every point of dest: each interior point gets two
	 * control points built from its neighbouring segment midpoints, the end segments are quadratic
	 * and the middle ones cubic. For example, (0,0), (10,10), (20,0) give midpoints (5,5) and
	 * (15,5) and controls (7,10) and (13,10), so the curve peaks flat at (10,10).
	 */
	public static void curveTo(IFChartGeneralPath src, IFChartGeneralPath dest) {
		// With two or fewer points there is nothing to smooth, so dest is appended as it is.
		if (dest.getXSize() <= 2) {
			src.append(dest, true);
		} else {

			int len = dest.getXSize();
			float[] vDataX = new float[len];
			float[] vDataY = new float[dest.getXSize()];

			for (int i = 0; i < dest.getXSize(); i++) {
				vDataX[i] = dest.getX(i);
				vDataY[i] = dest.getY(i);
			}
			int vCount = dest.getXSize() - 1;
			float[] vX = new float[vCount];
			float[] vY = new float[dest.getXSize() - 1];

			// vX and vY hold the midpoint of each of the len - 1 segments.
			for (int i = 0; i < vCount; i++) {
				vX[i] = (vDataX[i] + vDataX[i + 1]) / 2;
				vY[i] = (vDataY[i] + vDataY[i + 1]) / 2;
			}

			// Two control points per interior point, and there are len - 2 interior points.
			int controlLen = (len - 2) * 2;
			float[] ctrlX = new float[controlLen];
			float[] ctrly = new float[(vDataY.length - 2) * 2];

			for (int i = 1; i < dest.getXSize() - 1; i++) {
				// distance is how far the point lies from the average of its two adjacent
				// midpoints. Adding it to both midpoints moves that average onto the point, so
				// both controls lie on a line through the point parallel to the midpoint line.
				float distance = (vDataX[i] - (vX[i-1] + vX[i]) / 2);
				float disY = (vDataY[i] - (vY[i-1] + vY[i]) / 2);

				// Each control sits 60% of the way from the point to its shifted midpoint; index
				// 2(i-1) is the incoming control and 2(i-1)+1 the outgoing one.
				ctrlX[(i - 1) * 2] = vDataX[i] + (vX[i-1] + distance - vDataX[i]) * 0.6F;
				ctrly[(i - 1) * 2] = vDataY[i] + (vY[i-1] + disY - vDataY[i]) * 0.6F;

				ctrlX[(i - 1) * 2 + 1] = vDataX[i] + (vX[i] + distance- vDataX[i]) * 0.6F;
				ctrly[(i - 1) * 2 + 1] = vDataY[i] + (vY[i] + disY - vDataY[i]) * 0.6F;
			}

			IFChartGeneralPath line = new IFChartGeneralPath();

			line.moveTo(vDataX[0], vDataY[0]);
			for (int i = 1; i < dest.getXSize(); i++) {
				if (i == 1) {
					line.quadTo(ctrlX[0], ctrly[0], vDataX[i], vDataY[i]);
				} else if (i == (dest.getXSize() - 1)) {
					// Index 2(i-1)-1 is the outgoing control of the previous interior point, so
					// the last segment leaves that point along its tangent.
					line.quadTo(ctrlX[(i-1) * 2-1], ctrly[(i-1) * 2-1], vDataX[i], vDataY[i]);
				} else {
					// Uses the previous point's outgoing control and this point's incoming
					// control, keeping the curve smooth at both ends.
					line.curveTo(ctrlX[(i - 1) * 2 - 1],
							ctrly[(i - 1) * 2 - 1], ctrlX[(i - 1) * 2],
							ctrly[(i - 1) * 2], vDataX[i], vDataY[i]);
				}
			}
			src.append(line, true);

		}
	}

	/**
	 * Per channel scaled to 0-1: at or below half it is multiplied by 2(1 - factor), above half it
	 * moves toward white. So factor 0.5 returns the colour unchanged, below 0.5 lightens and above
	 * darkens. With factor 0.2, channel 102 becomes 163 and 204 becomes 234 after truncation, and
	 * alpha is dropped.
	 */
	public static int getShadeStartColor(int color, float factor) {
		float[] rgb = getColor3Float(color);
		for (int i = 0; i < rgb.length; i++) {
			// Works on channel values scaled to 0-1, so darker channels take the dark branch and
			// lighter ones take the light branch.
			float c = rgb[i] / MAX_COLOR;
			if (c <= 0.5f) {
				rgb[i] = c * 2f * (1 - factor) * MAX_COLOR;
			} else {
				rgb[i] = (1f - ((1f - c) * 2f) * factor) * MAX_COLOR;
			}
		}
		return Color.rgb((int)rgb[0], (int)rgb[1], (int)rgb[2]);
	}

	/**
	 * Red, green and blue as 0-255 floats; alpha is not included.
	 */
	public static float[] getColor3Float(int color) {
		return new float[] { Color.red(color), Color.green(color),
				Color.blue(color) };
	}

	/**
	 * Same formula with factor replaced by 1 - factor, so getShadeEndColor(c, f) equals
	 * getShadeStartColor(c, 1 - f) and a pair built with one factor lies on opposite sides of the
	 * base colour.
	 */
	public static int getShadeEndColor(int color, float factor) {
		float[] rgb = getColor3Float(color);
		for (int i = 0; i < rgb.length; i++) {
			float c = rgb[i] / MAX_COLOR;
			if (c <= 0.5f) {
				rgb[i] = c * 2f * factor * MAX_COLOR;
			} else {
				rgb[i] = (1f - ((1f - c) * 2f) * (1 - factor)) * MAX_COLOR;
			}
		}
		return Color.rgb((int)rgb[0], (int)rgb[1], (int)rgb[2]);
	}

	/**
	 * 产生颜色
	 */
	public static int getColorFromBaseColor(int baseColor, double dH, double dS,
			double dB) {
		float[] hsv = new float[3];
		Color.colorToHSV(baseColor, hsv);
		// Offsets add to Android's HSV scales (hue in degrees, saturation and value in 0-1) with
		// no clamping here, and Color.HSVToColor gives an opaque colour.
		final float H = (float) (hsv[0] + dH);
		final float S = (float) (hsv[1] + dS);
		final float B = (float) (hsv[2] + dB);
		return Color.HSVToColor(new float[] { H, S, B });
	}

	/**
	 * HSB颜色模式转成RGB颜色
	 */
	private static int HSB2RGB(float H, float S, float B) {
		if (H < 0f) {
			H = 0f;
		} else if (H >= CIRCLE) {
			H = CIRCLE;
		}
		if (S < 0f) {
			S = 0f;
		} else if (S > 1f) {
			S = 1f;
		}
		if (B < 0f) {
			B = 0f;
		} else if (B > 1f) {
			B = 1f;
		}
		return getHSBColor(H, S, B);
	}

	/**
	 * Left, bottom and right edges, drawn from the top-left corner down; the path stays open, so
	 * stroking it leaves the top edge out. Non-positive width or height gives null.
	 */
	public static Path getBoundsWithoutTop(IFChartRect bounds) {
		float x = (float) bounds.getX();
		float y = (float) bounds.getY();
		float width = (float) bounds.getWidth();
		float height = (float) bounds.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Path path = new Path();
		path.moveTo(x, y);
		path.lineTo(x, y + height);
		path.lineTo(x + width, y + height);
		path.lineTo(x + width, y);
		return path;
	}

	/**
	 * 获取除鞋底部edge的三边bounds
	 * 
	 */
	public static Path getBoundsWithoutBottom(IFChartRect bounds) {
		float x = (float) bounds.getX();
		float y = (float) bounds.getY();
		float width = (float) bounds.getWidth();
		float height = (float) bounds.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Path path = new Path();
		// Starts at the bottom-left and goes up, across the top and down the right, leaving the
		// bottom open.
		path.moveTo(x, y + height);
		path.lineTo(x, y);
		path.lineTo(x + width, y);
		path.lineTo(x + width, y + height);
		return path;
	}

	
	/**
	 * 获取除鞋左部edge的三变bounds
	 * 
	 */
	public static Path getBoundsWithoutLeft(IFChartRect bounds) {
		float x = (float) bounds.getX();
		float y = (float) bounds.getY();
		float width = (float) bounds.getWidth();
		float height = (float) bounds.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Path path = new Path();
		// Runs along the top, down the right and back along the bottom, leaving the left edge
		// open.
		path.moveTo(x, y);
		path.lineTo(x + width, y);
		path.lineTo(x + width, y + height);
		path.lineTo(x, y + height);
		return path;
	}

	
	/**
	 * 获取除鞋右部edge的三边bounds
	 * 
	 */
	public static Path getBoundsWithoutRight(IFChartRect bounds) {
		float x = (float) bounds.getX();
		float y = (float) bounds.getY();
		float width = (float) bounds.getWidth();
		float height = (float) bounds.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Path path = new Path();
		// Starts at the bottom-right and runs left, up the left side and along the top, leaving
		// the right edge open.
		path.moveTo(x + width, y + height);
		path.lineTo(x, y + height);
		path.lineTo(x, y);
		path.lineTo(x + width, y);
		return path;
	}

	
	/**
	 * 获取bounds的左右边
	 * 
	 */
	public static Path getBoundsLeftAndRight(IFChartRect bounds) {
		float x = (float) bounds.getX();
		float y = (float) bounds.getY();
		float width = (float) bounds.getWidth();
		float height = (float) bounds.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Path path = new Path();
		path.moveTo(x, y);
		path.lineTo(x, y + height);
		// The second moveTo starts a separate subpath, so no edge joins the two sides.
		path.moveTo(x + width, y);
		path.lineTo(x + width, y + height);
		return path;
	}

	
	/**
	 * 获取bounds的上下边
	 * 
	 */
	public static Path getBoundsTopAndBottom(IFChartRect bounds) {
		float x = (float) bounds.getX();
		float y = (float) bounds.getY();
		float width = (float) bounds.getWidth();
		float height = (float) bounds.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Path path = new Path();
		path.moveTo(x, y);
		path.lineTo(x + width, y);
		path.moveTo(x, y + height);
		path.lineTo(x + width, y + height);
		return path;
	}
	
	public static int brighterWithFactor(int rgb, double factor) {
		int r = Color.red(rgb);
		int g = Color.green(rgb);
		int b = Color.blue(rgb);

		// factor 0.7 gives 1 / 0.3 = 3.33, truncated to 3. Black becomes (3,3,3) directly. Nonzero
		// channels under 3 are raised to 3, zero channels stay zero, then each is divided by
		// factor and capped at 255, so (2, 100, 200) becomes (4, 142, 255).
		int i = (int) (1.0 / (1.0 - factor));
		if (r == 0 && g == 0 && b == 0) {
			return Color.rgb(i, i, i);
		}
		if (r > 0 && r < i)
			r = i;
		if (g > 0 && g < i)
			g = i;
		if (b > 0 && b < i)
			b = i;

		return Color.rgb(Math.min((int) (r / factor), 255),
				Math.min((int) (g / factor), 255), Math.min(
						(int) (b / factor), 255));
	}

	/**
	 * 柱状图队列颜色变亮
	 */
	public static int brighter(int currentColor) {
		int r = Color.red(currentColor);
		int g = Color.green(currentColor);
		int b = Color.blue(currentColor);
		double FACTOR = 0.7D;
		// Same steps as brighterWithFactor at factor 0.7, whose threshold is also 3, so both give
		// equal results there; alpha is dropped.
		int i = 3;
		if (r == 0 && g == 0 && b == 0) {
			return Color.rgb(i, i, i);
		}
		if (r > 0 && r < i)
			r = i;
		if (g > 0 && g < i)
			g = i;
		if (b > 0 && b < i)
			b = i;

		return Color.rgb(Math.min((int) (r / FACTOR), 255),
				Math.min((int) (g / FACTOR), 255), Math.min(
						(int) (b / FACTOR), 255));
	}

	/**
	 * 根据当前颜色取选中颜色
	 * 
	 * 
	 */
	public static int getChosenColor(int current) {
		float[] hsv = new float[3];
		Color.RGBToHSV(Color.red(current), Color.green(current),
				Color.blue(current), hsv);
		double GAP_D = 0.2;
		// Shifts 0.2 on the 0-1 saturation and value scales, so HSV (200, 0.8, 0.6) becomes (200,
		// 0.6, 0.8); alpha is not kept.
		hsv[1] -= GAP_D;
		hsv[2] += GAP_D;
		return Color.HSVToColor(hsv);
	}

	/**
	 * 
	 * 向量a的角度是arccos( a · b / (|a| * | b | )；
	 * 
	 */
	public static double getRotateAngle(double a1, double a2, double b1,
			double b2) {

		// Result is the angle in degrees, 0 to under 360, from vector a to vector b, measured in
		// the direction where the cross product is positive. a (1,0) to b (0,1) gives 90, and the
		// reverse gives 270.
		final double PI = Math.acos(-1.0);
		double ra = Math.sqrt((a1 * a1 + a2 * a2));
		// Both vectors are normalised, so a zero-length vector divides zero by zero and the result
		// is NaN.
		double cosa1 = a1 / ra;
		double cosa2 = a2 / ra;

		double rb = Math.sqrt((b1 * b1 + b2 * b2));
		double cosb1 = b1 / rb;
		double cosb2 = b2 / rb;

		double cos = cosa1 * cosb1 + cosa2 * cosb2;

		double fProduct = cosa1 * cosb2 - cosa2 * cosb1;

		double angle = 0;
		// Near-parallel and near-opposite cases snap to 0 and 180 degrees, since rounding can push
		// cos just past 1 or -1, where acos returns NaN.
		if (Math.abs(cos - 1) <= 1.0E-6) {
			angle = 0;
		} else if (Math.abs(1 + cos) <= 1.0E-6) {
			angle = PI;
		} else {
			angle = Math.acos(cos);

			// acos covers only 0-180 degrees; a negative cross product marks the other side, taken
			// as 360 minus that angle.
			if (fProduct < 0) {
				angle = 2 * PI - angle;
			}
		}

		return angle * 180.0 / PI;
	}

	public static void registShowChartDataTip(boolean showDataTip) {
		IFBaseChartUtils.isShowChartDataTip = showDataTip;
	}

	/**
	 * 是否显示 datatip
	 * 
	 */
	public static boolean isShowChartDataTip() {
		return IFBaseChartUtils.isShowChartDataTip;
	}

	public static void registUseChartScale(boolean useChartScale) {
		IFBaseChartUtils.isUseChartScale = useChartScale;
	}

	/**
	 * 是否使用插件缩放 datatip
	 * 
	 */
	public static boolean isUseChartScale() {
		return IFBaseChartUtils.isUseChartScale;
	}

	/**
	 * 根据颜色和系列个数获得颜色
	 * 
	 * @param startColor
	 *            起始颜色
	 * @param endColor
	 *            结束颜色
	 * @param seriesCount
	 *            系列序号
	 * @param count
	 *            传进来的系列个数
	 */
	public static int getSeriesColor(int startColor, int endColor, int seriesCount,int count){
		// One series or fewer takes startColor, which also avoids dividing by zero below.
		if(count <= 1){
			return startColor;
		}
		float[] startHSV = new float[3];
		Color.colorToHSV(startColor, startHSV);
		
		float[] endHSV = new float[3];
		Color.colorToHSV(endColor, endHSV);
		float[] HSV = new float[3];
		for(int i = 0; i < HSV.length; i++){
			// Each HSV component moves seriesCount / (count - 1) of the way from start to end.
			// Hues 0 and 120 with count 3 give hue 60 for series 1. Hue is interpolated as a plain
			// number, so 350 to 10 passes through 180.
			HSV[i] = startHSV[i] - (startHSV[i] - endHSV[i])/ (count - 1) * seriesCount;
		}
		return Color.HSVToColor(HSV);
	}
	
	/**
	 * 饱和度降低
	 * 
	 * @param color
	 *            颜色
	 */
	public static int saturationDown(int color) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		double BAOHE = 0.3D;
		// Keeps 30% of the saturation, so 0.8 becomes 0.24; hue and value are unchanged.
		hsv[1] *= BAOHE;
		
		return getHSBColor(hsv[0] / CIRCLE, hsv[1], hsv[2]);
	}
	
	/**
	 * HSB颜色转成不透明的颜色值
	 */
	public static int getHSBColor(float h, float s, float b) {
		float r, g, bl;
		// Zero saturation gives a grey whose three channels are brightness times 255, rounded.
		if (s == 0) {
			r = g = bl = (int) (b * 255.0f + 0.5f);
		} else {
			// Only the fractional part of h counts, so 1.25 and -0.75 both act as 0.25. Times 6 it
			// picks one of six hue sectors, with f the position inside the sector.
			float h1 = (h - (float) Math.floor(h)) * 6.0f;
			float f = h1 - (float) Math.floor(h1);
			float p = b * (1.0f - s);
			float q = b * (1.0f - s * f);
			float t = b * (1.0f - (s * (1.0f - f)));
			// Example: h 0.5, s 1, b 1 gives sector 3 with f 0, p 0 and q 1, so the colour is (0,
			// 255, 255).
			switch ((int) h1) {
			case 0:
				r = (int) (b * 255.0f + 0.5f);
				g = (int) (t * 255.0f + 0.5f);
				bl = (int) (p * 255.0f + 0.5f);
				break;
			case 1:
				r = (int) (q * 255.0f + 0.5f);
				g = (int) (b * 255.0f + 0.5f);
				bl = (int) (p * 255.0f + 0.5f);
				break;
			case 2:
				r = (int) (p * 255.0f + 0.5f);
				g = (int) (b * 255.0f + 0.5f);
				bl = (int) (t * 255.0f + 0.5f);
				break;
			case 3:
				r = (int) (p * 255.0f + 0.5f);
				g = (int) (q * 255.0f + 0.5f);
				bl = (int) (b * 255.0f + 0.5f);
				break;
			case 4:
				r = (int) (t * 255.0f + 0.5f);
				g = (int) (p * 255.0f + 0.5f);
				bl = (int) (b * 255.0f + 0.5f);
				break;
			case 5:
				r = (int) (b * 255.0f + 0.5f);
				g = (int) (p * 255.0f + 0.5f);
				bl = (int) (q * 255.0f + 0.5f);
				break;
			default:
				r = 0;
				g = 0;
				bl = 0;
				break;
			}
		}
		int a = 0xff;

		// Alpha is fixed at 0xFF, so the result is opaque.
		return (a << 24) | ((int) r << 16) | ((int) g << 8) | ((int) bl << 0);
	}
	
	/**
	 * 两个矩形是否相交
	 */
	public static boolean rectangleOverlapped(IFChartRect src, IFChartRect dest) {
		if (src == null || dest == null) {
			return false;
		}

		double left = Math.max(src.getX(), dest.getX());
		double top = Math.max(src.getY(), dest.getY());
		double right = Math.min(src.getX() + src.getWidth(), dest.getX()
				+ dest.getWidth());
		double bottom = Math.min(src.getY() + src.getHeight(),
				dest.getY() + dest.getHeight());

		// Uses <=, so rectangles that only share an edge or corner count as overlapping.
		// (0,0,10,10) and (10,0,5,5) give left and right both 10, so the result is true.
		return (left <= right) && (top <= bottom);
	}
	
	/**
	 * 矩形转换成圆边矩阵
	 * 
	 * @param rect
	 *            矩阵
	 * @param isRound
	 *            是否采用圆
	 */
	public static IFChartRect rectangle2RoundRectangle(IFChartRect rect, boolean isRound) {
		// The rounded copy has the same position and size; when isRound is false, the original
		// rect object is returned.
		IFChartRect shape = new IFRoundChartRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
		
		return isRound ? shape : rect;
	}
	
	/**
	 * long转日期
	 * 
	 * @param src
	 *            长整型
	 * @param timeUnit
	 *            时间单位：6秒，5分，4小时，其他为天
	 */
	public static Date long2Date(long src, int timeUnit) {
		long number;

		// Codes 6, 5 and 4 select seconds, minutes and hours; any other code means days.
		switch (timeUnit) {
		case 6:
			number = MILLI_PER_SECOND;
			break;
		case 5:
			number = MILLI_PER_MINUTE;
			break;
		case 4:
			number = MILLI_PER_HOUR;
			break;
		default:
			number = MILLI_PER_DAY;
			break;

		}
		// Counts units from the date IFDateUtils.createDate(1970, 1, 1) returns, so src 2 with
		// unit 5 gives 120000 ms after it. A very large src can overflow the long product.
		long ms = src * number;
		Date start = IFDateUtils.createDate(1970, 1, 1);
		ms += start.getTime();
		
		return new Date(ms);
	}
	
	/**
	 * 日期转输出
	 * 
	 * @param src
	 *            日期
	 * @param timeUnit
	 *            时间单位
	 */
	public static double date2Int(Date src, int timeUnit){
		Date earliest = IFDateUtils.createDate(1970, 1, 1);
		// A null date stands for the current time, measured from the same start date long2Date
		// uses.
		if(src == null){
			src = new Date();
		}
		return getTwoDateLength(src,earliest, timeUnit);
	}
	
	/**
	 * Milliseconds per second, minute, hour and day: 1000, 60000, 3600000 and 86400000.
	 */
	private static final long MILLI_PER_SECOND = 1000;
	private static final long MILLI_PER_MINUTE = 60 * MILLI_PER_SECOND;
	private static final long MILLI_PER_HOUR = 60 * MILLI_PER_MINUTE;
	private static final long MILLI_PER_DAY = MILLI_PER_HOUR * 24;

	
	/**
	 * 两个日期之差，按时间单位取整
	 */
	private static double getTwoDateLength(Date d1, Date d2, int timeUnit) {
		long number;

		switch (timeUnit) {
		case 6:
			number = MILLI_PER_SECOND;
			break;
		case 5:
			number = MILLI_PER_MINUTE;
			break;
		case 4:
			number = MILLI_PER_HOUR;
			break;
		default:
			number = MILLI_PER_DAY;
			break;

		}
		// Long division truncates toward zero before the result becomes a double, so 90 seconds in
		// minutes gives 1.0 and -90 seconds gives -1.0.
		return (d1.getTime() - d2.getTime()) / number;
	}

	/**
	 * Whole values print without a decimal part, so 3.0 gives "3" and 2.5 gives "2.5". Values
	 * outside int range fail the comparison after the saturating cast and print in double form,
	 * such as 1.0E10.
	 */
	public static String generalFormat(double data) {
		int i = (int) data;
		if (data == i) {
			return i + "";
		}
		return data + "";
	}
	
	/**
	 * Reports which side of segment (x1,y1)-(x2,y2) the point is on. After translating so the
	 * segment starts at the origin, the sign of the cross product gives -1 or 1; for segment
	 * (0,0)-(10,0), point (5,5) gives -1.
	 */
	public static double relativeCCW(double x1, double y1, double x2,
			double y2, double px, double py) {
		x2 -= x1;
		y2 -= y1;
		px -= x1;
		py -= y1;
		double area = px * y2 - py * x2;
		// On the segment's line, dot products decide: behind the start gives -1, past the end
		// gives 1, and from start to end gives 0. For the segment above, points (-5,0), (15,0) and
		// (5,0) give -1, 1 and 0.
		if (area == 0.0) {
			area = px * x2 + py * y2;
			if (area > 0.0) {
				px -= x2;
				py -= y2;
				area = px * x2 + py * y2;
				if (area < 0.0) {
					area = 0.0;
				}
			}
		}
		return (area < 0.0) ? -1 : ((area > 0.0) ? 1 : 0);
	}
	

}
