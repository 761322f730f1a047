/*
 * Places form widgets on a tablet page at the absolute x and y from their CoreFitLayoutParams,
 * moving widgets down or up when widgets above them change height. getLayoutChangesMap collects
 * each child's height change keyed by its y. onMeasure adds the sum of all changes to the base
 * height, and onLayout offsets each child by the changes keyed above it. Separately, the layout
 * remembers which chart or report view the current touch is scrolling. That target is set through
 * the two setters and cleared on ACTION_UP, so getScrollYInPadLayout can report its vertical
 * offset instead of this layout's own.
 */
package com.fr.android.ui.layout.core;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ScrollingView;

import com.fr.android.chart.IFChartWebEvent;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.ui.IFScrollView;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFMotionEventHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 这个Layout用于pad表单页面布局
 */
public class IFReletiveLayout4Pad extends CoreFitLayoutAbstract {
    private ScrollingView scrollReportView;//这个view可能是横向滚动的,也可能是竖向滚动的
    private IFChartWebEvent scrollChartView;
    private IFScrollView reportUIScrollView;


    /**
     * showWidth and showHeight are declared below with initializers. Field initializers run before
     * this constructor body, so the values assigned here are the ones kept.
     */
    public IFReletiveLayout4Pad(Context context, int w, int h) {
        super(context);
        this.showWidth = w;
        this.showHeight = h;

        setBackgroundColor(Color.WHITE);

        screenHeight = IFUIHelper.getFormShowHeight(context);
        totalHeight = h;
    }

    private int showWidth = 0;
    private int showHeight = 0;
    protected int screenHeight;

    //用于修正高度的参数，伴随用户的操作而动态变化
    private int totalHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with the width and height values taken from its own layout
        // params; a child without params is not measured.
        for (int i = 0, c = getChildCount(); i < c; i++) {
            View v = getChildAt(i);
            if (null != v) {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                if (null != params) {
                    measureChild(v, params.width, params.height);
                }
            }
        }

        // Height grows or shrinks by every recorded change, while width stays fixed at showWidth.
        // For example, showHeight 800 with +100 at y 200 and -30 at y 500 gives 870.
        int newHeight = showHeight + effectAllParamYValue();

        totalHeight = newHeight;

        setMeasuredDimension(showWidth, newHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //按组件的 y 值收集的高度变化
        Map<Integer, Integer> map = getLayoutChangesMap();

        for (int i = 0, c = getChildCount(); i < c; i++) {
            View v = getChildAt(i);
            if (null != v) {
                // Every child that has params must carry CoreFitLayoutParams, or this cast throws
                // ClassCastException.
                CoreFitLayoutParams params = (CoreFitLayoutParams) v.getLayoutParams();
                if (null != params) {
                    int left = params.getX();
                    int right = left + params.width;
                    int oldY = params.getY();
                    //计算出在layout之前，应该执行的 top的偏移值
                    //这里是考虑到widget之间的相对位置都可能出现动态变化
                    int topVar = effectOtherParamValue(map, params.getY());

                    // Only top and bottom move; left and right come straight from the params' x
                    // and width.
                    oldY = oldY + topVar;
                    int bottom = oldY + params.height;

                    if (v instanceof IFWidget) {

                        IFWidget widget = (IFWidget) v;

                        // With more than one child, chart and report widgets are resized to their
                        // params before layout; a lone widget keeps its current dimensions.
                        if (getChildCount() > 1) {
                            if (widget.isChart() || widget.isReport()) {
                                widget.setDimension(params.width, params.height, false, false);
                            }
                        }

                        widget.layout(left, oldY, right, bottom);

                    } else {
                        v.layout(left, oldY, right, bottom);
                    }

                }
            }
        }

    }

    /**
     * @return 以组件 y 值为键、变化高度为值的映射
     */
    protected Map<Integer, Integer> getLayoutChangesMap() {
        // Two children with the same y share one key, so only the later child's change in child
        // order is kept. Children whose change is 0 add no entry.
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();


        for (int i = 0, c = getChildCount(); i < c; i++) {
            View v = getChildAt(i);
            if (null != v) {
                if (v.getLayoutParams() != null) {
                    CoreFitLayoutParams params = (CoreFitLayoutParams) v.getLayoutParams();
                    if (params.getChangeHeight() != 0) {
                        map.put(params.getY(), params.getChangeHeight());
                    }
                }
            }
        }

        return map;
    }

    /**
     * @return 修改整体的准确尺寸
     */
    public int effectAllParamYValue() {
        // Sums every value in the change map regardless of position; an empty map gives 0.
        int result = 0;
        Map<Integer, Integer> map = getLayoutChangesMap();
        Iterator<Integer> keyIterator = map.keySet().iterator();
        while (keyIterator.hasNext()) {
            int id = keyIterator.next();
            int tmp = map.get(id);

            result += tmp;
        }
        return result;
    }

    /**
     * @param map     Map<Integer, Integer>
     * @param yValue  如果top大于y，则其修改的值叠加到offsetValue中
     * @return        偏移量
     */
    public int effectOtherParamValue(Map<Integer, Integer> map, int yValue) {
        // Only changes keyed strictly above yValue count. With {200: +100, 500: -30}, y 600 gives
        // 70, y 500 gives 100 because its own key is skipped, and y 200 gives 0.
        int offsetValue = 0;
        Iterator<Integer> keyIterator = map.keySet().iterator();
        while (keyIterator.hasNext()) {
            int key = keyIterator.next();
            int tmp = map.get(key);
            if (yValue <= key) {
                //如果在高度修改值前面，则忽略。。。只修改的是该组件下方的组件
                continue;
            }

            offsetValue += tmp;
        }
        return offsetValue;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Targets are cleared only on ACTION_UP. After a cancelled gesture, the last registered
        // target stays until the next setter call or UP.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            resetScrollCurrent();
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Left empty, so whatever the superclass does in computeScroll does not run for this layout.
     */
    @Override
    public void computeScroll() {
    }

    public int getScrollYInPadLayout() {
        int padLayoutYValue;
        // A chart reports its own Y scroll. For a report view, a zero offset (as a horizontal-only
        // view gives) falls back to reportUIScrollView's offset if non-zero, and otherwise to this
        // layout's scrollY.
        if (scrollChartView != null) {
            padLayoutYValue = scrollChartView.getScrollInY();
        } else if (scrollReportView != null) {
            //有可能是横向ScrollView
            padLayoutYValue = scrollReportView.computeVerticalScrollOffset();
            padLayoutYValue = padLayoutYValue == 0 ? (reportUIScrollView != null ? (reportUIScrollView.computeVerticalScrollOffset() == 0 ? super.getScrollY() : reportUIScrollView.computeVerticalScrollOffset()) : super.getScrollY()) : padLayoutYValue;
        } else {
            padLayoutYValue = super.getScrollY();
        }
        return padLayoutYValue;
    }

    /**
     * Clearing first keeps a single active target, so a report set after a chart replaces it in
     * getScrollYInPadLayout.
     */
    public void setScrollReportView(ScrollingView scrollReportView, IFScrollView reportUIScrollView) {
        resetScrollCurrent();
        this.scrollReportView = scrollReportView;
        this.reportUIScrollView = reportUIScrollView;
    }

    public void setScrollChartView(IFChartWebEvent chartView) {
        resetScrollCurrent();
        this.scrollChartView = chartView;
    }

    private void resetScrollCurrent() {
        this.scrollChartView = null;
        this.scrollReportView = null;
        this.reportUIScrollView = null;
    }

    /**
     * Of the gesture callbacks, only onDown and onFling report the event as handled by returning
     * true. Taps, double taps and scrolls return false.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result comes from the superclass unchanged; this override only adds logging of the
        // event and result.
        boolean result = super.onTouchEvent(event);
        IFMotionEventHelper.logOut(event, "onTouch  core fit listview   ---> ", result);
        return result;
    }

}
