/*
 * Draws a diagonally split cell, with one diagonal and one label for each entry of the "texts"
 * array in the cell JSON's "value" object. Each drawContent call first sizes the paint and
 * measures the text height, then builds one angle per text from the cell's width and height. It
 * turns those angles into end points on the cell border and derives horizontal and vertical label
 * offsets. It then strokes every diagonal from the left edge and places each label along its
 * diagonal or along the top or bottom edge. Angles, end points, offsets and the text path are
 * instance state rebuilt on each draw in this order, and any exception while drawing is logged and
 * swallowed.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFBiasTypecell extends IFCellContent{

	/**
	 * The first distance tried by the offset search in generateHOffset.
	 */
	private static final int START_VALUE = 20; //为解决斜线单元格文字排列问题起始值
	/**
	 * The step the offset search adds on each try; tries stop below width plus height.
	 */
	private static final int COUNT_VALUE = 20; // 为解决斜线单元格文字排列问题累加变量
	/**
	 * The smallest vertical offset the search accepts; it is also the extra drop of the top label
	 * in the backslash two-block layout.
	 */
	private static final float TITLE_GAP = 1f;// 标题上移距离，解决视觉显示问题
	/**
	 * Skews the two diagonals of the three-block layout: dividing by it gives a steeper line and
	 * multiplying by it gives a shallower one.
	 */
	private static final double TAN = 0.6;// 标题上移角度参数
	/**
	 * How far the bottom-edge label is lifted above the bottom edge.
	 */
	private static final float DEFAULT_GAP = 4;
	/**
	 * Labels are drawn at 80% of the font size, e.g. size 15 gives 12.
	 */
	private static final float FONT_SIZE_ZOOM = 0.8f;
	
	private int fontColor;

    private float fontSize;

    /**
     * Holds Double radians: measured down from the top edge for the normal layout, and up from the
     * bottom edge when backSlash is set.
     */
    private List angleList = new ArrayList();// 各斜线单元格斜线顺时针角度列表
    
    /**
     * One end point per angle, at the same index.
     */
    private transient List<PointF> lineEndList = new ArrayList<PointF>();// 斜线终点坐标列表
   
    private Path textPath = new Path();
    
    /**
     * Set whenever "value" has a "backslash" key, whatever that key's value is.
     */
    private boolean backSlash = false;
    
    //斜线单元格text高度
	private float textHeight = 0;
    
	// 为处理文字遮挡插入3个block的情况绘制竖向Offset时存储各个需要获取的竖向偏移
	private List<Float> realVoffsetList = new ArrayList<Float>();
    
	/**
	 * The cell's "value" object; when it or jo is null the constructor returns early, leaving the
	 * font size and color at 0.
	 */
	private JSONObject options;
	
	private JSONArray texts;
	
	
	public IFBiasTypecell(Context context, org.mozilla.javascript.Context polyContext, Scriptable scriptScope,
			JSONObject jo, Rect rect, String wid) {
		super(context, polyContext, scriptScope, jo, rect);
		if(jo == null)  return;
		options = jo.optJSONObject("value");
		if(options == null) return;
		// The font is read before texts and the flag, but only once a "value" object is known to
		// exist.
		initFontSizeAndColor(jo);
		texts = options.optJSONArray("texts");
		backSlash = options.has("backslash");
	}

	public List getAngleList() {
		return angleList;
	}

	public void setAngleList(List angleList) {
		this.angleList = angleList;
	}

	public List<PointF> getLineEndList() {
		return lineEndList;
	}

	public void setLineEndList(List<PointF> lineEndList) {
		this.lineEndList = lineEndList;
	}

	public Path getTextPath() {
		return textPath;
	}

	public void setTextPath(Path textPath) {
		this.textPath = textPath;
	}

	public float getTextHeight() {
		return textHeight;
	}

	public void setTextHeight(float textHeight) {
		this.textHeight = textHeight;
	}

	public List<Float> getRealVoffsetList() {
		return realVoffsetList;
	}

	public void setRealVoffsetList(List<Float> realVoffsetList) {
		this.realVoffsetList = realVoffsetList;
	}


	@Override
	public void drawContent(Canvas canvas, Paint paint, IFChartTextAttr chartTextAttr) {
        try {
            // The text height is measured after the size is set, so the height and offsets match
            // the zoomed font.
            paint.setTextSize(fontSize * FONT_SIZE_ZOOM);
            Paint.FontMetrics metrics = paint.getFontMetrics(); // 使用ascent和descent方式计算高度
            // Ascent is negative, so descent minus ascent is the full line height.
            setTextHeight(metrics.descent - metrics.ascent);

            // Order matters here: the end points read the angle list, and generateHOffset later
            // reads both the angle list and the text height.
            generateAngleList(new Double(rect.width()), new Double(rect.height())); // 生成角度列表
            generateLineEndList(rect.width(), rect.height()); // 生成终点列表

            paint.setAntiAlias(true);
            paint.setColor(fontColor);

            // 绘制开始
            drawTextOnBias(canvas, getLineEndList(), paint);
        } catch(Exception e){
            IFLogger.error("error in draw biastypecell");
        }
	}
	
	
	/**
	 * A missing "font" falls back to color "rgb(10,10,10)" and size 11 (converted to device
	 * pixels), while a missing "style" leaves both at 0.
	 */
	private void initFontSizeAndColor(JSONObject jo){
		JSONObject style = jo.optJSONObject("style");
		if(style == null) return;
		JSONObject font = style.optJSONObject("font");
		String color = font == null ? "rgb(10,10,10)" : font.optString("color", "rgb(10,10,10)");
		fontColor = IFHelper.rgb2Color(color);
		fontSize = IFHelper.pcPix2MobilePix(context, font == null ? 11 : font.optInt("size", 11));
	}
	/**
	 * Example for width 100 and height 60 with three texts, normal layout: atan(0.36)≈0.346,
	 * atan(1.0)≈0.785, then π/2; backslash gives 0.785, 0.346, 0. Any other count n spreads 90°
	 * evenly: n=4 gives 22.5°, 45°, 67.5°, 90° (normal) or 67.5°, 45°, 22.5°, 0° (backslash).
	 */
	private void generateAngleList(double width, double height) {// 生成各斜线顺时针角度列表
		getAngleList().clear();
		// With no texts the list stays empty, so no end points are made and drawTextOnBias returns
		// at once.
		int bornCount = texts.length();

		if (bornCount != 0) {
			double angle;
			// Every case breaks inside both of its branches, so nothing falls through to the next
			// case.
			switch (bornCount) {

			case 3:// 插入3个block
				if (backSlash) {// 主斜线
					angle = Math.atan(height / TAN / width);
					getAngleList().add(new Double(angle));// 第一个斜线角度为atan(height / TAN / width)
					angle = Math.atan(height * TAN / width);
					getAngleList().add(new Double(angle));// 第2个斜线角度为atan(height * TAN / width)
					getAngleList().add(new Double(0));// 3个斜线角度为0
					break;

				} else {// 非主斜线
					angle = Math.atan(height * TAN / width);
					getAngleList().add(new Double(angle));// 第一个斜线角度为atan(height * TAN / width)
					angle = Math.atan(height / TAN / width);
					getAngleList().add(new Double(angle));// 第2个斜线角度为atan(height / TAN / width)
					getAngleList().add(new Double(0.5 * Math.PI));// 3个斜线角度为0.5PI
					break;
				}

			case 2:// 斜线单元格插入2个block
				if (backSlash) {
					angle = Math.atan(height / width);
					getAngleList().add(new Double(angle));// 第一个斜线角度为atan(height/width),和非backSlash不同
					getAngleList().add(new Double(0));
					break;

				} else {
					angle = Math.atan(height / width);
					getAngleList().add(new Double(angle));// 第一个斜线角度为atan(height/width)
					getAngleList().add(new Double(0.5 * Math.PI));
					break;
				}
			default:// 插入其他情况block,pointlist小标不变，角度一律为90平均分配
				for (int i = 1; i <= bornCount; i++) {
					if (backSlash) {
						// (90/n)·(n−i) degrees in radians, so the last backslash line is 0, lying
						// along the bottom edge.
						angle = (90 / (float) bornCount) * (bornCount - i)
								/ 180 * Math.PI;
						getAngleList().add(new Double(angle));
					} else {
						angle = (90 / (float) bornCount) * i / 180 * Math.PI;
						getAngleList().add(new Double(angle));
					}
				}
			}
		}
	}

	// 生成斜线终点坐标列表
	private void generateLineEndList(double width, double height) {
		// The setter may have stored null, so a fresh list is attached before it is cleared and
		// filled.
		List<PointF> lineEndList = getLineEndList();
		if (lineEndList == null) {
			lineEndList = new ArrayList<PointF>();
			setLineEndList(lineEndList);
		}
		lineEndList.clear();

		// Comparing tan(angle) with height/width decides whether a diagonal from the left corner
		// leaves through the right edge or through the far horizontal edge.
		double ratio = height / width;// 高宽比例

		for (int i = 0; i < getAngleList().size(); i++) {
			double angle = (Double) getAngleList().get(i);// 第i个斜线角度
			double x;
			double y;

			// Example with width 100 and height 60 (ratio 0.6): tan 0.36 hits the right edge at y
			// = top+36 (normal); tan 1.0 hits the bottom edge at x = left+60; π/2 ends at the
			// bottom-left corner.
			if (ratio > Math.tan(angle)) {// 终点位于右侧边界上tan(angle) < ratio
				if (backSlash) {

					x = rect.left + width;
					y = rect.bottom - Math.tan(angle) * width;
				} else {

					x = rect.left + width;
					y = rect.top + Math.tan(angle) * width;
				}
			} else {
				if (backSlash) {
					// Backslash lines start at the bottom-left corner, so a shallow-ratio line
					// ends on the top edge.
					y = rect.top;
					x = rect.left + height / Math.tan(angle);
				} else {
					y = rect.top + height;
					x = rect.left + height / Math.tan(angle);
				}
			}
			lineEndList.add(new PointF((float) x, (float) y));// 添加终点
		}
	}


	private void drawTextOnBias(Canvas canvas, List<PointF> lineEndPoint, Paint paint) {
		// No end points means no angles, which means no texts to draw.
		if (lineEndPoint == null || lineEndPoint.isEmpty())
			return;

		// The block count comes from texts, so it matches the number of angles and end points
		// built earlier.
		int blockNum = texts.length();

		//这些变量用来防止在插入为3个block和2个block的时候，标签会互相遮挡，修改绘制的offset
		float initHeightOffset = backSlash ? (rect.top + rect.height()): rect.top;
		
		//绘图top顶部可能需要加一段高度，为了横向的horizontal排列
		List<Float> hOffSet = generateHOffset(rect);
		
		// Only two or three blocks get their own label positions; every other count puts each
		// label on its own diagonal.
		switch (blockNum) {
		
			case 3:
				drawTextOnBiasWith3Blocks(canvas, paint, blockNum, hOffSet, initHeightOffset, lineEndPoint);
				break;
				
			case 2:
				drawTextOnBiasWith2Blocks(canvas, paint, blockNum, hOffSet, initHeightOffset, lineEndPoint);
				break;
				
			default:
				drawTextOnBiasWithOtherBlocks(canvas, paint, blockNum, hOffSet, initHeightOffset,lineEndPoint);
			}
	}
	
	
	
	/**
	 * Each pass strokes diagonal i first, because textPath is then reset and reused as the label
	 * baseline.
	 */
	private void drawTextOnBiasWith2Blocks(Canvas canvas, Paint paint, int blockNum, List<Float> hOffSet, float initHeightOffset, List<PointF> lineEndPoint) {
		
		for (int i = 0; i < blockNum; i++) {
            textPath.reset();
            textPath.moveTo(rect.left, initHeightOffset);
            textPath.lineTo(lineEndPoint.get(i).x, lineEndPoint.get(i).y);

            // The trimmed label; optString yields an empty string for a missing index.
            String text = texts.optString(i).trim();

            // Lines are stroked and labels filled, so the paint is always left in FILL style.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(textPath, paint);
            paint.setStyle(Paint.Style.FILL);

            if (backSlash) {
                //-----------------------主分割线块------------------------------
                //标签沿斜边排列，其与矩形下边相交的左点处标签，竖向排列在矩形下边上缘；右点处标签，竖向排列在矩形上边下缘。
                if (i == 0) {
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.top);
                    textPath.lineTo(rect.right, rect.top);
                    // The top label hangs one text height plus the title gap below the top edge.
                    canvas.drawTextOnPath(text, textPath, 0, (getTextHeight() + TITLE_GAP), paint);
                } else if (i == 1) {
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.bottom);
                    textPath.lineTo(rect.right, rect.bottom);
                    // The bottom label sits on the bottom edge, raised by its computed offset and
                    // shifted right by its search distance.
                    canvas.drawTextOnPath(text, textPath, hOffSet.get(i), -this.getRealVoffsetList().get(i), paint);
                }
            } else {
                //标签沿斜边排列，其与矩形下边相交的右点处标签，竖向排列在矩形下边上缘；左点处标签，竖向排列在矩形上边下缘。
                if (i == 0) {
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.top);
                    textPath.lineTo(rect.right, rect.top);
                    canvas.drawTextOnPath(text, textPath, hOffSet.get(i), getTextHeight(), paint);

                } else if (i == 1) {
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.bottom);
                    textPath.lineTo(rect.right, rect.bottom);
                    // The bottom label in the normal layout starts at the left and is lifted by
                    // the default gap.
                    canvas.drawTextOnPath(text, textPath, 0, -DEFAULT_GAP, paint);
                }
            }
        }//斜线 分割朝法 2  绘制结束
	}
	
	
	/**
	 * Same stroke-then-label pass as the two-block case, with a middle label that follows its
	 * diagonal.
	 */
	private void drawTextOnBiasWith3Blocks(Canvas canvas, Paint paint, int blockNum, List<Float> hOffSet, float initHeightOffset, List<PointF> lineEndPoint) {
		for (int i = 0; i < blockNum; i++) {

            textPath.reset();
            textPath.moveTo(rect.left, initHeightOffset);
            textPath.lineTo(lineEndPoint.get(i).x, lineEndPoint.get(i).y);

            String text = texts.optString(i).trim();

            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(textPath, paint);
            paint.setStyle(Paint.Style.FILL);

			//-------------------插入3个block------------------------------
            if (backSlash) {

                //-----------------------主分割线块------------------------------
                if (i == 0) {
                    //第一个块，排列在矩形上边下缘。
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.top);
                    textPath.lineTo(rect.right, rect.top);
                    // In the backslash layout the first label starts at the left of the top edge
                    // without a horizontal offset.
                    canvas.drawTextOnPath(text, textPath, 0, getTextHeight(), paint);
                } else if (i != 2) {
                    //默认直接滚斜边
                    canvas.drawTextOnPath(text, textPath, hOffSet.get(i), -this.getRealVoffsetList().get(i), paint);
                } else {
                    //第3个块，竖向排列在矩形下边上缘。
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.bottom);
                    textPath.lineTo(rect.right, rect.bottom);
                    canvas.drawTextOnPath(text, textPath, hOffSet.get(i), -this.getRealVoffsetList().get(i), paint);
                }

            } else {
                if (i == 0) {
                    //第一个块，排列在矩形上边下缘。
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.top);
                    textPath.lineTo(rect.right, rect.top);
                    // The normal layout shifts the top label right by its search distance.
                    canvas.drawTextOnPath(text, textPath, hOffSet.get(i), getTextHeight(), paint);
                } else if (i != 2) {
                    //默认直接滚斜边
                    canvas.drawTextOnPath(text, textPath, hOffSet.get(i), -this.getRealVoffsetList().get(i), paint);
                } else {
                    //第3个块，竖向排列在矩形下边上缘。
                    textPath.reset();
                    textPath.moveTo(rect.left, rect.bottom);
                    textPath.lineTo(rect.right, rect.bottom);
                    // The last label in the normal layout ends up above the bottom edge, starting
                    // at the left.
                    canvas.drawTextOnPath(text, textPath, 0, -DEFAULT_GAP, paint);
                }
            }
        }//斜线 分割朝法 3  绘制结束
	}
	
	/**
	 * Unlike the fixed layouts, this one checks list sizes, so a missing end point leaves a
	 * zero-length path and a missing offset falls back to 0.
	 */
	private void drawTextOnBiasWithOtherBlocks(Canvas canvas, Paint paint, int blockNum, List<Float> hOffSet, float initHeightOffset, List<PointF> lineEndPoint) {
		for (int i = 0; i < blockNum; i++) {
			textPath.reset();
			textPath.moveTo(rect.left, initHeightOffset);
			if(lineEndPoint != null && i < lineEndPoint.size()) {
				PointF temp = lineEndPoint.get(i);
				if (temp != null) {
					textPath.lineTo(lineEndPoint.get(i).x, lineEndPoint.get(i).y);
				}
			}
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawPath(textPath, paint);
			paint.setStyle(Paint.Style.FILL);
			
			// The empty check runs before trimming, so a label of only spaces still reaches
			// drawTextOnPath as an empty string.
			String text = texts.optString(i);
			if(IFStringUtils.isNotEmpty(text)) {
				text = text.trim();
				float x = 0;
				if(hOffSet != null && i < hOffSet.size()) {
					x = hOffSet.get(i);
				}
				float y = 0;
				if(realVoffsetList != null && i < realVoffsetList.size()) {
					y = 0 - realVoffsetList.get(i);
				}
				canvas.drawTextOnPath(text, textPath, x, y, paint); // 绘制tag
			}
		}

	}

	//生成横向Offset列表，同时记录竖向偏移
	private List<Float> generateHOffset(Rect rect) {

		// Rebuilds the shared vertical offsets together with the returned horizontal ones; a
		// single angle leaves both empty.
		List<Float> offList = new ArrayList<Float>();
		this.getRealVoffsetList().clear();
		// Each label's wedge is the angle between its diagonal and the previous one, and the first
		// wedge is measured from the top edge (normal) or from the vertical (backslash).
		int size = getAngleList().size();// border单元格边块的数量

		// Width plus height is only used as the upper bound of the distance search.
		double rectHeight = rect.width() + rect.height();

		if (size > 1) {
            //当插入2个以上block时,第N个绘制tag的horizontalOffset为第N-1个到第N个斜线的角度差
            //对backSlash做区分，依次处理block（分别按不同大小水平方向翻转）
            for (int i = 0; i < size; i++) {
                double angle;
                if (backSlash) {
                    if (i == 0) {
                        angle = Math.PI / 2 - (Double) (getAngleList().get(i)) ;
                    } else {
                        angle = Math.abs(((Double) getAngleList().get(i - 1)) - (Double) (getAngleList().get(i)));
                    }
                } else {
                    if (i == 0) {
                        angle =  (Double) (getAngleList().get(i));
                    } else {
                        angle = Math.abs((Double) (getAngleList().get(i)) - ((Double) getAngleList().get(i - 1)));
                    }
                }

                float voffset;
                float voffsetJudge = 0;
                // Example: wedge tan 0.36 with text height 14: j=20 gives −3.4, j=40 gives 0.2,
                // j=60 gives 3.8 > 1, so 60 and 3.8 are recorded; if no j passes, that index gets
                // no entry.
                for (int j = START_VALUE; j < rectHeight; j += COUNT_VALUE) {
	            	/*
	            	 * 解决斜线单元格多个标签水平方向显示问题
	            	 * 方法：每隔COUNT_VALUE检查voffset值是否大于1 否则累加COUNT_VALUE, 直到找到累加
	            	 * 到一个voffset大于1的值为止
	            	 */
                    voffsetJudge = (float) Math.tan(angle);//angle粗略计算,所以渲染中产生偏差
                    voffset = (voffsetJudge * j - getTextHeight()) / 2;
                    if (voffset > TITLE_GAP) {
                        this.getRealVoffsetList().add(voffset);
                        offList.add(new Float(j));
                        break;
                    }
                }

            }
        }
		return offList;
	}

	/**
	 * Each call multiplies the current size, so repeated calls compound (12 → 18 → 27 at 1.5); a
	 * scale of 0 is ignored.
	 */
	public void changeWithScaleAndHyperlink(float scale, IFCellHyperlink hyperlinkInfo){
		if(scale != 0){
			fontSize = fontSize * scale;
		}
	}

	/**
	 * Touches on this cell have no effect.
	 */
	@Override
	public void doClick(MotionEvent event) {
		
	}
	
	

}
