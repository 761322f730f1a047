/*
 * Draws a data point for one map area: its label with an optional lead line, a multi-row data tip,
 * and link, drill-down and drill-up buttons inside the tip. The point is built from JSON, which
 * supplies the drill state and the IFMapAreaValue whose title values become the tip rows and the
 * label entries. drawChooseTips lays out the rows and then calls drawLink, which stores the button
 * hit rectangles in fields. clickOnDrillDownButton and clickOnDrillUpButton read those fields, so
 * they only answer for the tip as it was last drawn. doDrillDown hands drilling over to the plot
 * glyph.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.plot.IFMapAreaValue;
import com.fr.android.chart.plot.IFPlotGlyph;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.script.IFHyperlinkFactory;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

import java.text.Format;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFDataPoint4Map extends IFDataPoint {
    /**
     * Button width in dp on phones; MAP_ICON_WIDTH_PAD replaces it when IFContextManager.isPad()
     * is true, and MAP_ICON_HEIGHT is the drawn height of every button.
     */
    private static final int MAP_ICON_WIDTH = 80;
    private static final int MAP_ICON_WIDTH_PAD = 100;
    private static final int MAP_ICON_HEIGHT = 18;
    /**
     * Source of the tip rows and label entries; row 0 takes its value and percent from this point
     * itself, and rows 1 and up take them from getTitleValue(i).
     */
    protected IFMapAreaValue areaValue;
    /**
     * True when the area can drill to a lower layer; this shows a blue drill-down button and lets
     * doDrillDown act.
     */
    private boolean hasNextTo = false;
    private IFChartFoldLine leadLine;
    private String nameLayerTo = "";
    private String nameFrom = "";
    /**
     * A value above 0 shows a drill-up button, and shows a grey drill-down button when hasNextTo
     * is false.
     */
    private int layerIndex = 0;

    private Bitmap linkIcon;
    private Bitmap drillDownIcon;
    private Bitmap drillDownIconGray;
    private Bitmap drillUpIcon;
    private Bitmap drillUpIconGray;

    /**
     * Hit rectangles written by drawLink during drawing and read by the click tests.
     */
    private IFChartRect linkIconRect;
    private IFChartRect drillDownIconRect;
    private IFChartRect drillUpIconRect;

    public IFDataPoint4Map(int seriesIndex, int categoryIndex, double value, String seriesName, String categoryName, IFMapAreaValue areaValue) {
        super(seriesIndex, categoryIndex, null, value, seriesName, categoryName);
        this.areaValue = areaValue;
    }

    /**
     * The icons are loaded only when a device context exists; without one, every icon bitmap stays
     * null.
     */
    public IFDataPoint4Map(JSONObject jo) {
        super(jo);
        if (jo == null) {
            return;
        }
        this.hasNextTo = jo.optBoolean("hasNextTo");
        this.nameLayerTo = jo.optString("nameLayerTo");
        this.nameFrom = jo.optString("nameFrom");
        this.layerIndex = jo.optInt("layerIndex");
        this.areaValue = new IFMapAreaValue(jo.optJSONObject("areaValue"));
        if (IFContextManager.getDeviceContext() != null) {
            this.linkIcon = adjustButtonIconSize(((BitmapDrawable)IFResourceUtil.getDrawableById(IFContextManager.getDeviceContext(), "fr_icon_map_link")).getBitmap());
            this.drillDownIcon = adjustButtonIconSize(((BitmapDrawable)IFResourceUtil.getDrawableById(IFContextManager.getDeviceContext(), "fr_icon_map_drilldown")).getBitmap());
            this.drillDownIconGray = adjustButtonIconSize(((BitmapDrawable)IFResourceUtil.getDrawableById(IFContextManager.getDeviceContext(), "fr_icon_map_drilldown_gray")).getBitmap());
            this.drillUpIcon = adjustButtonIconSize(((BitmapDrawable)IFResourceUtil.getDrawableById(IFContextManager.getDeviceContext(), "fr_icon_map_drillup")).getBitmap());
            this.drillUpIconGray = adjustButtonIconSize(((BitmapDrawable)IFResourceUtil.getDrawableById(IFContextManager.getDeviceContext(), "fr_icon_map_drillup_gray")).getBitmap());
        }
    }

    /**
     * Scales the bitmap to exactly 60 by 16 dp, stretching it if its aspect ratio differs.
     */
    private Bitmap adjustIconSize(Bitmap map) {
        int widthS = map.getWidth();
        int heightS = map.getHeight();
        int width = IFHelper.dip2px4Chart(60);
        int height = IFHelper.dip2px4Chart(16);
        Matrix matrix = new Matrix();
        matrix.postScale(width / (float) widthS, height / (float) heightS);
        return Bitmap.createBitmap(map, 0, 0, widthS, heightS, matrix, true);
    }

    /**
     * Scales any bitmap to a fixed 8 by 8 dp square, whatever its original proportions.
     */
    private Bitmap adjustButtonIconSize(Bitmap map) {
        int widthS = map.getWidth();
        int heightS = map.getHeight();
        int width = IFHelper.dip2px4Chart(8);
        int height = IFHelper.dip2px4Chart(8);
        Matrix matrix = new Matrix();
        matrix.postScale(width / (float) widthS, height / (float) heightS);
        return Bitmap.createBitmap(map, 0, 0, widthS, heightS, matrix, true);
    }

    /**
     * Draws nothing for a null value; the lead line is drawn only together with a label that has
     * bounds.
     */
    @Override
    public void drawLabel(Canvas canvas, Paint pen) {
        if (isValueIsNull()) {
            return;
        }

        // Resets the shared pen so settings left by earlier drawing do not leak into the label.
        pen.reset();

        if (this.getDataLabel() != null && this.getDataLabel().getBounds() != null) {
            this.getDataLabel().draw(canvas, pen);
            if (this.leadLine != null) {
                this.leadLine.draw(canvas, pen);
            }
        }
    }

    /**
     * The delegate is told about every tap that reaches a point with a shape, before any hit test.
     * The hyperlink click attributes are applied only when the tap falls inside the shape. The
     * data tip is processed whether or not the tap hits.
     */
    @Override
    public void onClick(IFPoint2D point, IFChartGlyph glyph) {
        if (this.getShape() == null) {
            return;
        }
        if(glyph.getChartDelegate() != null){
            glyph.getChartDelegate().singleTap(this);
        }
        if (this.getShape().isContains(point)) {

            glyph.getClickAttr(hyperlink);
            // When a data tip is shown, only the related-module action runs at once; the link
            // itself is followed later through doOnLink.
            glyph.setDoRelateOnly(glyph.getPlotGlyph().isShowDataTip());
        }

        IFPlotGlyph plotGlyph = glyph.getPlotGlyph();
        if (plotGlyph.isSupportDataTip()) {
            plotGlyph.dealDataTip(seriesIndex, categoryIndex, glyph);
        }
    }

    public boolean isHasNextTo() {
        return hasNextTo;
    }

    public void setHasNextTo(boolean hasNextTo) {
        this.hasNextTo = hasNextTo;
    }

    @Override
    public void setLeadLine(IFChartFoldLine leadLine) {
        this.leadLine = leadLine;
    }

    public String getNameLayerTo() {
        return nameLayerTo;
    }

    public void setNameLayerTo(String nameLayerTo) {
        this.nameLayerTo = nameLayerTo;
    }

    public String getNameFrom() {
        return nameFrom;
    }

    public void setNameFrom(String nameFrom) {
        this.nameFrom = nameFrom;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    @Override
    public void drawChooseTips(Canvas canvas, Paint pen, IFChartRect bounds, IFChartAttrContents attrContent) {
        if(bounds == null) {
            return;
        }
        setDataTipAttr(attrContent);
        if (!isValueIsNull()) {
            String labelAttr = attrContent.getSeriesLabel();
            // Fallback patterns, used when attrContent supplies no format of its own.
            Format format = IFFormatFactory.string2Format("#.##");
            Format percentformat = IFFormatFactory.string2Format("#.##%");
            int titleValueNum = areaValue.titleValueSize();
            String[] valueStrs = new String[titleValueNum];
            // Row 0 shows this point's own value, and the other rows show the area's title values.
            if (labelAttr.contains("VALUE")) {
                if (attrContent.getFormat() != null) {
                    format = attrContent.getFormat();
                }
                for (int i = 0; i < titleValueNum; i++) {
                    if (i == 0) {
                        valueStrs[i] = format.format(this.getValue());
                    } else {
                        valueStrs[i] = format.format(areaValue.getTitleValue(i).getValue());
                    }
                }
            }

            if (labelAttr.contains("PERCENT")) {
                if (attrContent.getPercentFormat() != null) {
                    percentformat = attrContent.getPercentFormat();
                }
                for (int i = 0; i < titleValueNum; i++) {
                    double percent = 0.0;
                    if (i == 0) {
                        percent = this.getPercentValue();
                    } else {
                        percent = areaValue.getTitleValue(i).getPercentValue();
                    }
                    String p = percentformat.format(percent);
                    // When the label has both VALUE and PERCENT, the percent is appended to the
                    // value after " , "; for example, 12.5 becomes "12.5 , 25%".
                    valueStrs[i] = IFStringUtils.isEmpty(valueStrs[i]) ? p : valueStrs[i] + " , " + p;
                }
            }

            // Every row's background spans the full tip width, taken from bounds rather than from
            // the row's own text.
            double dataPointX = bounds.getX();
            double dataPointW = bounds.getWidth();
            for (int i = 0; i < titleValueNum; i++) {
                String categoryName = areaValue.getTitleValue(i).getTitle();
                IFChartRect categoryBounds = getSeriesBounds(bounds, i, categoryName);
                IFChartRect valueBounds = getValueBounds(valueStrs[i], bounds, i);
                drawDataTipBackground(canvas, pen, (int) dataPointX, (int) dataPointW, categoryBounds);
                // Draws the row title, cutting it short with an ellipsis when it would run into
                // the value text.
                adjustDataPointTip4Series(canvas, pen, bounds, categoryBounds, valueBounds, categoryName);
                IFGlyphUtils.drawStrings(canvas, pen, valueStrs[i], textAttr, valueBounds);
            }

            IFChartRect bound = getCategoryBounds(bounds);
            drawDataTipBackground(canvas, pen, (int) dataPointX, (int) dataPointW, bound);
            if (textAttr != null) {
                textAttr.getFont().setColor(Color.BLACK);
            }
            IFGlyphUtils.drawStrings(canvas, pen, categoryName, textAttr, bound);
        }
        //draw link
        drawLink(canvas, pen, bounds);
    }

    @Override
    public void updateLabel4ConditionAttr(IFChartAttrContents cac, String splitStr) {
        if (cac != null && !IFStringUtils.isEmpty(cac.getSeriesLabel())) {
            String str = splitStr;
            // The token "BR" stands for a line break in the shown text, but the pattern is still
            // split on the raw splitStr.
            if (IFComparatorUtils.equals(splitStr, "BR")) {
                str = "\n";
            }
            String seriesLabel = cac.getSeriesLabel();
            Format labelValueFormat = cac.getFormat();
            Format labelPercentFormat = cac.getPercentFormat();
            String label = "";
            int splitNum = 0;
            String[] tokens = seriesLabel.split(splitStr);
            splitNum = tokens.length - 1;
            int titleValueNum = areaValue.titleValueSize();
            String[] valueStrs = new String[titleValueNum];
            if (seriesLabel.contains("CATEGORY")) {
                label += categoryName;
                if (splitNum-- > 0) {
                    label += str;
                }
            }

            if (seriesLabel.contains("SERIES")) {
                label += seriesName;
                if (splitNum-- > 0) {
                    label += str;
                }
            }

            // Without a format, values pass through IFStableUtils.convertNumberStringToString.
            if (seriesLabel.contains("VALUE")) {
                for (int i = 0; i < titleValueNum; i++) {
                    if (i == 0) {
                        if (labelValueFormat != null) {
                            label += labelValueFormat.format(this.getValue());
                        } else {
                            label += IFStableUtils.convertNumberStringToString(this.getValue(), true);
                        }
                    } else {
                        if (labelValueFormat != null) {
                            label += labelValueFormat.format(areaValue.getTitleValue(i).getValue());
                        } else {
                            label += IFStableUtils.convertNumberStringToString(areaValue.getTitleValue(i).getValue(), true);
                        }
                    }
                    if (splitNum-- > 0) {
                        label += str;
                    }
                }

            }

            // Percent entries are joined by the separator, like the value entries.
            if (seriesLabel.contains("PERCENT")) {
                for (int i = 0; i < titleValueNum; i++) {
                    if (labelPercentFormat != null) {
                        label += labelPercentFormat.format(i == 0 ? this.getPercentValue() : areaValue.getTitleValue(i).getPercentValue());
                    } else {
                        label += IFStableUtils.convertNumberStringToString(Double.valueOf(i == 0 ? this.getPercentValue() : areaValue.getTitleValue(i).getPercentValue()), true);
                    }
                    if (splitNum-- > 0) {
                        label += str;
                    }
                }
            }
            if (dataLabel != null) {
                dataLabel.setText(label);
                if (cac.getTextAttr() != null) {
                    dataLabel.setTextAttr(cac.getTextAttr());
                }
            }

        }
    }

    /**
     * Lays out the buttons from right to left along the top of the tip: link, then drill-down,
     * then drill-up. For example, with w = 80, gap = 8, textGap = 10 and bounds x = 0, width =
     * 400, the link sits at x = 310, drill-down at 222 and drill-up at 134. Without a link,
     * drill-down moves to 400 - 10 - 80 = 310.
     */
    private void drawLink(Canvas canvas, Paint pen, IFChartRect bounds) {
        int gap = IFHelper.dip2px4Chart(8);
        int w = IFHelper.dip2px4Chart(IFContextManager.isPad() ? MAP_ICON_WIDTH_PAD : MAP_ICON_WIDTH);
        float h = (float) bounds.getY() + labelGap;
        if (hasHyperlink()) {
            linkIconRect = new IFChartRect(bounds.getX() + bounds.getWidth() - w - textGap, h, w, IFHelper.dip2px4Chart(MAP_ICON_HEIGHT));
            drawdrillIcon(linkIconRect, linkIcon, IFInternationalUtil.getString("super_link"), Color.rgb(0, 122, 255), w, canvas, pen, bounds.getX() + bounds.getWidth() - w - textGap, h);
        }
        // Cleared on every draw, so a button that is no longer shown can no longer be hit.
        drillDownIconRect = null;
        drillUpIconRect = null;
        if (hasNextTo) {
            // The drill hit rectangles start half a button height above the drawn outline and are
            // twice as tall, which gives a larger tap area than the visible button.
            drillDownIconRect = new IFChartRect((linkIconRect != null ? linkIconRect.getX() - gap : bounds.getX() + bounds.getWidth() - textGap) - w, h - (IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) >> 1), w, IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) << 1);
            drawdrillIcon(drillDownIconRect, drillDownIcon, IFInternationalUtil.getString("drill_down"), Color.rgb(0, 122, 255), w, canvas, pen, (linkIconRect != null ? linkIconRect.getX() - gap : bounds.getX() + bounds.getWidth() - textGap) - w, h);
        } else if (layerIndex > 0) {
            drillDownIconRect = new IFChartRect((linkIconRect != null ? linkIconRect.getX() - gap : bounds.getX() + bounds.getWidth() - textGap) - w, h - (IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) >> 1), w, IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) << 1);
            drawdrillIcon(drillDownIconRect, drillDownIconGray, IFInternationalUtil.getString("drill_down"), Color.rgb(169, 169, 169), w, canvas, pen, (linkIconRect != null ? linkIconRect.getX() - gap : bounds.getX() + bounds.getWidth() - textGap) - w, h);
        }
        // Reaching this point with layerIndex > 0 means one of the branches above has already set
        // drillDownIconRect, so the drill-up button can be placed to its left.
        if (layerIndex > 0) {
            drillUpIconRect = new IFChartRect(drillDownIconRect.getX() - w - gap, h - (IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) >> 1), w, IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) << 1);
            drawdrillIcon(drillUpIconRect, drillUpIcon, IFInternationalUtil.getString("drill_up"), Color.rgb(0, 122, 255), w, canvas, pen, drillDownIconRect.getX() - w - gap, h);
        }
    }

    /**
     * Draws an outlined rounded box w wide and MAP_ICON_HEIGHT tall at (x, y). The icon, a 4 dp
     * gap and the caption are centred as one group across the width of bounds. The icon is centred
     * vertically using integer halves. The text baseline works out to y + H/2 - (top + bottom)/2,
     * which centres the glyphs vertically.
     */
    private void drawdrillIcon(IFChartRect bounds, Bitmap icon, String s, int color, int w, Canvas canvas, Paint pen, double x, float y) {
        float width = bounds.getRect().width();
        pen.setColor(color);
        pen.setStyle(Paint.Style.STROKE);
        pen.setAntiAlias(true);
        pen.setStrokeWidth(IFHelper.dip2px4Chart(1));
        pen.setTextSize(IFHelper.sp2px(10));
        canvas.drawRoundRect(new RectF((int) x, (int) y, (int) (x + w), (int) (y + IFHelper.dip2px4Chart(MAP_ICON_HEIGHT))), 2, 2, pen);
        Rect rect = new Rect();
        pen.getTextBounds(s, 0, s.length(), rect);
        float s_w = rect.width();
        int p_w = icon.getWidth();
        int p_h = icon.getHeight();
        float common_w = s_w + IFHelper.dip2px4Chart(4) + p_w;
        float start_x = (float) (x + (width / 2.0F) - (common_w / 2.0F));
        canvas.drawBitmap(icon, start_x, y + IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) / 2 - p_h / 2, pen);
        pen.setStyle(Paint.Style.FILL);
        canvas.drawText(s, start_x + p_w + IFHelper.dip2px4Chart(4), y + IFHelper.dip2px4Chart(MAP_ICON_HEIGHT) / 2 + pen.getFontMetrics().bottom / 2.0F - pen.getFontMetrics().top / 2.0F - pen.getFontMetrics().bottom, pen);
    }

    /**
     * Returns the given bounds unchanged, whether or not a link is present.
     */
    private IFChartRect getLinkBounds(IFChartRect bounds) {
        if (hasHyperlink()) {

        }
        return bounds;
    }

    @Override
    public void doOnLink(IFChartGlyph glyph) {
        if (glyph.getPlotGlyph().isShowDataTip() && hyperlink != null) {
            glyph.dealHyperlink(hyperlink);
        }
    }

    public void doDrillDown(IFChartGlyph glyph){
        if(hasNextTo){
            glyph.getPlotGlyph().layerToDataPointNext(this, glyph);
        }
    }

    /**
     * Reads the rectangle from the last drawLink call, so the result is false until a tip with a
     * drill-down button has been drawn.
     */
    public boolean clickOnDrillDownButton(IFPoint2D point){
        if(drillDownIconRect == null){
            return false;
        }
        return drillDownIconRect.isContains(point);
    }

    public boolean clickOnDrillUpButton(IFPoint2D point){
        if(drillUpIconRect == null){
            return false;
        }
        return drillUpIconRect.isContains(point);
    }

    @Override
    public void findOnMoveDataTips(IFPoint2D point, IFChartGlyph glyph, IFChartRect bounds, IFChartHandler handler) {
        if (bounds == null) {
            return;
        }
        IFChartRect r = getLinkBounds(bounds);
        if (r != null && r.isContains(point)) {
            glyph.findWithGlyph(handler);
        } else if(r == null && (clickOnDrillDownButton(point) || clickOnDrillUpButton(point))){
            glyph.findWithGlyph(handler);
        }
    }

    /**
     * Draws nothing here; the pad subclass paints a row background.
     */
    protected void drawDataTipBackground(Canvas canvas, Paint pen, int dataPointX, int dataPointW, IFChartRect bounds) {

    }

    /**
     * Row offsets are measured from the top of the tip. When the category name is empty, they
     * start at labelGap; otherwise they start below a header that is 2 * labelGap + fontSize tall.
     * Each row then adds labelGap + fontSize. For example, with labelGap 6 and size 12, rows 0 and
     * 1 start at 24 and 42.
     */
    protected IFChartRect getSeriesBounds(IFChartRect bounds, int index, String categoryName) {
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(categoryName, textAttr);
        double bigger_y = labelGap * 2 + textAttr.getFont().getSize();
        double y = (IFStringUtils.isEmpty(this.categoryName) ? labelGap : bigger_y) + index * (labelGap + textAttr.getFont().getSize());

        return new IFChartRect(bounds.getX() + textGap, bounds.getY() + y, dimension.getWidth(), dimension.getHeight());
    }

    /**
     * Uses the same vertical offset as getSeriesBounds, but right-aligns the text textGap in from
     * the tip's right edge.
     */
    protected IFChartRect getValueBounds(String valueStr, IFChartRect bounds, int index) {
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(valueStr, textAttr);
        double bigger_y = labelGap * 2 + textAttr.getFont().getSize();
        double y = (IFStringUtils.isEmpty(this.categoryName) ? labelGap : bigger_y) + index * (labelGap + textAttr.getFont().getSize());

        return new IFChartRect(bounds.getX() + bounds.getWidth() - dimension.getWidth() - textGap, bounds.getY() + y, dimension.getWidth(), dimension.getHeight());
    }

    /**
     * drawChooseTips passes the whole tip bounds as categoryBound and the title rectangle as
     * bounds. When the title's right edge passes the value's left edge, the title is cut one
     * character at a time while its width plus the ellipsis width still fits. Both rectangles are
     * then resized to the cut width.
     */
    protected void adjustDataPointTip4Series(Canvas canvas, Paint pen, IFChartRect categoryBound, IFChartRect bounds, IFChartRect valueBounds, String series) {
        pen.reset();
        if (bounds.getX() + bounds.getWidth() > valueBounds.getX()) {
            //文字超出了
            double point = IFGlyphUtils.calculateTextDimensionWithNoRotation("…", textAttr).getWidth();
            double series_width = IFGlyphUtils.calculateTextDimensionWithNoRotation(series, textAttr).getWidth();
            // A title no wider than the ellipsis is drawn whole, and only the value rectangle is
            // moved.
            if (series_width <= point) {
                valueBounds.setRect(categoryBound.getX() + series_width, valueBounds.getY(), categoryBound.getWidth() - series_width, valueBounds.getHeight());
                IFGlyphUtils.drawStrings(canvas, pen, series, textAttr, bounds);
                return;
            }
            String res = "";
            double temp = 0;
            for (int i = 0; i < series.length(); i++) {
                temp = point + IFGlyphUtils.calculateTextDimensionWithNoRotation(res, textAttr).getWidth();
                if (temp > valueBounds.getX() - bounds.getX()) {
                    break;
                }
                res += series.charAt(i);
            }
            res += "…  ";
            bounds.setRect(bounds.getX(), bounds.getY(), temp, bounds.getHeight());
            valueBounds.setRect(categoryBound.getX() + temp, valueBounds.getY(), categoryBound.getWidth() - temp, valueBounds.getHeight());
            IFGlyphUtils.drawStrings(canvas, pen, res, textAttr, bounds);
        } else {
            IFGlyphUtils.drawStrings(canvas, pen, series, textAttr, bounds);
        }
    }

    public IFMapAreaValue getAreaValue(){
        return areaValue;
    }

	/**
	 * Parses hyperlink as a JSON array and returns true at the first entry whose type is not a
	 * related module. Malformed JSON is logged and gives false.
	 */
	public boolean hasHyperlink() {
        if (IFStringUtils.isNotEmpty(hyperlink)) {
            try {
                JSONArray hyperLinkArray = new JSONArray(hyperlink);
                for (int i = 0, len = hyperLinkArray.length(); i < len; i++) {
                    String type = hyperLinkArray.optJSONObject(i).optString("type");
                    if(IFHyperlinkFactory.isRelatedModule(type)){
                        continue;
                    }
                    return true;
                }
            }catch (JSONException e){
                IFLogger.error("Error in new JSONArray hasHyperlink");
            }
        }
		return false;
	}
}
