/*
 * Holds trend-line settings: the equation type, moving-average period, square, line style and
 * name. They are read from JSON once and then exposed through getters and setters.
 */
package com.fr.android.chart.base;

import com.fr.android.chart.IFLineStyleInfo;
import com.fr.android.chart.shape.IFTrendLineType;

import org.json.JSONObject;

public class IFTrendLine {
    //移动平均
    private int moveAverage = 2;
    //趋势线方程
    private IFTrendLineType equation = IFTrendLineType.POLYNOMIAL;
    private int square = 6;
    //趋势线样式信息
    private IFLineStyleInfo lineStyleInfo = new IFLineStyleInfo();
    //趋势线名称
    private String trendLineName = "";



    /**
     * A null object keeps the field defaults. The moving-average default differs by source: 2 from
     * the field, but 5 when the JSON lacks "moveAverage". Square defaults to 6 either way and has
     * no setter. A missing "equation" passes 0 to IFTrendLineType.parse, and a missing
     * "trendLineName" gives the empty string.
     */
    public IFTrendLine(JSONObject jo) {
        if(jo == null) {
            return;
        }

        this.moveAverage = jo.optInt("moveAverage", 5);
        this.square = jo.optInt("square", 6);
        this.equation = IFTrendLineType.parse(jo.optInt("equation"));
        this.lineStyleInfo = new IFLineStyleInfo(jo.optJSONObject("lineStyleInfo"));
        this.trendLineName = jo.optString("trendLineName");
    }

    public void setEquation(IFTrendLineType equation) { this.equation = equation; }

    public IFTrendLineType getEquation() { return this.equation; }

    public int getSquare() { return square; }

    public void setMoveAverage(int moveAverage) { this.moveAverage = moveAverage; }

    public int getMoveAverage() { return this.moveAverage; }

    public void setTrendLineName(String trendLineName) {this.trendLineName = trendLineName; }

    public String getTrendLineName() { return this.trendLineName; }

    public void setLineStyleInfo(IFLineStyleInfo lineStyleInfo) { this.lineStyleInfo = lineStyleInfo; }

    public IFLineStyleInfo getLineStyleInfo() { return this.lineStyleInfo; }

}
