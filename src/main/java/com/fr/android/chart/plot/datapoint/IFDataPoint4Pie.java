/*
 * A pie-chart data point that draws its label with an optional lead line, renders a selection tip
 * built from its value and percentage, and reacts to taps. drawChooseTips builds the tip text in
 * sValue from the tip attributes, measures it, positions it against the series bounds inside
 * plotBounds, and then draws the background and the text. onClick first notifies the chart
 * delegate, then hit-tests the tap in plot coordinates. It always ends by asking the plot glyph to
 * handle the tip and flagging a refresh without animation.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFFormatFactory;

import java.text.Format;

import org.json.JSONObject;

public class IFDataPoint4Pie extends IFDataPoint {
	private IFChartFoldLine leadLine;
	private boolean isSeparateOut = false;

	public IFDataPoint4Pie(int seriesIndex, int categoryIndex,
                           String seriesName, double value, String categoryName, String categories) {
		super(seriesIndex, categoryIndex, seriesName, value, categoryName,
				categories);
	}
	
	public IFDataPoint4Pie(JSONObject jo) {
		super(jo);
	}

	public void setLeadLine(IFChartFoldLine leadLine) {
		this.leadLine = leadLine;
	}

	/**
	 * Draws nothing when the value is null or the label has no bounds; the lead line is only drawn
	 * alongside a drawn label, so a label without bounds also hides its line.
	 */
	public void drawLabel(Canvas canvas, Paint paint) {
		if (isValueIsNull()) {
			return;
		}
		if (getDataLabel() != null && getDataLabel().getBounds() != null) {
			getDataLabel().draw(canvas, paint);
			if (this.leadLine != null) {
				this.leadLine.draw(canvas, paint);
			}
		}
	}

	public void drawChooseTips(Canvas canvas, Paint paint, IFChartRect plotBounds, IFChartAttrContents tipAttr4DP) {
		if (plotBounds == null || isValueIsNull()) {
			return;
		}
		setDataTipAttr(tipAttr4DP);

		String tipContent = tipAttr4DP.getSeriesLabel();

		// These two formats are fallbacks, used only when the tip attributes supply no value or
		// percent format of their own.
		Format format0 = IFFormatFactory.string2Format("#.##");
		Format format1 = IFFormatFactory.string2Format("#.##%");

		String valueContent = "";
		String percentContent = "", separation = "";
		// Cleared first so that repeated taps rebuild the tip text instead of appending to the
		// previous one.
		sValue = "";

		if (tipContent.contains("VALUE")) {
			Format format = (tipAttr4DP.getFormat() != null) ? tipAttr4DP.getFormat() : format0;
			valueContent = format.format(getValue());
			sValue += valueContent;
		}

		if (tipContent.contains("PERCENT")) {
			Format format = (tipAttr4DP.getPercentFormat() != null) ? tipAttr4DP.getPercentFormat() : format1;
			percentContent = format.format(getPercentValue());
			// The separator is added only after value text, so value "12.5" with percent "25%"
			// gives "12.5 , 25%", while a percent-only tip gives just "25%".
			if (IFComparatorUtils.equals(sValue, "")) {
				separation = "";
			} else {
				separation = " , ";
			}

			sValue += separation;
			sValue += percentContent;
		}

		// 可视区域范围内指定的图形
		IFChartRect startRect = getSeriesBounds(plotBounds);
		
		// The text bounds come from the finished string and are then moved relative to startRect,
		// so the background is drawn at the adjusted position.
		IFChartRect ret = getValueBounds(sValue, plotBounds);
		adjustDataPointTip4Series(canvas,paint,plotBounds,startRect,ret);
		this.drawDataTipBackground(canvas, paint,plotBounds);
		
		IFGlyphUtils.drawStrings(canvas, paint, sValue, textAttr, ret);
	}

	public void findOnMoveDataTips(IFPoint2D to, IFChartGlyph ifRealTimeData, IFChartRect plotBounds, IFChartHandler handler, IFChartHandler ifDataTipHandler) {
		if(plotBounds == null) {
			return;
		}
		IFChartRect visiable = getSeriesBounds(plotBounds);
		// The real-time glyph is asked to search with the handler only when the touch point lies
		// inside this point's series bounds.
		if(visiable != null && visiable.isContains(to)) {
			ifRealTimeData.findWithGlyph(handler);
		}
	}
	
	public void onClick(IFPoint2D point, IFChartGlyph glyph) {
		if (drawImpl == null || drawImpl.getShape() == null) {
			return;
		}
		// The delegate hears every tap that reaches a drawn shape, even if the point then misses
		// the shape.
		if (glyph.getChartDelegate() != null) {
			glyph.getChartDelegate().singleTap(this);
		}
		//这里还是要进行平移的
		IFPoint2D newPoint = glyph.getPlotGlyph().getTranslatePoint(point);
		// The hyperlink click attributes are only fetched when the translated point falls inside
		// the shape.
		if (drawImpl.getShape().isContains(newPoint)) {
			glyph.getClickAttr(this.hyperlink);
		}
		// Tip handling and the refresh run whether or not the tap hit the shape.
		glyph.getPlotGlyph().dealDataTip(seriesIndex, categoryIndex);
		glyph.setNeedRefreshNoAnimate(true);
	}

	public boolean isSeparateOut() {
		return this.isSeparateOut;
	}
}
