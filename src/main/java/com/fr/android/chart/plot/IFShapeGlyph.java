/*
 * Wraps a single IFShape as a drawable data-point glyph. Animation calls go straight to that
 * shape, and the same shape is the outline that the inherited general info fills when no series
 * style is set. When a fold line is set, draw paints it over the fill, and setFactor scales the
 * alpha used for that fill.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFGeneralGlyph;
import com.fr.android.chart.core.IFChartStyle;
import com.fr.android.chart.shape.IFChartFoldLine;

import org.json.JSONObject;

public class IFShapeGlyph extends IFGeneralGlyph implements IFAnimationSetter {
    //代表数据点的背景的形状实体
    private IFShape shape;
    /**
     * Alpha used for the default fill in draw. 255 leaves the general info's own alpha unchanged;
     * setFactor changes it.
     */
    private float alpha = 255;
    protected IFChartStyle dataSeriesStyle;
    protected IFChartFoldLine foldLine;

    public IFShapeGlyph(){}

    public IFShapeGlyph(IFShape ifShape){
        shape = ifShape;
    }

    public IFShapeGlyph(JSONObject jo){
        super(jo);
    }

    public void setShape(IFShape ifShape){
        shape = ifShape;
    }

    public IFShape getShape(){
        return shape;
    }

    @Override
    public void setAnimationType(IFAnimationType type) {
        // Forwards to the shape, so a shape must be set before this is called.
        shape.setAnimationType(type);
    }

    @Override
    public IFAnimationType getAnimationType() {
        return shape.getAnimationType();
    }

    @Override
    public IFAnimationSetter getAnimationObject() {
        return shape;
    }

    @Override
    public IFShape getOutline4Fill() {
        return shape;
    }

    public void setStyle(IFChartStyle s){
        dataSeriesStyle = s;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A series style, when set, replaces the general-info fill entirely.
        if(dataSeriesStyle != null){
            dataSeriesStyle.paintStyle(canvas, paint);
        } else {
        	// The alpha is swapped in only for this call and restored afterwards, so the general
        	// info keeps its own alpha.
        	int oldAlpha = getGeneralInfo().getAlpha();
        	if(alpha!=255){
        		getGeneralInfo().setAlpha((int) alpha);
        	}
            getGeneralInfo().draw(canvas, paint, getOutline4Fill());
            getGeneralInfo().setAlpha(oldAlpha);
        }
        
        // Drawn after the fill so the fold line sits on top of it.
        if(foldLine != null) {
        	foldLine.draw(canvas, paint);
        }
    }

    /**
     * Unlike the two-argument draw, the alpha comes from the caller and no fold line is drawn.
     */
    public void draw(Canvas canvas, Paint paint,int alpha) {
        if(dataSeriesStyle != null){
            dataSeriesStyle.paintStyle(canvas, paint);
        } else {
            getGeneralInfo().draw(canvas, paint, getOutline4Fill(),alpha);
        }
    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {
        if(shape != null){
            // The drag border uses a 1-pixel stroke, and the background adjusts the paint before
            // the shape strokes its border.
            paint.setStrokeWidth(1);
            this.getBackground().change4DragBorder(paint);
            shape.drawDragBorder(canvas, paint);
        }
    }

    public void setFactor(float factor) {
		// A factor of 0.5 gives 127.5, which becomes 127 when draw casts it to int.
		alpha = 255 * factor;
	}

	public void setFoldLine(IFChartFoldLine  chartFoldLine) {
		foldLine = chartFoldLine; 		
	}
}
