/*
 * A stock data point that keeps five numbers read from the JSON "values" array and draws an
 * optional high-low line and volume glyph before the base point drawing.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.plot.IFShapeGlyph;
import com.fr.android.chart.shape.IFChartFoldLine;

import org.json.JSONObject;

public class IFDataPoint4Stock extends IFDataPoint {
	private double[] values = new double[5];
	private IFChartFoldLine highLowLine;
	private IFShapeGlyph volumeGlyph;
	
	public IFDataPoint4Stock(JSONObject jo) {
		super(jo);
		// Exactly five entries are read, and any missing index becomes NaN through optDouble.
		for(int i = 0; i < 5; i++) {
			values[i] = jo.optJSONArray("values").optDouble(i);
		}
	}
	
	/**
	 * Returns the internal array itself, so changes made by a caller alter this point.
	 */
	public double[] getStockValues() {
		return this.values;
	}

    public void setHighLowLine(IFChartFoldLine highLowLine) {
        this.highLowLine = highLowLine;
    }

    public void setVolumeGlyph(IFShapeGlyph volumeGlyph) {
        this.volumeGlyph = volumeGlyph;
    }
    
	/**
	 * The high-low line and the volume are drawn first, so the base drawing lands on top of them.
	 */
	public void draw(Canvas canvas, Paint paint) {
        if(this.highLowLine != null) {
        	this.highLowLine.draw(canvas, paint);
        }
        
        if(this.volumeGlyph != null) {
        	this.volumeGlyph.draw(canvas, paint);
        }
        
        super.draw(canvas, paint);
	}
}
