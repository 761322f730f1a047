/*
 * Holds an ordered list of conditional attribute sets plus a fallback defaultAttr, both parsed
 * from JSON, where an entry whose conditionAttrType is "CustomAttr" becomes an IFCustomAttr. Each
 * lookup evaluates every list entry against a data object and its list position, and the last
 * match wins; with no match, defaultAttr is used. Condition lookups try the chosen attribute, then
 * defaultAttr, and finally have IFConditionAttrFactory build a new condition, so callers get a
 * result in every case. dealLineStyleInfo chains three such lookups to fill a line's color, style
 * and alpha.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFBaseDataSeries;
import com.fr.android.chart.IFChartAttrAlpha;
import com.fr.android.chart.IFChartAttrColor;
import com.fr.android.chart.IFChartAttrLineStyle;
import com.fr.android.chart.IFConditionAttr;
import com.fr.android.chart.IFConditionAttrFactory;
import com.fr.android.chart.IFDataSeriesCondition;
import com.fr.android.chart.IFLineStyleInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFConditionCollection
{
    /**
     * Order matters: getAttr and getAttrContainsCondition keep scanning after a hit, so a later
     * matching entry overrides an earlier one.
     */
    private ArrayList<IFConditionAttr> attrList = new ArrayList<IFConditionAttr>();
    /**
     * Fallback when no list entry matches, and the second place a condition is searched before a
     * new one is created.
     */
    private IFConditionAttr defaultAttr;

    public IFConditionCollection()
    {
        defaultAttr = new IFConditionAttr();
    }

    public IFConditionCollection(JSONObject jo)
    {
        // A null object leaves the list empty and defaultAttr as a plain default attribute.
        if (jo == null)
        {
            defaultAttr = new IFConditionAttr();
            return;// 为null则不解析了。
        }
        // Starts from an empty list so that it holds only the entries read from conditionAttrList.
        attrList.clear();
        JSONArray ja = jo.optJSONArray("conditionAttrList");
        if (ja != null && ja.length() > 0)
        {
            IFConditionAttr attr = null;
            for (int i = 0; i < ja.length(); i++)
            {
                JSONObject joo = ja.optJSONObject(i);
                // The class is chosen per entry; any other or missing conditionAttrType gives a
                // plain IFConditionAttr.
                if ("CustomAttr".equals(joo.optString("conditionAttrType")))
                {//自定义类型。
                    attr = new IFCustomAttr(joo);
                }
                else
                {//常规类型。
                    attr = new IFConditionAttr(joo);
                }
                attrList.add(attr);
            }
        }
        // The default attribute is parsed with the same type rule as the list entries.
        JSONObject joo = jo.optJSONObject("defaultAttr");
        if (joo != null)
        {
            if ("CustomAttr".equals(joo.optString("conditionAttrType")))
            {//自定义类型。
                defaultAttr = new IFCustomAttr(joo);
            }
            else
            {
                defaultAttr = new IFConditionAttr(joo);
            }
        }
        else
        {
            defaultAttr =  new IFConditionAttr(joo);
        }

    }

    public IFConditionAttr getDefaultAttr()
    {
        return defaultAttr;
    }

    public void setDefaultAttr(IFConditionAttr attr)
    {
        defaultAttr = attr;
    }

    public void add(IFConditionAttr attr)
    {
        attrList.add(attr);
    }

    /**
     * Evaluates every entry with its list position as the index and keeps the last one that
     * matches; for example, if entries 0 and 2 both match, entry 2 is returned, and with no match
     * defaultAttr is returned.
     */
    public IFConditionAttr getAttr(Object data)
    {
        IFConditionAttr attr = defaultAttr;
        for (int i = 0; i < attrList.size(); i++)
        {
            IFConditionAttr con = attrList.get(i);
            if (con.eval(data, i))
            {
                attr = attrList.get(i);
            }
        }
        return attr;
    }
    /**
     * 获得符合条件的ConditionAttr对象，并且该对象的条件属性列表内含有指定的条件。
     * 没有符合的对象时返回defaultAttr。
     * @param data  数据
     * @param con   判断条件
     * @return 最后一个符合的条件属性，或defaultAttr
     */
    private IFConditionAttr getAttrContainsCondition(Object data, IFDataSeriesCondition con)
    {
        IFConditionAttr attr = defaultAttr;
        for (int i = 0; i < attrList.size(); i++)
        {
            IFConditionAttr temp =  attrList.get(i);
            // An entry counts only if it both matches the data and already holds a condition of
            // the requested kind; matching entries without it are passed over.
            if (temp.eval(data, i) && temp.isContains(con) != null)
            {
                attr = attrList.get(i);
            }
        }
        return attr;
    }

    public int getConditionAttrSize()
    {
        return attrList == null ? 0 : attrList.size();
    }

    /**
     * 获得条件属性列表中存在指定条件的对象。
     * @param con          指定条件
     * @param data         匹配数据
     * @param seriesIndex  新建条件时使用的系列index
     * @return 找到的条件，都找不到时新建一个
     */
    public IFDataSeriesCondition getDataSeriesCondition(IFDataSeriesCondition con,
                                                        Object data, int[] seriesIndex)
    {
        // Search order is the last matching entry that holds the condition, then defaultAttr, then
        // a new condition from the factory with its last flag false.
        IFConditionAttr temp = getAttrContainsCondition(data, con);
        IFDataSeriesCondition result = temp.isContains(con);
        /**
         * 条件属性列表中找不到指定类型的时候再检查 defaultAttr 中是否存在指定的条件，
         */
        if (result == null)
        {
            result = defaultAttr.isContains(con);
            if(result == null)//条件属性列表 和 defaultAttr 中都没有该类型的条件
            {
                result = IFConditionAttrFactory.createNewCondition(con, data, seriesIndex, false);
            }
        }
        return result;
    }

    public IFConditionAttr getConditionAttr(int i)
    {
        // Out-of-range indexes give null instead of throwing; with 3 entries, only 0 to 2 are
        // valid.
        if (i < 0 || i > getConditionAttrSize()-1){
            return null;
        }
        return attrList.get(i);
    }
    /**
     * 获得单个系列的指定条件，找不到时新建一个。
     */
    public IFDataSeriesCondition getConditionAttrForSingleSeries(IFDataSeriesCondition condition,
                                                                 Object data, int[] colorIndex)
    {
        // Unlike getDataSeriesCondition, this takes the last matching entry even if it lacks the
        // condition, so an earlier matching entry that holds it is not used; the factory flag here
        // is true.
        IFConditionAttr temp = getAttr(data);
        IFDataSeriesCondition result = temp.isContains(condition);
        if (result == null)
        {
            result = defaultAttr.isContains(condition);
            if(result == null)
            {
                result = IFConditionAttrFactory.createNewCondition(condition, data, colorIndex, true);
            }
        }
        return result;
    }
    /**
     * 获取不需要显示的系列，即不满足任何条件属性的系列
     */
    public Integer[] getUnUsedSeriesIndex(@SuppressWarnings("rawtypes")List list)
    {
        // A series is reported when no entry evaluates true for it; each entry is evaluated with
        // index 0, not its own position, and an empty collection reports every series.
        ArrayList<Integer> seriesIndex = new ArrayList<Integer>();
        for (int i = 0, len = list.size(); i < len; i++)
        {
            // Every list element must be an IFBaseDataSeries or the cast throws.
            IFBaseDataSeries series = (IFBaseDataSeries)list.get(i);
            boolean b = true;
            for (int j = 0, size = this.getConditionAttrSize(); j < size; j++)
            {
                IFConditionAttr attr = this.getConditionAttr(j);
                if (attr.eval(series, 0))
                {
                    b = false;
                    break;
                }
            }
            if (b)
            {
                // Collects the series' own index, not its position in the list.
                seriesIndex.add(new Integer(series.getSeriesIndex()));
            }
        }
        return seriesIndex.toArray(new Integer[0]);
    }
    /**
     * 处理线属性
     * @param lineStyleInfo  线属性信息的对象
     * @param objKey
     * @param seriesIndex
     */
    public void dealLineStyleInfo(IFLineStyleInfo lineStyleInfo, Object objKey, int[] seriesIndex)
    {
        //线条颜色，线型 ，透明度
        lineStyleInfo.setAttrLineColor((IFChartAttrColor)getDataSeriesCondition(new IFChartAttrColor(), objKey, seriesIndex));
        // Each call passes a fresh instance only as a kind to look for, and the result is cast
        // back to that kind.
        lineStyleInfo.setAttrLineStyle((IFChartAttrLineStyle)getDataSeriesCondition(new IFChartAttrLineStyle(), objKey, seriesIndex));
        lineStyleInfo.setSeriesAttrAlpha((IFChartAttrAlpha)getDataSeriesCondition(new IFChartAttrAlpha(), objKey, seriesIndex));

    }
}
