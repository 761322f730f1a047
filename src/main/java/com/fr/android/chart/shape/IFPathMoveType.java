/*
 * Tags each point of a chart path with how it joins the previous one and replays those tags onto
 * IFChartGeneralPath objects. Straight moves and lines go into pointList at once. Quadratic and
 * cubic control points are collected in a separate buffer, which is handed to
 * IFBaseChartUtils.curveTo and cleared when the next straight move or line arrives.
 */
package com.fr.android.chart.shape;

import com.fr.android.chart.base.IFBaseChartUtils;

public enum IFPathMoveType {

    /**
     * 0 ---->放入pointList
     */
    MOVE_TO(0),
    /**
     * 1 ----->直接加入pointList
     */
    LINE_TO(1),
    /**
     * 2------->先保存到buffer中
     */
    QUAD_TO(2),
    /**
     * 3------->先保存到buffer中
     */
    CURVE_TO(3),

    /**
     * 4
     */
    CLOSE(4);

    private int type;
    private static IFPathMoveType[] arrayOfValues;

    IFPathMoveType(int type) {
        this.type = type;
    }


    public static IFPathMoveType parse(int type) {
        // values() is cached in a static array on first use; unknown codes fall back to MOVE_TO.
        if (arrayOfValues == null) {
            arrayOfValues = values();
        }
        for (IFPathMoveType pathType : arrayOfValues) {
            if (pathType.type == type) {
                return pathType;
            }
        }
        return MOVE_TO;
    }

    public static void dealPathType(IFChartGeneralPath pointList, IFChartGeneralPath buffer4Curve, IFPathMoveType pathType, float xValue, float yValue) {


        // CLOSE matches no branch, so it leaves both paths unchanged.
        if (pathType == MOVE_TO) {
            //处理buffer中的点
            IFBaseChartUtils.curveTo(pointList, buffer4Curve);
            //清空buffer
            buffer4Curve.reset();

            pointList.moveTo(xValue, yValue);
        } else if (pathType == LINE_TO) {
            //处理buffer中的点
            IFBaseChartUtils.curveTo(pointList, buffer4Curve);

            //清空buffer
            buffer4Curve.reset();
            pointList.lineTo(xValue, yValue);

        } else if (pathType == QUAD_TO) {
            //先放进去buffer中
            if (buffer4Curve.getX().isEmpty()) {
                // The first buffered point is the current end of pointList, so the curve starts
                // where the path already is; pointList must hold at least one point here.
                buffer4Curve.moveTo(pointList.getX(pointList.getXSize() - 1), pointList.getY(pointList.getY().size() - 1));
            }
            buffer4Curve.lineTo(xValue, yValue);
        } else if (pathType == CURVE_TO) {
            //先放进去buffer中
            if (buffer4Curve.getX().isEmpty()) {
                buffer4Curve.moveTo(pointList.getX(pointList.getXSize() - 1), pointList.getY(pointList.getY().size() - 1));
            }
            buffer4Curve.lineTo(xValue, yValue);
        }
    }
}
