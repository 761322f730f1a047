/*
 * Maps data-point type names to classes and builds points by reflection through each class's
 * JSONObject constructor. The map is filled once, at class load: on a pad device five of the names
 * map to pad variants, while the Gantt, Stock and GisMap names map to the same classes on every
 * device. createDataPoint looks up the class, calls that constructor, and returns null on any
 * failure.
 */
package com.fr.android.chart.plot.datapoint;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IFDataPointFactory {
    private static Map<String,Class<? extends IFDataPoint>> points = new HashMap<String,Class<? extends IFDataPoint>>();

    static {
        // isPad is read only once during static initialisation, so the pad or phone choice holds
        // for the life of the class.
        if(IFContextManager.isPad()) {
            points.put("DataPoint", IFDataPoint4Pad.class);
            points.put("DataPoint4Bubble", IFDataPoint4Pad4Bubble.class);
            points.put("DataPoint4Pie", IFDataPoint4Pad4Pie.class);
            points.put("DataPoint4XY", IFDataPoint4Pad4XY.class);
            points.put("DataPoint4Map", IFDataPoint4Pad4Map.class);
        } else {
            points.put("DataPoint", IFDataPoint.class);
            points.put("DataPoint4Bubble", IFDataPoint4Bubble.class);
            points.put("DataPoint4Pie", IFDataPoint4Pie.class);
            points.put("DataPoint4XY", IFDataPoint4XY.class);
            points.put("DataPoint4Map", IFDataPoint4Map.class);
        }
        points.put("DataPoint4Gantt", IFDataPoint4Gantt.class);
        points.put("DataPoint4Stock", IFDataPoint4Stock.class);
        points.put("DataPoint4GisMap", IFDataPoint4Gis.class);
    }

    /**
     *
     * 根据json对象和对象类别，用反射方式创建一个数据点对象<br>.
     * @param jo         json对象
     * @param className  数据点对象类别
     * @return 数据点对象
     *
     */
    public static IFDataPoint createDataPoint(JSONObject jo, String className) {
        // A null JSON object, an empty name, or a name with no registered class all give null
        // rather than an exception.
        if(jo == null || IFStringUtils.isEmpty(className)) {
            return null;
        }
        Class point = points.get(className);
        if(point == null) {
            return null;
        }
        try {
            // Each registered class must declare a public constructor taking a JSONObject, because
            // getConstructor only finds public ones.
            Constructor<IFDataPoint> constructor = point.getConstructor(JSONObject.class);
            return constructor.newInstance(jo);
        } catch (NoSuchMethodException e) {
            IFLogger.error(e.getMessage(), e);
            return null;
        } catch (InvocationTargetException e) {
            IFLogger.error(e.getMessage(), e);
            return null;
        } catch (InstantiationException e) {
            IFLogger.error(e.getMessage(), e);
            return null;
        } catch (IllegalAccessException e) {
            IFLogger.error(e.getMessage(), e);
            return null;
        }

    }

}
