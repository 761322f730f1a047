/*
 * Draws a combo-box row straight onto a canvas: a title with an optional subtitle on the same
 * baseline, the selected item or a hint below, an optional right logo and right text, and a bottom
 * line. Resource defaults set in the constructor are overridden by ItemComboBox XML attributes.
 * onDraw records the title area's height in invalidSectionMaxY, and onTouchEvent rejects presses
 * starting inside it. A release elsewhere either passes the list to
 * OnShowOptionsPickerViewListener or opens an options picker whose choice is stored in select,
 * redrawn and sent to OnSelectItemListener.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview2.model.IPickerViewData;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.purchase_order.utils.OptionsPickerViewUtils;
import com.dalvotix.cloud.freshstore.util.UIUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @Describe 条目下拉框：带标题，二级标题，以及下拉框
 */

public class ItemComboBox extends View {

	/** 文字元素 */
	private String titleString;//标题
	/**
	 * Drawn after the title in subTitleColor; null hides it.
	 */
	private String subTitleString;
	/**
	 * Drawn right-aligned, ending before the right logo and rightDrawablePadding; null hides it.
	 */
	private String rightTextStirng;
	/**
	 * Shown in hintColor while select is null.
	 */
	private String hintString;

	/** 绘图 */
	private TextPaint textPaint;

	/** 颜色属性 */
	private int titleColor;
	private int subTitleColor;
	private int textColor;
	private int hintColor;
	private int lineColor;
	private int rightTextColor;

	/** 文字大小 */
	private float titleSize;
	private float subTitleSize;
	private float textSize;
	private float hintSize;
	private float rightTextSize;

	/** 底部的线条大小 */
	private float lineSize;

	/**标题与下一行内容之间的间隔*/
	private float spaceTitleAndText;

	/**标题与子标题间隔*/
	private float titleAndSubTitlePadding;

	/**
	 * Gap between the right text and the right logo; 0 unless set in XML.
	 */
	private float rightDrawablePadding;


	/** 底部的线条与下面内容的间隔 */
	private float spaceLineAndText;

	/** 右侧图片 */
	private Drawable rightLogo;

	/** 右侧图片大小 */
	private float rightLogoSize;

	/** 选中的对象 */
	private Object select;

	/** 点击选中回调监听 */
	private OnShowOptionsPickerViewListener onShowOptionsPickerViewListener;
	/**
	 * Called only from the built-in picker, which is skipped when OnShowOptionsPickerViewListener
	 * is set.
	 */
	private OnSelectItemListener onSelectItemListener;

	/** 数据源 */
	private List<Object> list;

	/** 选择器标题 */
	private String optionsPickerTitle;

	/** Activity的引用，弹出选择器需要activity */
	private WeakReference<Activity> wActivity;

	/** 认为这个点击是无效的。标题所占的高 */
	private float invalidSectionMaxY;

	public interface OnShowOptionsPickerViewListener {

		void showOptionsPickerViewListener(List<Object> list);

	}

	public interface OnSelectItemListener {

		void onSelectItem(Object selectData);

	}

	public ItemComboBox(Context context) {
		this(context, null);
	}

	public ItemComboBox(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Defaults are assigned before initTypeArray because each serves as the fallback for its
	 * attribute; rightLogoSize keeps its field default of 0.
	 */
	public ItemComboBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		textPaint = new TextPaint();
		titleColor = ContextCompat.getColor(getContext(), R.color.title_color);
		subTitleColor = Color.parseColor("#FA2E03");
		textColor = ContextCompat.getColor(getContext(), R.color.sub_title_color);
		rightTextColor = ContextCompat.getColor(getContext(), R.color.sub_title_color);
		hintColor = ContextCompat.getColor(getContext(), R.color.hint_color);
		lineColor = ContextCompat.getColor(getContext(), R.color.line_color_e3);

		titleSize = getContext().getResources().getDimension(R.dimen.textsize14);
		rightTextSize = getContext().getResources().getDimension(R.dimen.textsize13);
		rightDrawablePadding = 0;

		titleAndSubTitlePadding = getContext().getResources().getDimension(R.dimen.dp_10);
		subTitleSize = getContext().getResources().getDimension(R.dimen.textsize12);
		textSize = getContext().getResources().getDimension(R.dimen.textsize13);
		hintSize = getContext().getResources().getDimension(R.dimen.textsize13);
		lineSize = getContext().getResources().getDimension(R.dimen.lines_1);

		spaceTitleAndText = getContext().getResources().getDimension(R.dimen.margin_6);
		spaceLineAndText = 0;

		list = new ArrayList<>();
		// Stays 0 until the first onDraw, so every press is accepted before then.
		invalidSectionMaxY = 0;

		initTypeArray(context, attrs);
		initPaint();
	}

	/**
	 * 初始化画笔
	 */
	private void initPaint() {
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.LEFT);
	}

	/**
	 * 参数设置
	 *
	 * @param context 上下文
	 * @param attrs 适配属性
	 */
	private void initTypeArray(Context context, AttributeSet attrs) {
		// The finally block recycles the array even if a read throws.
		TypedArray typedArray = null;
		try {
			typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemComboBox);
			// 取出所有字符串
			titleString = typedArray.getString(R.styleable.ItemComboBox_titleString);
			subTitleString = typedArray.getString(R.styleable.ItemComboBox_subTitleString);
			rightTextStirng = typedArray.getString(R.styleable.ItemComboBox_rightTextStirng);
			hintString = typedArray.getString(R.styleable.ItemComboBox_hintString);

			// 取出所有颜色值
			titleColor = typedArray.getColor(R.styleable.ItemComboBox_itemComboBoxTitleColor, titleColor);
			subTitleColor = typedArray.getColor(R.styleable.ItemComboBox_subTitleColor, subTitleColor);
			textColor = typedArray.getColor(R.styleable.ItemComboBox_textColor, textColor);
			hintColor = typedArray.getColor(R.styleable.ItemComboBox_hintColor, hintColor);
			lineColor = typedArray.getColor(R.styleable.ItemComboBox_itemComboBoxLineColor, lineColor);
			rightTextColor = typedArray.getColor(R.styleable.ItemComboBox_rightTextColor, rightTextColor);

			// 取出所有字体大小
			titleSize = typedArray.getDimension(R.styleable.ItemComboBox_itemComboBoxTitleSize, titleSize);
			subTitleSize = typedArray.getDimension(R.styleable.ItemComboBox_subTitleSize, subTitleSize);
			textSize = typedArray.getDimension(R.styleable.ItemComboBox_textSize, textSize);
			hintSize = typedArray.getDimension(R.styleable.ItemComboBox_hintSize, hintSize);
			lineSize = typedArray.getDimension(R.styleable.ItemComboBox_lineSize, lineSize);

			//取出所有的间距
			rightDrawablePadding = typedArray.getDimension(R.styleable.ItemComboBox_rightDrawablePadding, rightDrawablePadding);
			titleAndSubTitlePadding = typedArray.getDimension(R.styleable.ItemComboBox_titleAndSubTitlePadding, titleAndSubTitlePadding);
			rightTextSize = typedArray.getDimension(R.styleable.ItemComboBox_rightTextSize, rightTextSize);

			// 取出图片尺寸大小
			rightLogoSize = typedArray.getDimension(R.styleable.ItemComboBox_rightLogoSize, rightLogoSize);

			spaceTitleAndText = typedArray.getDimension(R.styleable.ItemComboBox_spaceTitleAndText, spaceTitleAndText);
			spaceLineAndText = typedArray.getDimension(R.styleable.ItemComboBox_spaceLineAndText, spaceLineAndText);

			// 取出图片
			rightLogo = typedArray.getDrawable(R.styleable.ItemComboBox_rightLogo);
		} finally {
			if (typedArray != null) {
				typedArray.recycle();
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only AT_MOST heights are computed; EXACTLY and UNSPECIFIED use View's default.
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode == MeasureSpec.AT_MOST) {
			float heightAt = 0;
			textPaint.setTextSize(titleSize);
			float heightOne = UIUtils.getTextVerticalCenter(textPaint);
			textPaint.setTextSize(textSize);
			float heightTwo = UIUtils.getTextVerticalCenter(textPaint);
			heightAt = heightOne + heightTwo;
			// 计算高度
			float height = heightAt * 2 + spaceLineAndText + spaceTitleAndText + lineSize * 2;
			height = height + getPaddingTop() + getPaddingBottom();
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false for a press in the title area means this view gets no more events of
		// that gesture, so no picker opens.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (event.getY() < invalidSectionMaxY) {
				return false;
			} else {
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// The picker needs an Activity: the context if it is one, otherwise the one from
			// setwActivity; with neither, the release does nothing.
			if (null == onShowOptionsPickerViewListener) {
				Activity activity = null;
				if (getContext() instanceof Activity) {
					activity = (Activity) getContext();
				} else {
					if (null != wActivity) {
						activity = wActivity.get();
					}
				}

				if (null != activity) {
					OptionsPickerViewUtils.showOptionsPickerView(activity, optionsPickerTitle, list, (options1, options2, options3, v) -> {
						try {
							// options1 indexes list; the catch covers an index outside it.
							select = list.get(options1);
							invalidate();
							if (null != onSelectItemListener) {
								onSelectItemListener.onSelectItem(select);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					});
				}
			} else {
				onShowOptionsPickerViewListener.showOptionsPickerViewListener(list);
			}
		}
		return super.onTouchEvent(event);
	}

	public void addAll(String optionsPickerTitle, Collection list) {
		this.optionsPickerTitle = optionsPickerTitle;
		addAll(list);
	}

	/**
	 * Needed only when the context is not an Activity; the weak reference does not keep the
	 * Activity reachable.
	 */
	public void setwActivity(Activity activity) {
		this.wActivity = new WeakReference<>(activity);
	}

	public void setSubTitleString(String subTitleString) {
		this.subTitleString = subTitleString;
		invalidate();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		invalidate();
	}

	public Object getSelectData() {
		return select;
	}

	/**
	 * Replaces the contents with a copy, so later changes to the passed collection do not reach
	 * this view; select is kept.
	 */
	public void addAll(Collection list) {
		this.list.clear();
		this.list.addAll(list);
	}

	public void setOnShowOptionsPickerViewListener(OnShowOptionsPickerViewListener onShowOptionsPickerViewListener) {
		this.onShowOptionsPickerViewListener = onShowOptionsPickerViewListener;
	}

	public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
		this.onSelectItemListener = onSelectItemListener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (null == canvas) {
			return;
		}
		canvas.translate(getPaddingLeft(), getPaddingTop());
		int sectionWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

		// drawTitle returns -1 without a title, so currY ends at -2 and no press is rejected.
		float heightOne = drawTitle(canvas);
		float currY = 0;
		currY += heightOne;
		drawSubTitle(canvas, currY);

		// 标题区域的高度，此区域内的点击无效
		currY += heightOne;
		// The title area is taken as twice the title's vertical-center value.
		invalidSectionMaxY = currY;
		float textTop = currY + spaceTitleAndText;
		float heightText = drawText(canvas, textTop);
		// The logo is centred at currY plus the text height, and its width tells drawRightText
		// where to stop.
		float rightLogoWidth = drawRightLogo(canvas, currY + heightText, sectionWidth);
		// Shares the baseline of the selected text.
		drawRightText(canvas, textTop + heightText, rightLogoWidth, sectionWidth);

		// 底部线条的Y
		textPaint.setColor(lineColor);
		// One more text height below the text baseline, plus spaceLineAndText.
		float lineY = textTop + heightText * 2 + spaceLineAndText;
		canvas.drawLine(0, lineY, sectionWidth, lineY, textPaint);
	}

	private void drawRightText(Canvas canvas, float currY, float rightLogoWidth, float sectionWidth) {
		if (rightTextStirng == null) {
			return;
		}
		textPaint.setColor(rightTextColor);
		textPaint.setTextSize(rightTextSize);
		// The alignment is RIGHT only for this text and goes back to LEFT afterwards, because
		// drawTitle, drawSubTitle and drawText never set it themselves.
		textPaint.setTextAlign(Paint.Align.RIGHT);
		// With sectionWidth 300, a 24-pixel logo and padding 8, the text ends at x 268.
		float x = sectionWidth - rightLogoWidth - rightDrawablePadding;
		canvas.drawText(rightTextStirng, x, currY, textPaint);
		textPaint.setTextAlign(Paint.Align.LEFT);

	}

	/**
	 * 绘制标题
	 *
	 * @param canvas 画布
	 */
	private float drawTitle(Canvas canvas) {
		if (null == titleString) {
			return -1;
		}
		textPaint.setColor(titleColor);
		textPaint.setTextSize(titleSize);
		float heightTitle = UIUtils.getTextVerticalCenter(textPaint);
		//横向
		float x = 0;
		//纵向
		float y = heightTitle;
		canvas.drawText(titleString, x, y, textPaint);
		return heightTitle;
	}

	/**
	 * Must run right after drawTitle: measureText uses the paint's current size, still titleSize,
	 * to place the subtitle after the title.
	 */
	private void drawSubTitle(Canvas canvas, float centerY) {
		if (null == subTitleString) {
			return;
		}
		float x = titleAndSubTitlePadding;
		if (titleString != null)
			x += textPaint.measureText(titleString);
		textPaint.setColor(subTitleColor);
		textPaint.setTextSize(subTitleSize);
		canvas.drawText(subTitleString, x, centerY, textPaint);
	}

	/**
	 * 绘制选中文字
	 *
	 * @param top
	 * @param canvas 画布
	 */
	private float drawText(Canvas canvas, float top) {
		// Strings show as they are, IPickerViewData by its picker text, anything else by toString.
		String string = null;
		if (null != select) {
			if (select instanceof String) {
				string = (String) select;
			} else if (select instanceof IPickerViewData) {
				string = ((IPickerViewData) select).getPickerViewText();
			} else {
				string = select.toString();
			}
		}
		String hint = hintString;

		textPaint.setTextSize(textSize);
		float height = UIUtils.getTextVerticalCenter(textPaint);
		float x = 0;
		float y = top + height;

		if (null == string) {
			if (null != hint) {
				textPaint.setColor(hintColor);
				canvas.drawText(hint, x, y, textPaint);
			}

		} else {
			textPaint.setColor(textColor);
			canvas.drawText(string, x, y, textPaint);
		}
		// Returned even when nothing was drawn, so the parts below keep their place.
		return height;
	}

	/**
	 * 绘制右侧图片
	 *
	 * @param canvas 画布
	 */
	private float drawRightLogo(Canvas canvas, float centerY, float right) {
		if (null == rightLogo) {
			return 0;
		}
		float width = 0;
		float height = rightLogo.getIntrinsicHeight();
		width = rightLogo.getIntrinsicWidth();
		// 设置的对象大小为0则表示不强制显示大小，则以默认的为准
		if (0 == rightLogoSize) {
			if (height > width) {
				rightLogoSize = height;
			} else {
				rightLogoSize = width;
			}
		}
		// Scales the longer side to rightLogoSize, keeping the aspect ratio: a 48-wide, 24-high
		// logo with rightLogoSize 36 becomes 36 by 18, right-aligned at right and centred on
		// centerY.
		if (0 != height && 0 != width) {
			// 按比例缩放到rightLogoSize
			if (height > width) {
				width = (width * rightLogoSize / height);
				height = rightLogoSize;
				rightLogo.setBounds((int) (right - width), (int) (centerY - height / 2),
						(int) right, (int) (centerY + height / 2));
			} else {
				height = (height * rightLogoSize / width);
				width = rightLogoSize;
				rightLogo.setBounds((int) (right - width), (int) (centerY - height / 2),
						(int) right, (int) (centerY + height / 2));
			}
		} else {
			// With a zero intrinsic dimension the logo is drawn as a rightLogoSize square.
			height = width = rightLogoSize;
			rightLogo.setBounds((int) (right - width), (int) (centerY - height / 2),
					(int) right, (int) (centerY + height / 2));
		}
		rightLogo.draw(canvas);
		return width;
	}
}
