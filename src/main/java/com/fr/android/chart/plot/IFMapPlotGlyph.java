/*
 * Renders a region map chart whose base map data is fetched asynchronously and cached in a shared
 * in-memory helper and a local database. The network request starts at construction. Each layout
 * pass turns the regions of the current layer into scaled, coloured shapes and places
 * non-overlapping labels. Tapping a region that links to another layer swaps the displayed map
 * name and pushes the previous name and chosen tip point onto index-aligned stacks, which
 * returnBackToLayer pops. The data tip reserves a band at the top of the plot whose height comes
 * from the first point that has area values.
 */
package com.fr.android.chart.plot;

import android.content.ContentValues;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFShape;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.chart.AffineTransform;
import com.fr.android.chart.IFChartAttrBackground;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFChartMapAttr;
import com.fr.android.chart.base.IFChartMapHelper;
import com.fr.android.chart.base.IFChartMapType;
import com.fr.android.chart.legend.IFLegendGlyph;
import com.fr.android.chart.legend.IFLegendItem;
import com.fr.android.chart.legend.marker.IFLineMarkerIcon;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Map;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plot glyph that draws the active layer's base image and then the region shapes of the data
 * points whose series name equals the active map name.
 */
public class IFMapPlotGlyph extends IFPlotGlyph {
    /**
     * Value-to-colour bands, used both to fill regions and to build one legend item per band.
     */
    private IFMapHotAreaColor mapAreaColor;
    /**
     * Active layer name: it selects the map geometry, and only data points whose series name
     * equals it are drawn.
     */
    private String mapName = "";                                        //用jsonobj传进来的mapname
    private boolean isSvgMap = false;
    private boolean isHeatMap = false;
    /**
     * While true, requests use the "svginit" or "bitmapinit" method; afterwards they use
     * "chartrelate".
     */
    private boolean isInitState = true;                                 //是否是初始状态，决定请求地图时使用的方法名

    private int heatIndex = 0;   //热力图索引

    private IFChartMapType mapType = IFChartMapType.Map_Normal;

    /**
     * Depth of drill-down and the insertion index used for the three layer stacks below; it is
     * clamped to the range 0 to series count minus one.
     */
    private int showLayerIndex = 0;
    /**
     * Label rectangles accepted during the current layout pass; isOverlapped tests new labels
     * against them and appends the ones it accepts.
     */
    private List<IFChartRect> addedBounds = new ArrayList<IFChartRect>();
    private Vector<String> fromName;  //转图层后的名字集合
    private Vector<Integer> fromCateIndex; //转图层后点的CategoryIndex集合
    private Vector<Integer> fromSerIndex; //转图层后点的SeriesIndex集合

    /**
     * Height reserved for the data tip band, set by dataTipInfoDoLayout and reapplied by
     * setChooseTipRect.
     */
    private double dataTipGap = 0;

    /**
     * Set after drilling down so the next refreshDataTip picks a new tip point even when one is
     * already chosen.
     */
    private boolean needInitDataTip = false;

    /**
     * Extra offset added below a label moved by makeLableContained.
     */
    private static final int FOUR = 4;

    public IFMapPlotGlyph() {
    }

    /**
     * Starts from a map name alone without reading JSON, so isInitState stays true and every
     * request from this instance uses an init method.
     */
    public IFMapPlotGlyph(String mapName, int versionID, IFChartGlyph event) {
        this.mapName = mapName;
        fromName = new Vector<String>();
        fromCateIndex = new Vector<Integer>();
        fromSerIndex = new Vector<Integer>();
        doSomeMapJS(mapName, versionID, event);
    }

    /**
     * Absent keys fall back to defaults: no SVG, no heat map, heat index 0, and an empty map name.
     */
    public IFMapPlotGlyph(JSONObject jsonObject, IFChartGlyph event) {
        super(jsonObject);
        if (jsonObject == null) {
            return;
        }
        isSvgMap = jsonObject.optBoolean("isSvgMap", false);
        mapName = jsonObject.optString("mapName", "");
        mapAreaColor = new IFMapHotAreaColor(jsonObject.optJSONObject("mapAreaColor"));
        isHeatMap = jsonObject.optBoolean("isHeatMap", false);
        heatIndex = jsonObject.optInt("heatIndex", 0);
        mapType = IFChartMapType.parse(jsonObject.optInt("mapType"));
        fromName = new Vector<String>();
        fromCateIndex = new Vector<Integer>();
        fromSerIndex = new Vector<Integer>();
        // The map request happens once, and the flag is cleared afterwards so that later requests,
        // including the ones from async callbacks, use "chartrelate".
        if (isInitState) {
            doSomeMapJS(mapName, jsonObject.optInt("versionid"), event);
            isInitState = false;
        }
    }

    //先绘制地图底图
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The base image goes first so region shapes paint over it; nothing is drawn until the map
        // data is in the helper.
        drawUseImage(canvas, paint);
        // For an SVG map that is not a heat map, only the base image is drawn and the series
        // glyphs are skipped.
        if (isHeatMap || !isSvgMap) {
            super.draw(canvas, paint);
        }
    }

    /**
     * Rebuilds every point's shape and label from scratch and then refreshes the tip; the label
     * list is cleared first, so overlap checks only involve labels from this pass.
     */
    @Override
    public void layoutDataSeriesGlyph() {
        addedBounds.clear();
        List<IFChartRect> addedRects = new ArrayList<IFChartRect>();
        //获取坐标变换
        AffineTransform transorm = getTransorm();
        
        // Without loaded map data or a transform there is nothing to lay out, and points keep
        // whatever draw state they had.
        IFChartMapAttr attr = IFChartMapHelper.getInstance().getMapAttr(mapName, isSvgMap);
        if (null == transorm || null == attr) {
            return;
        }
        //有可能是重新绘制了，配置界面，类型等发生了改变，把所有的区块都重新绘制一下
        for (int i = 0; i < getSeriesSize(); i++) {
            IFDataSeries dataSeries = getSeries(i);
            int dataPointCount = dataSeries.getDataPointCount();
            for (int j = 0; j < dataPointCount; j++) {
                dealDataPoint(dataSeries.getDataPoint(j), transorm, addedRects, dataSeries.getPaintState(), attr);
            }
        }
        refreshDataTip();
    }

    /**
     * Chooses one of three outcomes for a point: hidden because it is on another layer, dropped
     * because its value is null or its series is not laid out, or given a transformed shape, a
     * fill and a label.
     */
    private void dealDataPoint(IFDataPoint dataPoint, AffineTransform transform,
                               List<IFChartRect> addedRects, IFChartPaintStateType paintStateType, IFChartMapAttr mapAttr) {
        //排除不是当前图层的区域
        if (!IFComparatorUtils.equals(dataPoint.getSeriesName(), mapName)) {
            // A point on another layer keeps its label object but loses its bounds, so it can
            // reappear when the user returns to its layer.
            dataPoint.setDrawImpl(null);
            if (dataPoint.getDataLabel() != null) {
                dataPoint.getDataLabel().setBounds(null);
            }
            return;
        }

        if (dataPoint.isValueIsNull() || IFChartPaintStateType.notCalculateLayout(paintStateType)) {
            dataPoint.setDrawImpl(null);
            dataPoint.setDataLabel(null);
            return;
        }
        // The glyph is attached before the path lookup, so a region without geometry still counts
        // as drawn in initDataTip's first pass, even though it has no shape.
        IFShapeGlyph shapeGlyph = new IFShapeGlyph();
        dataPoint.setDrawImpl(shapeGlyph);

        // Map geometry is keyed by the point's original category name, so that name has to match a
        // region name in the map data.
        IFChartGeneralPath chartGeneralPath = mapAttr.getShapePath(dataPoint.getCategoryOriginalName());
        if (null == chartGeneralPath || chartGeneralPath.getXSize() < 1) {
            return;
        }
        //获取经过变换后的Shape
        IFChartGeneralPath shape = chartGeneralPath.transform(transform);
        shapeGlyph.setShape(shape);
        // A conditional background takes priority over the hot-area colour bands; with neither,
        // the region has no fill set here.
        if (getConditionCollection().getAttr(dataPoint).isContains(new IFChartAttrBackground()) != null) {
            shapeGlyph.dealCondition(getConditionCollection(), dataPoint, createColors4Series());
        } else if (mapAreaColor != null) {
            int color = mapAreaColor.getColorWithValue(dataPoint.getValue());
            if (dataPoint.isValueIsNull()) {
                shapeGlyph.setBackground(null);
            } else {
                shapeGlyph.setBackground(IFColorBackground.getInstance(color));
            }
        }
        dealDataPointType(dataPoint, dataPoint.getDataLabel(), shape, addedRects);
    }

    /**
     * Centers the label on the bounding box of the region, moves it for regions whose bounding-box
     * center falls outside the shape, and keeps it only if it does not collide with a label placed
     * earlier.
     */
    private void dealDataPointType(IFDataPoint dataPoint, IFChartTextGlyph dataLabel, IFChartGeneralPath shape, List<IFChartRect> addedRects) {
        if (notDealDataPointLabel(dataPoint, dataLabel)) {
            if (dataLabel != null) {
                //不显示标签
                dataLabel.setBounds(null);
            }
            return;
        }
        // When notDealDataPointLabel returns false, dataLabel is dereferenced here without a null
        // check.
        IFChartDimension preferDimenstion = dataLabel.preferredDimension();
        //置中
        IFChartRect bounds = shape.getBounds2D();
        double x = bounds.getX();
        double y = bounds.getY();
        double w = bounds.getWidth();
        double h = bounds.getHeight();
        double textW = preferDimenstion.getWidth();
        double textH = preferDimenstion.getHeight();
        // Worked example: bounds (100, 50, 80, 40) and text 30 by 10 give dx = 100 + 40 - 15 = 125
        // and dy = 50 + 20 - 5 = 65.
        double dx = x + w / 2 - textW / 2;
        double dy = y + h / 2 - textH / 2;
        IFChartRect labelRect = new IFChartRect(dx, dy, textW, textH);
        makeLableContained(labelRect, shape);
        if (!isOverlapped(labelRect)) {
            dataLabel.setBounds(labelRect);
        }
    }

    /**
     * Acts only when the midpoint of the shape's extent lies outside the shape, the label is no
     * larger than the shape's bounds and does not intersect the shape; otherwise the centered
     * rectangle is left unchanged.
     */
    private void makeLableContained(IFChartRect labelRect, IFChartGeneralPath shape) {
        double middleX = getMiddle(shape.getXX());
        double middleY = getMiddle(shape.getYY());
        if (!shape.isContains(new IFPoint2D(middleX, middleY)) && !labelRect.largerThan(shape.getBounds2D()) && !shape.intersect(labelRect)) {
            double maxX = findMax(shape.getXX());
            double minY = findMin(shape.getYY());
            double ancorX = getMiddle(shape.getXX());
            double ancorY = getMiddle(shape.getYY());
            // Anchor is the quarter of the bounding box spanning from the horizontal midpoint to
            // the right edge and from the top to the vertical midpoint.
            IFChartRect ancorRect = new IFChartRect(ancorX, minY, maxX - ancorX, ancorY - minY);
            double handelX = ancorRect.getX() + ancorRect.getWidth() / 2 - labelRect.getWidth() / 2;
            double handelY = ancorRect.getY() + ancorRect.getHeight() / 2 - labelRect.getHeight() / 2;
            // If the label centered on the anchor would have its center outside the shape, it is
            // shifted left by half its width.
            if (!shape.isContains(new IFPoint2D(handelX + labelRect.getWidth() / 2, handelY + labelRect.getHeight() / 2))) {
                handelX -= labelRect.getWidth() / 2;
            }
            // The final Y puts the label one label height plus FOUR below the anchor-centered
            // position.
            labelRect.setX(handelX);
            //放置到刚刚计算出的点的下方
            labelRect.setY(handelY + labelRect.getHeight() + FOUR);
        }
    }

    /**
     * Treats two rectangles as overlapping when any corner of either lies inside the other,
     * checked in both directions. A label that fits is recorded, so earlier labels in series and
     * point order always win.
     */
    private boolean isOverlapped(IFChartRect rect) {
        for (int i = 0; i < addedBounds.size(); i++) {
            IFChartRect added = addedBounds.get(i);
            //已添加矩形的四个角
            double addedX1 = added.getX();
            double addedX2 = added.getX() + added.getWidth();
            double addedY1 = added.getY();
            double addedY2 = added.getY() + added.getHeight();
            if (rect.isContains(new IFPoint2D(addedX1, addedY1)) || rect.isContains(new IFPoint2D(addedX1, addedY2))
                    || rect.isContains(new IFPoint2D(addedX2, addedY1)) || rect.isContains(new IFPoint2D(addedX2, addedY2))) {
                return true;
            }
            //当前矩形的四个角
            addedX1 = rect.getX();
            addedX2 = rect.getX() + rect.getWidth();
            addedY1 = rect.getY();
            addedY2 = rect.getY() + rect.getHeight();
            if (added.isContains(new IFPoint2D(addedX1, addedY1)) || added.isContains(new IFPoint2D(addedX1, addedY2))
                    || added.isContains(new IFPoint2D(addedX2, addedY1)) || added.isContains(new IFPoint2D(addedX2, addedY2))) {
                return true;
            }
        }
        // The rectangle is recorded only when it fits, so a later label is checked against it.
        addedBounds.add(rect);
        return false;
    }

    //取最大值与最小值的中点
    public double getMiddle(Float[] params) {
        // Expects at least one element, since params[0] is read before the loop.
        double maxValue = params[0];
        double minValue = params[0];
        for (int i = 0; i < params.length; i++) {
            maxValue = Math.max(maxValue, params[i]);
            minValue = Math.min(minValue, params[i]);
        }
        return (maxValue + minValue) / 2;
    }

    /**
     * Returns 0 for an empty array; otherwise it seeds with the first element so that all-negative
     * arrays still give their true maximum.
     */
    public double findMax(Float[] params) {
        double max = 0;
        boolean isFirst = true;
        if (params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                if (isFirst) {
                    max = params[0];
                    isFirst = false;
                }
                max = Math.max(max, params[i]);
            }
        }
        return max;
    }

    /**
     * Returns 0 for an empty array; otherwise it seeds with the first element so that all-positive
     * arrays still give their true minimum.
     */
    public double findMin(Float[] params) {
        double min = 0;
        boolean isFirst = true;
        if (params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                if (isFirst) {
                    min = params[0];
                    isFirst = false;
                }
                min = Math.min(min, params[i]);
            }
        }
        return min;
    }

    /**
     * Pops one drill-down level: it restores the map name stored at the new index, clamps the
     * index and restores the tip point saved when that level was left; at the top level it does
     * nothing.
     */
    @Override
    public void returnBackToLayer() {
        if (showLayerIndex > 0) {
            showLayerIndex--;
            mapName = getBackNameFrom();
            checkShowIndex();
            initDataTipFrom();
        }
    }

    /**
     * Reads the name that layerToDataPointNext inserted at this index before the index was
     * advanced.
     */
    public String getBackNameFrom() {
        return fromName.get(showLayerIndex);
    }

    /**
     * Clamps the layer index to the series range; with zero series the first branch yields -1,
     * which the second raises to 0.
     */
    public void checkShowIndex() {
        if (showLayerIndex >= getSeriesSize()) {
            showLayerIndex = getSeriesSize() - 1;
        }
        if (showLayerIndex < 0) {
            showLayerIndex = 0;
        }
    }


    /*
    * 获取地理云图json串
    * 判断版本号,如果没有最新版本号，则实时下载
    * */
    public void doSomeMapJS(final String mapName, final int versionID, final IFChartGlyph event) {
        // Looks for the map in memory, then in the local database, and lastly over the network; a
        // database hit is copied into memory before its version is checked.
        Map<String, String> params = new HashMap<String, String>();
        params.put("mapName", mapName);
        //自己判断内存中的版本号是否一致，而不是由服务器判断
        IFChartMapAttr attr = IFChartMapHelper.getInstance().getMapAttr(mapName, isSvgMap);
        if (attr != null) {
            checkVersionID(attr, versionID, params, mapName, IFMapPlotGlyph.this, event);
        } else {
            //从本地数据库中读取地图
            IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
            JSONObject data = cacheManager.getSelectMap(mapName, isSvgMap);

            if (data != null) {
                IFChartMapAttr chartMapAttr = new IFChartMapAttr(data);
                IFChartMapHelper.getInstance().addMap(mapName, chartMapAttr, isSvgMap);
                checkVersionID(chartMapAttr, versionID, params, mapName, IFMapPlotGlyph.this, event);
            } else {
                checkVersionID(null, versionID, params, mapName, IFMapPlotGlyph.this, event);

            }

            // The database is closed on both paths of the cache lookup, whether or not a row was
            // found.
            cacheManager.closeDB();
        }
    }

    private void checkVersionID(final IFChartMapAttr chartMapAttr, final int versionID, final Map<String, String> params,
                                final String mapName, final IFMapPlotGlyph mapPlotGlyph, final IFChartGlyph event) {
        // The method name is chosen on each call, so a callback that runs after construction has
        // cleared isInitState requests with "chartrelate".
        String method = isInitState ? (isSvgMap ? "svginit" : "bitmapinit") : "chartrelate";
        String fun = isSvgMap ? "map_getsvg" : "map_layerto";
        // A download happens only when no map is stored or the stored version differs from the
        // requested one; a matching version needs no further work.
        if (chartMapAttr == null || chartMapAttr.getVersionID() != versionID) {
            //如果本地数据库中没有这个地图，或者不是最新的地图
            IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getBaseServerURL(), method, fun, params, new Callback<JSONObject>() {
                @Override
                public void load(JSONObject result) {
                    if (result == null || result.length() == 0) {
                        return;
                    }
                    //更新这个地图
                    IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
                    // The response is persisted before it is parsed into memory, so the database
                    // row is written even if the in-memory copy is later replaced.
                    ContentValues values = loadJsonValueToContentValues(result);
                    cacheManager.update4Table("mapplot", values);
                    cacheManager.closeDB();

                    IFChartMapAttr mapAttr = new IFChartMapAttr(result);
                    IFChartMapHelper.getInstance().addMap(mapName, mapAttr, isSvgMap);
                    // Calls doSomeMapJS again with the version the server returned, which compares
                    // the new in-memory entry against that version, and then asks the chart to lay
                    // out again.
                    mapPlotGlyph.doSomeMapJS(mapName, result.optInt("versionid"), event);
                    event.refreshLayoutAndChangeAxis();
                }

                @Override
                public void loadFail() {
                }
            });
        }
    }

    /*为svg地图改名字*/
    private ContentValues loadJsonValueToContentValues(JSONObject json) {
        ContentValues values = new ContentValues();
        //svg地图加上后缀，与同名的普通地图区分
        String addString = isSvgMap ? "svg" : "";

        // A null JSON object yields empty ContentValues.
        if (json != null) {
            // The "svg" suffix keeps an SVG map's row apart from a same-named bitmap map's row.
            values.put("mapName", json.optString("mapName") + addString);
            JSONArray array = json.optJSONArray("pathMap");
            if (array != null) {
                values.put("pathMap", JSONArrayInstrumentation.toString(array));
            }
            JSONArray imageArray = json.optJSONArray("imageBounds");
            if (imageArray != null) {
                values.put("imageBounds", JSONArrayInstrumentation.toString(imageArray));
            }
            // Rows without a version number are stored as version 1.
            values.put("versionid", json.optInt("versionid", 1));
        }
        return values;
    }

    /**
     * Drills into the layer a region links to: when the map is already loaded the switch happens
     * at once; otherwise the switch waits for a server reply.
     */
    @Override
    public void layerToDataPointNext(final IFDataPoint4Map dataPoint, final IFChartGlyph event) {
        if (!dataPoint.isHasNextTo()) {
            return;
        }
        if (IFStringUtils.isNotEmpty(dataPoint.getNameLayerTo())) {
            final String tmpMapName = dataPoint.getNameLayerTo();
            if (IFChartMapHelper.getInstance().hasMap(tmpMapName, isSvgMap)) {
                //不用再获取一次地图了
                fromName.add(showLayerIndex, this.mapName);
                // The previous name is inserted at the current index before
                // dealLayerIndexAndMapName advances it, which keeps the name and index stacks
                // aligned.
                dealLayerIndexAndMapName(dataPoint);
                event.refreshLayoutAndChangeAxis();
            } else {
                //如果内存中没有这个地图
                Map<String, String> map = new HashMap<String, String>();
                map.put("mapName", tmpMapName);
                // A stored ID of -1 is sent with the target map name in the request parameters.
                map.put("storedID", "-1");

                String methodName = isSvgMap ? "map_getsvg" : "map_layerto";
                final IFMapPlotGlyph mapPlotGlyph = this;
                IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "chartrelate", methodName, map, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject result) {
                        if (result == null || result.length() == 0) {
                            return;
                        }
                        fromName.add(showLayerIndex, mapPlotGlyph.mapName);
                        // The reply is used only for its version number, and the map data itself
                        // is obtained through doSomeMapJS and its cache lookup or download.
                        doSomeMapJS(tmpMapName, result.optInt("versionid"), event);
                        dealLayerIndexAndMapName(dataPoint);
                        event.refreshLayoutAndChangeAxis();
                    }

                    @Override
                    public void loadFail() {
                        IFLogger.error("Error while loading chartralate");
                    }
                });

            }


        }
    }

    /**
     * Records the currently chosen tip point's series and category indices rather than the tapped
     * point's, so returning restores the tip that was shown before drilling down.
     */
    public void dealLayerIndexAndMapName(IFDataPoint4Map dataPoint) {
        this.mapName = dataPoint.getNameLayerTo();
        fromCateIndex.add(showLayerIndex, chooseDataPoint.getCategoryIndex());
        fromSerIndex.add(showLayerIndex, chooseDataPoint.getSeriesIndex());
        showLayerIndex++;
        checkShowIndex();
        needInitDataTip = true;//提示要重新赋值
    }

    public void drawUseImage(Canvas canvas, Paint grapics) {
        // Draws nothing until the map data for the active name has loaded.
        IFChartMapAttr data = IFChartMapHelper.getInstance().getMapAttr(mapName, isSvgMap);
        if (data != null) {
            data.drawUseImage(canvas, grapics, getBounds());
        }
    }


    /**
     * Builds a uniform scale-and-translate transform that fits the map image inside the plot
     * bounds without distortion and centers it on the axis with spare room.
     */
    private AffineTransform getTransorm() {
        IFChartMapAttr attr = IFChartMapHelper.getInstance().getMapAttr(mapName, isSvgMap);
        if (attr == null || attr.getImageBounds() == null) {
            // With no data or image bounds, an all-zero transform is returned, which maps every
            // point to the origin.
            return new AffineTransform(0, 0, 0, 0, 0, 0);
        }
        IFChartRect rectS = attr.getImageBounds();
        //这个是原图的矩形
        IFChartRect srcRect = new IFChartRect(0, 0, rectS.getWidth(), rectS.getHeight());
        //这个是目标矩形
        IFChartRect dstRect = new IFChartRect(getBounds().getX(), getBounds().getY(), getBounds().getWidth(), getBounds().getHeight());


        double transformWidth = srcRect.getWidth();
        double transformHeight = srcRect.getHeight();
        double sx = dstRect.getWidth() / transformWidth;
        double sy = dstRect.getHeight() / transformHeight;
        // The smaller ratio keeps the whole map visible; the other axis ends up with spare room.
        double rateS = Math.min(sx, sy);
        double transA = rateS;
        double transB = 0;
        double transC = 0;
        double transD = rateS;
        double transE = dstRect.getX() - srcRect.getX() * rateS;
        // srcRect starts at the origin, so these reduce to the plot's top-left corner before
        // centering.
        double transF = dstRect.getY() - srcRect.getY() * rateS;
        //因为要整个显示，所以长或者宽，肯定有一项要进行比例缩放导致变换。
        //这个值表示显示的真实大小
        transformWidth *= rateS;
        // Worked example: image 200 by 100 in plot (10, 20, 400, 400) gives scale min(2, 4) = 2
        // and a scaled size of 400 by 200.
        transformHeight *= rateS;
        //这个是要按中心点进行放置。
        if (transformWidth < dstRect.getWidth()) {
            // Continuing the example, the width fills exactly and is not shifted, while the height
            // leaves 200 spare, so transF becomes 20 + 100 = 120.
            transE += (dstRect.getWidth() - transformWidth) / 2;
        }
        if (transformHeight < dstRect.getHeight()) {
            transF += (dstRect.getHeight() - transformHeight) / 2;
        }

        return new AffineTransform(transA, transB, transC, transD, transE, transF);
    }

    @Override
    public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph event) {
        // Hits on the open data tip are checked first, so taps on the tip band are not passed to
        // regions underneath it.
        if (chooseDataPoint != null) {
            chooseDataPoint.findOnMoveDataTips(point, event, chooseTipRect, LINK_TIP_HANDLER);
            if (event.isHasFound()) {
                return;
            }

        }
        // Regions are tested from fewest path points to most, so a small region lying over a
        // larger one receives the hit first.
        IFDataPoint[] dataPoints = redoListDrawDataPoint(false);
        if (dataPoints.length > 0) {
            for (IFDataPoint dataPoint : dataPoints) {
                dataPoint.findOnMoveGlyph(point, event);
                if (event.isHasFound()) {
                    return;
                }
            }
        }

    }

    /*按路径点数对有图形的datapoint排序，isReverse为true时从多到少，否则从少到多*/
    public IFDataPoint[] redoListDrawDataPoint(boolean isReverse) {
        // Copied into a final variable so the comparator can read it.
        final boolean isReversed = isReverse;
        List<IFDataPoint4Map> dataPoints = new ArrayList<IFDataPoint4Map>();
        int seriesSize = getSeriesSize();
        for (int i = 0; i < seriesSize; i++) {
            IFDataSeries ds = getSeries(i);
            int dataPointCount = ds.getDataPointCount();
            for (int j = 0; j < dataPointCount; j++) {
                IFDataPoint dataPoint = ds.getDataPoint(j);
                // Only points with a shape take part; every one of them is cast to
                // IFDataPoint4Map.
                if (dataPoint == null || dataPoint.getShape() == null) {
                    continue;
                }
                //把list中所有的点载入到排序之前的数组中
                dataPoints.add((IFDataPoint4Map) dataPoint);
            }
        }
        IFDataPoint4Map[] pointArray = dataPoints.toArray(new IFDataPoint4Map[dataPoints.size()]);

        // Orders regions by path point count, not by area; shapes other than IFChartGeneralPath
        // count as 0 points.
        Arrays.sort(pointArray, new Comparator<IFDataPoint4Map>() {
            @Override
            public int compare(IFDataPoint4Map t, IFDataPoint4Map y) {

                IFShape shapeT = t.getShape();
                IFShape shapeY = y.getShape();
                //要比较的路径点数放入变量中
                int areaT = 0;
                int areaY = 0;

                if (shapeT instanceof IFChartGeneralPath) {
                    areaT = ((IFChartGeneralPath) shapeT).getXSize();
                }
                if (shapeY instanceof IFChartGeneralPath) {
                    areaY = ((IFChartGeneralPath) shapeY).getXSize();
                }

                if (isReversed) {
                    return areaY - areaT;
                } else {
                    return areaT - areaY;
                }
            }
        });
        return pointArray;
    }

    @Override
    public boolean isSupportZoom() {
        return false;
    }

    @Override
    public boolean isSupportDataTip() {
        // Tip support follows the inherited showDataTip setting.
        return showDataTip;
    }

    public void refreshDataTip() {
        // Keeps the current tip point across ordinary relayouts and chooses a new one only when
        // none is set or after a drill-down.
        if (chooseDataPoint == null || needInitDataTip) {
            initDataTip();
            needInitDataTip = false;
        }
        setChooseTipRect();
    }

    public void initDataTip() {
        //优先从本图层中选择
        for (int seriesIndex = 0; seriesIndex < getSeriesSize(); seriesIndex++) {
            // First pass takes the first point still drawn after layout, which dealDataPoint
            // limits to the active layer with a non-null value.
            if (!IFChartPaintStateType.notCalculateLayout(getSeries(seriesIndex).getPaintState())) {
                for (int pointIndex = 0; pointIndex < getSeries(seriesIndex).getDataPointCount(); pointIndex++) {
                    IFDataPoint dataPoint = getSeries(seriesIndex).getDataPoint(pointIndex);
                    if (dataPoint != null && dataPoint.getDrawImpl() != null) {
                        chooseDataPoint = dataPoint;
                        return;
                    }
                }
            }
        }
        //如果没有本图层,则显示下一个图层.
        chooseDataPoint = null;
        // Fallback pass takes a map point on a deeper layer whose series name matches the active
        // map name; if none matches, the tip stays unset.
        for (int seriesIndex = 0; seriesIndex < getSeriesSize(); seriesIndex++) {
            if (!IFChartPaintStateType.notCalculateLayout(getSeries(seriesIndex).getPaintState())) {
                for (int pointIndex = 0; pointIndex < getSeries(seriesIndex).getDataPointCount(); pointIndex++) {
                    IFDataPoint dataPoint = getSeries(seriesIndex).getDataPoint(pointIndex);
                    if (dataPoint != null && dataPoint instanceof IFDataPoint4Map && ((IFDataPoint4Map) dataPoint).getLayerIndex() > 0
                            && IFComparatorUtils.equals(dataPoint.getSeriesName(), mapName)) {
                        chooseDataPoint = dataPoint;
                        return;
                    }
                }
            }
        }
    }

    private void initDataTipFrom() {
        // Nothing was saved for this level, so the current tip point is kept.
        if (showLayerIndex >= fromSerIndex.size()) {
            return;
        }
        // A -1 entry marks a level whose saved point has already been restored, and the early
        // return keeps it from being read as an index.
        int serIndex = fromSerIndex.get(showLayerIndex).intValue();
        int cate = fromCateIndex.get(showLayerIndex).intValue();
        if (serIndex < 0 || cate < 0) {
            return;
        }
        IFDataSeries series = getSeries(serIndex);
        // Restores the point that was chosen before drilling down from this level.
        chooseDataPoint = series.getDataPoint(cate);
        //在当前层位置插入-1
        fromCateIndex.add(showLayerIndex, -1);
        // Inserting -1 at this index shifts the restored entries up, so revisiting this level on
        // the way back skips the restore.
        fromSerIndex.add(showLayerIndex, -1);
    }

    @Override
    public void dealDataTip(int i, int j, IFChartGlyph event) {
        // Selects the point at series i, position j as the tip point and redraws without relayout,
        // since the regions themselves do not change.
        IFDataSeries series = getSeries(i);
        chooseDataPoint = series.getDataPoint(j);
        event.refreshNoLayoutNoChangeAxis();
    }

    /**
     * Left empty: this plot lays out no axis glyphs.
     */
    @Override
    public void layoutAxisGlyph() {

    }

    /**
     * 从剩余区域中分出数据提示的高度
     */
    @Override
    public void dataTipInfoDoLayout(IFChartRect left) {
        // When the tip info is hidden, the remaining area keeps its full height.
        if (!showDataTipInfo) {
            return;
        }
        // Sizes the tip band from the first point that has area values and stops there, so every
        // point is assumed to share that title count.
        double doubleLayout = getDataTipInfoDoubleSize();
        double singleLayout = getDataTipInfoSingleSize();

        for (int i = 0, count = getSeriesSize(); i < count; i++) {
            IFDataSeries series = getSeries(i);
            if (series == null) {
                continue;
            }
            for (int j = 0, pcount = series.getDataPointCount(); j < pcount; j++) {
                IFDataPoint4Map point = (IFDataPoint4Map) series.getDataPoint(j);
                if (point == null || point.getAreaValue() == null) {
                    continue;
                }
                // Worked example: double size 40, single size 20 and three titles give 40 + 20
                // times 2 = 80.
                double tipHeight = doubleLayout + singleLayout * (point.getAreaValue().titleValueSize() - 1);
                dataTipGap = tipHeight;
                //分去提示空间，让图像区域减少。
                chooseTipRect.setRect(left.getX(), left.getY(), left.getWidth(), tipHeight);
                // The band is taken from the top of the remaining area, so the map is laid out
                // below it.
                left.setRect(left.getX(), left.getY() + tipHeight, left.getWidth(), left.getHeight() - tipHeight);
                return;
            }
        }
    }

    /**
     * 设置chooseTipRect
     */
    @Override
    protected void setChooseTipRect() {
        //进行仅更新高度
        chooseTipRect.setRect(chooseTipRect.getX(), chooseTipRect.getY(), chooseTipRect.getWidth(), dataTipGap);
    }

    /**
     * Builds one legend item per hot-area band, using the band's colour and label, and stores the
     * band index as the series index; with no colour bands the legend items are left unchanged.
     */
    @Override
    public void initLegendItems(IFLegendGlyph event) {
        if (mapAreaColor != null) {
            int hotAreaSize = mapAreaColor.getHotAreaSize();
            IFLegendItem[] items = new IFLegendItem[hotAreaSize];
            for (int i = 0; i < hotAreaSize; i++) {
                int color = mapAreaColor.getColorWithIndex(i);
                String legendName = mapAreaColor.getLegendLabelWithIndex(i);
                // Every item uses a line marker icon and passes Color.BLACK as the fourth
                // argument.
                IFLegendItem item = new IFLegendItem(legendName, new IFLineMarkerIcon(), color, Color.BLACK);
                item.setSeriesIndex(i);
                items[i] = item;
            }
            event.setItems(items);
        }
    }

    public void setMapAreaColor(IFMapHotAreaColor mapAreaColor) {
        this.mapAreaColor = mapAreaColor;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    /**
     * Returns the bounding-box center of the first point in series then point order whose original
     * category name matches and which has a shape, or null when there is none.
     */
    public IFPoint2D getPointByAreaName(String currentAreaName) {
        int seriesSize = getSeriesSize();
        for (int i = 0; i < seriesSize; i++) {
            IFDataSeries ds = getSeries(i);
            int dataPointCount = ds.getDataPointCount();
            for (int j = 0; j < dataPointCount; j++) {
                IFDataPoint dataPoint = ds.getDataPoint(j);
                if (IFComparatorUtils.equals(dataPoint.getCategoryOriginalName(), currentAreaName) && dataPoint.getShape() != null) {
                    IFChartRect rect = dataPoint.getShape().getBounds2D();
                    if (rect != null) {
                        return new IFPoint2D(rect.getCenterX(), rect.getCenterY());
                    }

                }
            }
        }
        return null;
    }

    /**
     * Map kind read from JSON; it also selects the cache row suffix, the request function and
     * whether series glyphs are drawn.
     */
    @Override
    public boolean isSvgMap() {
        return isSvgMap;
    }
}
