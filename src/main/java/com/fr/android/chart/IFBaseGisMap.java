/*
 * Base for GIS map navigation: subclasses supply the map view, its initial layout width and
 * height, and accept a flag set after zooming.
 */
package com.fr.android.chart;

import android.view.View;

/**
 * GIS导航条父类，子类包括后台请求和本地化
 */
public abstract class IFBaseGisMap {

    /**
     * 判断此时地图是否被滑动，如果缩放，就是true,刷新
     *
     * @param isReportFromZoom
     */
    public abstract void setReportFromZoom(boolean isReportFromZoom);


    public abstract View getMapView();

    /**
     * 得到初始化加载地图的layoutWidth
     *
     * @return
     */
    public abstract int getLayoutWidth();


    public abstract int getLayoutHeight();


}
