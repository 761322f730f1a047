/*
 * Base for drawable chart parts whose look lives in one IFGeneralInfo; background, alpha, border
 * color, border style and rounded corners are all read and written through it. Subclasses supply
 * only the outline shape. Both draw overloads go to paint, which fills the background and then
 * draws the border on that outline. dealCondition hands series coloring from a condition
 * collection to the info object.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGlyph;
import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.chart.plot.IFConditionCollection;
import com.fr.android.stable.IFLine;

import org.json.JSONObject;

public abstract class IFGeneralGlyph implements IFGlyph {
    /**
     * Starts with a default info, so the delegating getters and setters work without JSON.
     */
    private IFGeneralInfo generalInfo = new IFGeneralInfo();

    public IFGeneralGlyph(){
    }

    public IFGeneralGlyph(JSONObject json) {
        if(json == null){
            return;
        }

        // A null json keeps the default info; otherwise the info is built from the info key.
        this.generalInfo = new IFGeneralInfo(json.optJSONObject("info"));
    }

    /**
     * 设置样式
     */
    public void setGeneralInfo(IFGeneralInfo info) {
        this.generalInfo = info;
    }

    public IFGeneralInfo getGeneralInfo(){
        return generalInfo;
    }

    /**
     * @return IFBackground 返回背景
     */
    public IFBackground getBackground() {
        return this.generalInfo.getBackground();
    }

    /**
     * @param background 设置背景
     */
    public void setBackground(IFBackground background) {
        this.generalInfo.setBackground(background);
    }

    /**
     * @param alpha 设置alpha
     */
    public void setAlpha(int alpha) {
        this.generalInfo.setAlpha(alpha);
    }

    /**
     * @return int 返回颜色
     */
    public int getBorderColor() {
        return this.generalInfo.getBorderColor();
    }

    /**
     * @param borderColor 设置颜色
     */
    public void setBorderColor(int borderColor) {
        this.generalInfo.setBorderColor(borderColor);
    }

    /**
     * @return 返回线型
     */
    public IFLine getBorderStyle() {
        return this.generalInfo.getBorderStyle();
    }

    /**
     * @param borderStyle 设置线型
     */
    public void setBorderStyle(IFLine borderStyle) {
        this.generalInfo.setBorderStyle(borderStyle);
    }
    
    /**
     * @return 是否圆角边框
     */
    public boolean isRoundBorder() {
        return generalInfo.isRoundBorder();
    }
    
    /**
     * @param roundBorder 设置是否圆角边框
     */
    public void setRoundBorder(boolean roundBorder) {
        generalInfo.setRoundBorder(roundBorder);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint(canvas, paint);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int resourceId) {
        // resourceId is ignored; this overload draws exactly as the two-argument one does.
        paint(canvas, paint);
    }

    public abstract IFShape getOutline4Fill();

    /**
     * @param paint 画
     */
    protected void paint(Canvas g, Paint paint) {
        IFShape content = getOutline4Fill();
        // Without an outline nothing is drawn, not even the border.
        if (content == null) {
            return;
        }
        g.save();
        // Alpha is set before the background and the border, so both start from it unless they
        // change the paint themselves.
        paint.setAlpha((int) getAlpha());
        paintBackground(g, paint, content);
        paintBorder(g, paint, content);
        g.restore();

    }

    public float getAlpha() {
        return this.generalInfo.getAlpha();
    }

    /**
     * @param paint 画背景
     */
    private void paintBackground(Canvas g, Paint paint, IFShape content) {
        if (getBackground() != null) {
            getBackground().paint(g, paint, content);
        }
    }

    /**
     * @param paint 画边框
     */
    private void paintBorder(final Canvas g, final Paint paint, IFShape content) {
        IFLine borderStyle = this.getBorderStyle();
        int borderColor = this.getBorderColor();
        // A zero border color or the NONE style means no border.
        if (borderStyle != IFLine.NONE && borderColor != 0) { // 有边框
            // Save and restore keep the border's canvas changes out of later drawing; the paint's
            // color and stroke width stay changed.
            g.save();
            paint.setColor(borderColor);
            paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(borderStyle));
            content.draw(g, paint);
            g.restore();
        }
    }

    public void dealCondition(IFConditionCollection conditionCollection, Object plotSeries, int[] colorTable) {
        // Delegated to the info object, which receives the collection, the series and the color
        // table.
        generalInfo.dealConditionWithSeriesColor(conditionCollection, plotSeries, colorTable);
    }

    @Override
    public int getBackgroundColor() {
        return generalInfo.getBackgroundColor();
    }

    /**
     * Left empty, so these glyphs draw no drag border.
     */
    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {
    }
}
