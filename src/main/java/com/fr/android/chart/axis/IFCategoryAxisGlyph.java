/*
 * A category axis that lays out one value slot per category label, with optional second and third
 * label rows beneath it. Its range runs from 0 to the label count, so position i is category i,
 * and when drawing between ticks the labels sit at i + 0.5. drawAxisLine draws the line, then
 * drawTicks draws the ticks and main labels, then the extra rows are drawn; drawAxisGrid draws
 * grid lines separately. getTickSamplingTime thins ticks until they are at least 15 pixels apart,
 * and getLabelSamplingTime thins labels further until their bounds stop overlapping.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFUtils;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFDateUtils;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFCategoryAxisGlyph extends IFAxisGlyph {
    /**
     * Half a slot, added to a label's index so the label is centred between two ticks.
     */
    public static final double LABEL_OFFSET = 0.5;
    /**
     * Floor for the widest label measure.
     */
    private static final double DE_LABEL_WIDTH = 8;
    private static final int MORE_FONT_SIZE = 9;
    private static final String ELLIPSIS = "\u2026";
    /**
     * Space reserved for each extra label row below the axis labels.
     */
    public static final double PRE_LABEL_HEIGHT = 40;
    //category labels
    protected ArrayList categoryLabelList = new ArrayList();
    //second category labels
    private ArrayList secondLabels = new ArrayList();
    //third category labels
    private ArrayList thirdLabels = new ArrayList();

    protected int mainType = 1;
    protected int secondType = 1;

    /**
     * Starts with a one-category range and one tick per category, with labels between ticks.
     */
    public IFCategoryAxisGlyph(IFPosition position) {
        this.position = position;
        initMinMaxValue(0, 1);
        this.tickLength = 1;
        setDrawBetweenTick(true);
    }

    /**
     * Each label list is replaced only when its JSON array is present and non-empty; otherwise it
     * keeps its current contents. This constructor does not reset the range from the label count.
     */
    public IFCategoryAxisGlyph(JSONObject jo) {
        super(jo);
        if(jo == null) {
            return;
        }

        JSONArray categoryArray = jo.optJSONArray("categoryLabelList");
        if(categoryArray != null && categoryArray.length() > 0){
            categoryLabelList.clear();
            for(int i = 0; i < categoryArray.length(); i++){
                categoryLabelList.add( categoryArray.opt(i));
            }
        }
        JSONArray secondArray = jo.optJSONArray("secondLabels");
        if(secondArray != null && secondArray.length() > 0){
            secondLabels.clear();
            for(int i = 0; i < secondArray.length(); i++){
                secondLabels.add( secondArray.opt(i));
            }
        }
        JSONArray thirdArray = jo.optJSONArray("thirdLabels");
        if(thirdArray != null && thirdArray.length() > 0){
            thirdLabels.clear();
            for(int i = 0; i < thirdArray.length(); i++){
                thirdLabels.add( thirdArray.opt(i));
            }
        }
    }

    /**
     * Sets main type. 
     *
     * @param mainType  The main type.
     */
    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    /**
     * Returns the main type.
     *
     * @return The main type.
     */
    public int getMainType() {
        return mainType;
    }

    /**
     * Sets second type.
     *
     * @param secondType  The second type.
     */
    public void setSecondType(int secondType) {
        this.secondType = secondType;
    }

    /**
     * Returns the second type.
     *
     * @return The second type.
     */
    public int getSecondType() {
        return this.secondType;
    }
    
    /**
     * Also fixes the secondary unit at 0.2 every time the range is reset.
     */
    public void initMinMaxValue(double minValue, double maxValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.setSecUnit(0.2);
    }


    /**
     * Returns 0 when showLabel is false, or when axis labels are hidden and data tips are
     * unsupported. Otherwise it measures every category label and returns the largest width (or
     * height when shouldBeHeight is true), never less than 8. As a side effect, the first label's
     * size goes to startLabelDim and the last label's to endLabelDim; a single label leaves
     * endLabelDim unchanged.
     */
    protected double getMaxLabelWidthAndInitStartEndLabelDim() {
        if (this.showLabel == false) {
            return 0;
        }

        if (this.isShowAxisLabel == false && !this.isSupportDataTip()) {
            return 0;
        }

        double maxLabelW = DE_LABEL_WIDTH;
        Object[] categorys =  categoryLabelList.toArray();
        for(int i = 0; i < categorys.length; i++){
            IFChartDimension labelDim = getAxisLabelDim( IFUtils.objectToString(categorys[i]));
            if(i == 0){
                startLabelDim = labelDim;
            }else{
                endLabelDim = labelDim;
            }

            double width = this.shouldBeHeight()? labelDim.getHeight():labelDim.getWidth();
            if(!(width < maxLabelW)) {
                maxLabelW = width;
            }
        }
        return maxLabelW;
    }
    
    /**
     * Left space needed beside a left axis: the title width plus a gap of 5 when a title exists,
     * plus the widest label. A title of 30 and a label of 40 give 75. Other positions return 0 but
     * still refresh the title size and the start and end label sizes.
     */
    public double getPreLeftWidth4DataSheet() {
    	calculateTitleDimension();
    	double gap = 5;
    	double titleWidth = 0;
    	if(this.titleDim.getWidth() > 0){
    		titleWidth = this.titleDim.getWidth() + gap;
    	}

    	double labelWidth = getMaxLabelWidthAndInitStartEndLabelDim();
    	if(position == IFPosition.LEFT){
    		return labelWidth + titleWidth;
    	}
    	return 0;
    }

    /**
     * 去除Category中重复的值.
     */
    public void deletedRepeatLabel() {
        // Keeps the first occurrence of each label, compared with equals, in order, then resets
        // the range to the new count: [A, B, A] becomes [A, B] with range 0 to 2.
        ArrayList newList = new ArrayList();
        for (Object category : categoryLabelList) {
            if (!newList.contains(category)) {
                newList.add(category);
            }
        }
        categoryLabelList.clear();
        categoryLabelList = newList;
        initMinMaxValue(0, newList.size());
    }
    
    /**
     * Gives pixels per value unit. Between ticks, each category gets a full slot, so 300 pixels
     * over 5 categories gives 60. Otherwise categories sit on ticks, and 5 of them span 4 gaps,
     * giving 75; at least one gap is used so there is no division by zero. An empty range gives 1.
     */
    protected void calculateAxisLengthUnit() {
    	double max = getMaxValue(); 
        double min = getMinValue();
    	double interval = max - min;
        //interval<=0计算的步长不对,暂时这么处理
        if (interval <= 0) {
            this.unitLength = 1;
        } else if (this.isDrawBetweenTick()) {
            this.unitLength = this.axisLength / interval;
        } else {
            this.unitLength = this.axisLength / Math.max(1,interval - 1);
        }
    }


	/**
	 * The rectangle's second coordinate is the title's top. It lies below the axis labels, a gap
	 * of 5 and the data tip gap, and moves down one PRE_LABEL_HEIGHT for each non-empty extra row.
	 */
	protected IFChartRect getBottomTitleBounds(IFChartDimension dim,
			IFPosition pos) {
        double midGap = 5;
        double xx = getAxisLabelWidth();

        double x = xx + midGap + this.getBounds().getY()  + this.dataTipGap;
        //如果有第二行标签，x增加
        if (!secondLabels.isEmpty()) {
            x += PRE_LABEL_HEIGHT;
        }
        //如果有第三行标签，x还要增加
        if (!thirdLabels.isEmpty()) {
            x += PRE_LABEL_HEIGHT;
        }

        return new IFChartRect(getTopBottomX(pos), x, dim.getWidth(), dim.getHeight());
	}
    
	/**
	 * A bottom axis with visible labels gives up PRE_LABEL_HEIGHT of height for each extra row.
	 * With data tips, the space already taken by rows and labels is compared with what
	 * IFHelper.calculateSize gives for PRE_LABEL_HEIGHT. Any shortfall is cut from the side the
	 * axis sits on: 60 against 45 trims 15.
	 */
	protected void calBoundsWithMoreLabel4Cate(IFChartRect rect2D ) {
		IFPosition position = getPosition();
        if(position == IFPosition.BOTTOM && isShowAxisLabel) {
            double m = secondLabels.isEmpty() ? 0 : 1;
            double n = thirdLabels.isEmpty() ? 0 : 1;
            rect2D.setRect(rect2D.getX(), rect2D.getY(), rect2D.getWidth(), rect2D.getHeight() - (PRE_LABEL_HEIGHT * m + PRE_LABEL_HEIGHT * n));
        }
        double v1 = getAxisLabelWidth();

        double v = (secondLabels.isEmpty()? 0 : 1) * PRE_LABEL_HEIGHT
                + (thirdLabels.isEmpty()? 0 : 1) * PRE_LABEL_HEIGHT;

        v += v1;
        double value = IFHelper.calculateSize((float) PRE_LABEL_HEIGHT);
		double yVal = value > v ? value - v : 0;
        double xVal = value > v ? value - v : 0;
        if(this.isSupportDataTip()) {
            switch (this.getPosition()) {
                case TOP:
                	rect2D.setRect(rect2D.getX(), rect2D.getY() + yVal, rect2D.getWidth(), rect2D.getHeight() - yVal);
                	break;
                case BOTTOM:
                	rect2D.setRect(rect2D.getX(), rect2D.getY(), rect2D.getWidth(), rect2D.getHeight() - yVal);
                	break;
                case LEFT:
                	rect2D.setRect(rect2D.getX() + xVal, rect2D.getY(), rect2D.getWidth() - xVal, rect2D.getHeight());
                	break;
                case RIGHT:
                	rect2D.setRect(rect2D.getX(), rect2D.getY(), rect2D.getWidth() - xVal, rect2D.getHeight());
            }
        }
	}
    
    /**
     * 添加category.
     * @param cate
     */
    public void addCategoryLabel(Object cate) {
        // Duplicates are kept and the range is not updated; deletedRepeatLabel removes duplicates
        // and resets the range.
        categoryLabelList.add(cate);
    }

    /**
     * 删除categoryLabelList中所有的Category.
     */
    public void clearCategoryLabels() {
        this.categoryLabelList.clear();
    }

    /**
     * 在secondLabels中添加Category.
     * @param category
     */
    public void addSecondLabel(Object category) {
        this.secondLabels.add(category);
    }

    /**
     * 在thirdLabels中添加Category.
     * @param category
     */
    public void addThirdLabel(Object category) {
        this.thirdLabels.add(category);
    }

    /**
     * Returns the smallest tick multiple that leaves at most 15 steps. A span of 40 with a date
     * factor of 1 gives 3, since ceil(40 / 3) = 14.
     */
    public int getTickNumber4CalDim() {
        double step = getMaxTickValue() - getMinValue();
        int tickN = 1;
        double dateN = getDateTypeNumber();
        while(Math.ceil(step / (tickN * dateN)) > 15) {
            tickN++;
        }
        return tickN;
    }

    /**
     * Raises the multiple until ticks are at least 15 pixels apart. With axis length 200, span 40
     * and tick length 1, multiples 1, 2 and 3 give 5, 10 and about 14.3 pixels, and 4 gives 20, so
     * 4 is returned. Axes of 15 pixels or less return 1.
     */
    public int getTickSamplingTime() {
        double step = getMaxTickValue() - getMinValue();
        boolean isNeedEmpty = true;
        int tickN = 1;
        final double axisSize = axisLength;
        while(isNeedEmpty && axisSize > 15) {
            double d = Math.ceil(step / (tickLength * tickN * getDateTypeNumber()));
            isNeedEmpty = axisSize / d < 15;
            if(isNeedEmpty) {
                tickN++;
            }
        }
        return tickN;
    }

    /**
     * Returns the multiplier over tickSamplingTime, not the total stride. Labels at every
     * tickSamplingTime * labelSampl index are laid out, and on the first overlap the walk restarts
     * with labelSampl + 1. For example, tick sampling 2 tries indices 0, 2, 4, then 0, 4, 8. Once
     * the stride exceeds the count, only label 0 is placed, so the recursion stops.
     */
    public int getLabelSamplingTime(int tickSamplingTime, boolean isToNumber, int labelSampl, double startV) {
        //采样次数为1时，直接便利出来是否需要抽取
        int samplingCount = tickSamplingTime * labelSampl;
        //labels没有重叠过的bounds
        IFBoundsManager boundsManager = new IFBoundsManager();
        int labelLength = categoryLabelList.size();
        for(int i = 0; i < labelLength; i += samplingCount) {
            IFChartRect bounds = getLabelBounds(i, startV, getLabelString(i, isToNumber));
            //已过的标签有重叠，count+1
            if(boundsManager.isInteract(bounds)) {
                return getLabelSamplingTime(tickSamplingTime,isToNumber, labelSampl + 1, startV);
            }else {
                boundsManager.addBounds(bounds);
            }
        }
        return labelSampl;
    }

    /**
     * True only if every label converts to a number; an empty list gives true.
     */
    private boolean isToNumber() {

        int labelLength = categoryLabelList.size();
        boolean isToNumber = true;
        //只要一个不是数字，就不转数字
        for(int i = 0; i < labelLength; i++) {
            Object value = categoryLabelList.toArray()[i];
            if(IFUtils.objectToNumber(value , true) == null) {
                isToNumber = false;
            }
            if(isToNumber == false) {
                break;
            }
        }
        return isToNumber;
    }

    /**
     * Applies format only when one is set and the label is not blank. Numeric mode parses the text
     * as a double. Otherwise a date is tried first, then a number, and any other label stays as
     * text. An exception while formatting leaves the unformatted label.
     */
    public String getLabelString(int i, boolean isToNumber) {
        Object obj = categoryLabelList.get(i);
        String label = IFUtils.objectToString(obj);
        try {
            if (format != null && IFStringUtils.isNotBlank(label)) {
                if (isToNumber) {
                    // 因为之前是过虑非数字元素的，所以在这里不需要再处理非数字的情况
                    label = format.format(Double.valueOf(label));
                } else {
                    // 不是日期时，只有能转成数字的标签才格式化
                    Date date = IFDateUtils.object2Date(obj, true);
                    if (date == null) {
                        Number number = IFUtils.objectToNumber(label, true);
                        if (number != null) {
                            label = format.format(number);
                        }
                    } else {
                        label = format.format(date);
                    }
                }
            }
        } catch (Exception ignore) {
        }

        return label;
    }

    /**
     * 画坐标轴网格线
     * @param g2d  画板
     * @param pain  画笔
     */
    public void drawAxisGrid(Canvas g2d, Paint pain) {
        //轴长不足 不画
        if(axisLength <= 15) {
            return;
        }
        // Grid lines start at (min + tickLength) times the sampling multiple and step by
        // tickLength times that multiple. With min 0, tick 1 and sampling 3, lines fall at 3, 6
        // and 9, up to the last tick value.
        double max = getMaxTickValue();
        final double tickStart = getCrossValue();
        int tickSamplingTime = getTickSamplingTime();
        //如果没有网格线 或者线条大小小于等于0 或者线条颜色为空 直接返回 不画
        if (this.getMainGridStyle() == IFLine.NONE || tickLength <= 0 || this.getMainGridColor() == 0) {
            return;
        }
        g2d.save();
        pain.setColor(this.getMainGridColor());
        pain.setStrokeWidth(IFGraphHelper.getLineStyleSize(this.getMainGridStyle()));
        double t = tickStart +  tickLength;
        double step = t * tickSamplingTime;
        while(step <= max) {
            IFChartLine2D[] gridLines = getGridLine(step);
            for(int i = 0, len = gridLines.length; i < len; i++) {
                gridLines[i].draw(g2d, pain);
            }
            // 这里需要加上采样次数
            step += tickLength * tickSamplingTime;
        }
        g2d.restore();
    }

    /**
     * 画坐标轴坐标线
     * @param g2d Graphics
     */
    protected void drawAxisLine(Canvas g2d, Paint pain) {
        // The axis line runs from the cross value to the last tick value rather than to max.
        g2d.save();
        IFLine lineStyle = this.getLineStyle();
        if (this.getLineColor() != 0 && lineStyle != IFLine.NONE) {
            //设置线的颜色和样式
            pain.setColor(this.lineColor);
            pain.setStrokeWidth(IFGraphHelper.getLineStyleSize(lineStyle));
            // 起始点和结束点
            // 需要把轴线多出最后一点 因为tick
            IFChartLine2D line2D = new IFChartLine2D(getPoint2D(this.getCrossValue()), getPoint2D(this.getMaxTickValue()));
            //画线
            line2D.draw(g2d, pain);
            this.drawArrow(g2d, pain, line2D.getP1(), line2D.getP2());
        }
        // drawTicks resets the paint, so the current width is saved here for the extra rows.
        float strokeWidth = pain.getStrokeWidth();
        // 坐标刻度
        drawTicks(g2d, pain);
        // 恢复线宽
        pain.setStrokeWidth(strokeWidth);
        // 绘制更多坐标刻度
        drawMoreTickLabel(g2d, pain);
        // The paint is reset so callers get a default paint back.
        pain.reset();
        g2d.restore();
    }

    /**
     * 绘制更多坐标轴刻度
     * @param graphics 画板
     */
    private void drawMoreTickLabel(Canvas graphics, Paint pain) {
        if (!isShowAxisLabel) {
            return;
        }
        // Row 0 uses secondLabels and row 1 uses thirdLabels; a row draws nothing when its list is
        // empty.
        drawMore(graphics, pain, secondLabels, 0);
        drawMore(graphics, pain, thirdLabels, 1);
        drawMoreTicks(graphics, pain, 0);
        drawMoreTicks(graphics, pain, 1);
    }

    /**
     * 绘制更多坐标轴刻度标签
     * @param g2d 画板
     * @param moreLabel 更多坐标轴刻度值
     * @param i 第几行
     */
    private void drawMore(Canvas g2d, Paint pain, ArrayList moreLabel, int i) {
        // Each row has its own bounds manager, so a label that overlaps an earlier one in the same
        // row is skipped.
        IFBoundsManager boundsManager = new IFBoundsManager();
        //设置字体
        IFChartTextAttr textAttr =  new IFChartTextAttr();
        IFFont ifFont = new IFFont();
        ifFont.setSize(IFHelper.pcPix2MobilePix(IFContextHelper.getDeviceContext(), MORE_FONT_SIZE));
        ifFont.setTypeface("Microsoft YaHei");
        int j = 0;
        int size = moreLabel.size();
        for (; j < size; j++) {
            String str = IFUtils.objectToString(moreLabel.get(j));
            IFChartDimension strDim = IFGlyphUtils.calculateTextDimensionWithRotation(str, textAttr);
            // Labels are centred in equal slots across the bounds width: 4 labels over 400 pixels
            // are centred at 50, 150, 250 and 350.
            double xx = bounds.getX() + getSecondX(j, size);
            // The row top sits below the axis labels, one PRE_LABEL_HEIGHT lower per row index,
            // then 7 pixels further down.
            double x = bounds.getY() + axisLabelWidth + i * PRE_LABEL_HEIGHT;
            x += 7;
            IFChartRect rect2D = new IFChartRect(xx - strDim.getWidth() / 2, x, strDim.getWidth(), strDim.getHeight());
            if(!boundsManager.isInteract(rect2D)) {
                boundsManager.addBounds(rect2D);
                IFGlyphUtils.drawStrings(g2d, pain, str, textAttr, rect2D);
            }
        }
    }

    /**
     * 绘制更多坐标轴刻度
     * @param graphics 画板
     * @param i 第几行
     */
    private void drawMoreTicks(Canvas graphics, Paint pain, int i) {
        ArrayList label;
        if (i == 0) {
            label = secondLabels;
        } else {
            label = thirdLabels;
        }
        //如果有第二行的话
        if (label != null && !label.isEmpty()) {
            // Separators reach through the axis labels down to the bottom of this row.
            int length = (int)(PRE_LABEL_HEIGHT * (i + 1) + axisLabelWidth);
            int labelLength = categoryLabelList.size();
            int size = label.size();
            // This is integer division. 12 categories over 3 labels puts ticks at 0, 4, 8 and 12,
            // bounding each label's group. 10 over 3 stops at 9, and fewer categories than labels
            // puts every tick at 0.
            int step = labelLength / size;
            for(double j = 0; j <= size; j++) {
                IFChartLine2D tickMark = getTickLine(step * j, length, this.getTickMarkType());
                drawTickLine( graphics,pain, tickMark);
            }
        }
    }

    /**
     * Draws only the labels, extra rows and title, with no line, ticks or grid, starting from a
     * reset paint.
     */
    public void draw4ThreeD(Canvas g2d, Paint pain) {
        pain.reset();
        this.drawTickLabel(g2d, pain);
        this.drawMoreTickLabel(g2d, pain);
        this.drawAxisTitle(g2d, pain);
    }

    protected void drawTickLabel(Canvas g2d, Paint pain) {
        if (axisLength <= 15) {
            return;
        }
        int tickSampling = getTickSamplingTime();
        boolean isToNumber = isToNumber();
        double startV = this.isDrawBetweenTick() ? LABEL_OFFSET : 0;
        // A positive getLabelNumber is used directly as the stride. Otherwise the overlap
        // multiplier is scaled by the tick sampling, so tick sampling 2 with multiplier 3 draws
        // labels 0, 6, 12 and so on.
        int labelSampling = getLabelNumber() > 0 ? getLabelNumber() : getLabelSamplingTime(tickSampling, isToNumber, 1 , startV) * tickSampling;
        int size = categoryLabelList.size();
        for(int i = 0; i < size; i += labelSampling){
            drawLabel(g2d, pain, i , startV, getLabelString(i, isToNumber));
        }
    }
    /**
     * Centre of slot a out of b across the bounds width.
     */
    private double getSecondX(double a,double b){
        return this.getBounds().getWidth()*(a + 0.5)/b;
    }
    /**
     * 绘制坐标轴刻度线
     * @param g2d 画板
     */
    protected void drawTicks(Canvas g2d, Paint pain) {
        if (axisLength <= 15) {
            return;
        }
        int tickSampling = getTickSamplingTime();
        double max = getMaxTickValue();
        // With a second row, major ticks extend the full axis label width to mark group edges;
        // otherwise they are 5 long.
        int length =  secondLabels.isEmpty() ? 5 : (int)axisLabelWidth;
        // Ticks step by the sampling multiple in value units, from one step past the cross value
        // up to the last tick value.
        for(double i = getCrossValue() + tickSampling ; i <= max; i += tickSampling) {
            IFChartLine2D dv = getTickLine(i, length, this.getTickMarkType());
            drawTickLine(g2d, pain, dv);
        }
        // 不需要抽取时才画小刻度
        if(tickSampling <= 1 && Math.abs(smallTickLength)>0) {
            for(double i = getCrossValue() + smallTickLength; i <= max; i += smallTickLength) {
                IFChartLine2D dv = getTickLine(i, 3, this.getSecTickMarkType());
                drawTickLine(g2d, pain, dv);
            }
        }

        boolean isToNumber = isToNumber();
        //偏移量
        double startV = this.isDrawBetweenTick() ? LABEL_OFFSET : 0;
        int labelSampling = getLabelNumber() > 0 ? getLabelNumber() : getLabelSamplingTime(tickSampling, isToNumber, 1 , startV) * tickSampling;
        // The paint is reset before labels so tick styling does not carry over to them.
        pain.reset();

        // One manager covers the whole pass, so a label that overlaps one already drawn is
        // dropped.
        IFBoundsManager boundsManager = new IFBoundsManager();
        int size = categoryLabelList.size();
        for(int i = 0; i < size; i += labelSampling){
            drawLabel(g2d, pain, i , startV, getLabelString(i, isToNumber), boundsManager);
        }
    }

    /**
     * 绘制标签
     * @param g2d 画板
     * @param i 第[i]个标签
     * @param startV 偏移量
     */
    protected void drawLabel(Canvas g2d, Paint pain, double i , double startV , String str, IFBoundsManager bounds) {
        if (!isShowAxisLabel) {
            return;
        }
        // Bounds are measured for the raw text, the text is shortened to fit them by
        // changeAxisLabelStringWithLabelBounds, and bounds are measured again for the final
        // string.
        String str_ = changeAxisLabelStringWithLabelBounds(str, getLabelBounds(i, startV, str));
        IFChartRect labelDim = getLabelBounds(i, startV, str_);

        if(!bounds.isInteract(labelDim)) {
            bounds.addBounds(labelDim);
            IFGlyphUtils.drawStrings(g2d, pain, str_, textAttr, labelDim);
        }
   }


    /**
     * Categories that sit on ticks need one fewer step: 5 labels with max 5 and tick length 1 give
     * 4. A single label, or drawing between ticks, keeps max.
     */
    protected double getMaxTickValue() {
        double max = getMaxValue();
        if(!this.isDrawBetweenTick() && categoryLabelList != null && categoryLabelList.size() > 1) {
            max -= this.tickLength;
        }
        return max;
    }

    /**
     * The axis line, ticks and grid all start at the minimum.
     */
    public double getCrossValue() {
        return this.getMinValue();
    }

    public double getArrowValue(){
    	return this.getMaxValue();
    }
    
    /**
     * Divisor applied to sampling steps; 1 counts raw category steps.
     */
    protected double getDateTypeNumber() {
        return 1;
    }

}
