/*
 * IFCustomAttr is a condition attribute that also carries an integer renderer code, read from JSON
 * or set by the static factories. getRenderer maps code 7 to 1 and 8 to 3, while isStackedBarShape
 * and getAxisPosition read the raw stored code. getAxisPosition casts the first series condition
 * to the class paired with the code: bar series for 1 and 3, axis position for 7 and 8, line
 * series for 2, area series for 6. createTypeConditionAttr builds a copy that shares this object's
 * condition containers and adds one fresh series condition carrying the axis position found here.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFBaseDataSeries;
import com.fr.android.chart.IFChartAttrAreaSeries;
import com.fr.android.chart.IFChartAttrAxisPosition;
import com.fr.android.chart.IFChartAttrBarSeries;
import com.fr.android.chart.IFChartAttrLineSeries;
import com.fr.android.chart.IFConditionAttr;
import com.fr.android.chart.IFDataSeriesCondition;
import com.fr.android.chart.base.IFChartAxisPosition;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IFCustomAttr extends IFConditionAttr
{
    /**
     * The no-argument constructor keeps 1; the JSON constructor overwrites it with optInt, which
     * gives 0 when "renderer" is missing.
     */
    private int renderer = 1;

    public IFCustomAttr()
    {
        super();
    }

    public IFCustomAttr(JSONObject jo)
    {
        super(jo);
        renderer = jo.optInt("renderer");
    }

    public int getRenderer()
    {
        // Maps raw codes for callers: 7 becomes 1 and 8 becomes 3, and any other code is returned
        // unchanged, so after setRenderer(8) this returns 3 while isStackedBarShape still sees 8.
        if (renderer == 7)
        {
            return 1;
        } else
        {
            if (renderer == 8)
            {
                return 3;
            } else
            {
                return renderer;
            }
        }
    }

    public void setRenderer(int renderer)
    {
        this.renderer = renderer;
    }

    public IFChartAxisPosition getAxisPosition()
    {
        IFChartAxisPosition pos = IFChartAxisPosition.AXIS_LEFT;
        // With no series conditions, AXIS_LEFT is returned without reading any condition.
        if (getDataSeriesConditionCount() <= 0)
        {
            return pos;
        }
        IFChartAttrBarSeries bar;

        // Switches on the raw field, not getRenderer, so 7 and 8 take their own branch; the first
        // condition must be of the class paired with the code or the cast throws, and unlisted
        // codes keep AXIS_LEFT.
        switch (renderer)
        {
            default:
                break;

            case 1:
            case 3:
                bar = (IFChartAttrBarSeries)getAttr(0);
                pos = bar.getAxisPosition();
                break;

            case 7:
            case 8:
                IFChartAttrAxisPosition axis = (IFChartAttrAxisPosition)getAttr(0);
                pos = axis.getAxisPosition();
                break;

            case 2:
                IFChartAttrLineSeries line = (IFChartAttrLineSeries)getAttr(0);
                pos = line.getAxisPosition();
                break;

            case 6:
                IFChartAttrAreaSeries area = (IFChartAttrAreaSeries)getAttr(0);
                pos = area.getAxisPosition();
                break;
        }
        return pos;
    }

    public static IFCustomAttr createLineCustomAttr(int axis)
    {
        IFCustomAttr line = new IFCustomAttr();
        // Code 2 pairs with IFChartAttrLineSeries in getAxisPosition and createTypeConditionAttr.
        line.setRenderer(2);
        line.setDefaultCustomLine(axis);
        return line;
    }

    public static IFCustomAttr createBarCustomAttr(int axis)
    {
        IFCustomAttr bar = new IFCustomAttr();
        // Code 1 pairs with IFChartAttrBarSeries in getAxisPosition and createTypeConditionAttr.
        bar.setRenderer(1);
        bar.setDefaultCustomBar(axis);
        return bar;
    }

    public IFCustomAttr createTypeConditionAttr()
    {
        IFCustomAttr attr = new IFCustomAttr();
        // Stores the mapped code, so a copy of an attribute with code 8 holds 3.
        attr.setRenderer(getRenderer());
        // Plain field assignment, so the copy refers to the same condition containers as this
        // attribute rather than to copies.
        attr.conditionDataSeries = conditionDataSeries;
        attr.conditionDataPoint = conditionDataPoint;

        IFChartAxisPosition position = IFChartAxisPosition.AXIS_LEFT;
        // Takes the axis position from an IFChartAttrAxisPosition condition if this attribute
        // holds one, else stays on AXIS_LEFT.
        IFDataSeriesCondition temp4AxisPosition = isContains(new IFChartAttrAxisPosition());
        if (temp4AxisPosition != null)
        {
            IFChartAttrAxisPosition axisPosition = (IFChartAttrAxisPosition)temp4AxisPosition;
            position = axisPosition.getAxisPosition();
        }
        // This switch uses the mapped code, so 7 and 8 add a bar condition; unknown codes fall to
        // default and add no series condition.
        switch (getRenderer())
        {
            default:
                break;

            case 1:
            case 3:
                IFChartAttrBarSeries bar = new IFChartAttrBarSeries();
                attr.addDataSeriesCondition(bar);
                // Setting the position after adding still takes effect, because the same object
                // was added.
                bar.setAxisPosition(position);
                break;

            case 2:
                IFChartAttrLineSeries line = new IFChartAttrLineSeries();
                attr.addDataSeriesCondition(line);
                line.setAxisPosition(position);
                break;

            case 6:
                IFChartAttrAreaSeries area = new IFChartAttrAreaSeries();
                attr.addDataSeriesCondition(area);
                area.setAxisPosition(position);
                break;
        }
        return attr;
    }

    public boolean isStackedBarShape()
    {
        // Reads the raw code, so both 3 and 8 count as stacked.
        return renderer == 3 || renderer == 8;
    }


    public Integer[] getStackedSeriesList(@SuppressWarnings("rawtypes")List series)
    {
        // Non-stacked attributes return an empty array; stacked ones collect the series index of
        // every series this attribute evaluates true for at index 0.
        ArrayList<Integer> el = new ArrayList<Integer>();
        if (isStackedBarShape())
        {
            for (int i = 0, len = series.size(); i < len; i++)
            {
                IFBaseDataSeries s = (IFBaseDataSeries)series.get(i);
                boolean b = eval(s, 0);
                if (b)
                {
                    el.add(new Integer(s.getSeriesIndex()));
                }
            }

        }
        return el.toArray(new Integer[0]);
    }
}
