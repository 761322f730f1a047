package com.fr.android.chart.base;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;

/**
 * Touch gesture callbacks for a chart glyph. Offsets are event points. Move, drag-end and
 * rotate-end get both the start point and the current or end point.
 */
public interface IFChartHandler {

    /**
     * 鼠标点击
     *
     * @param offset
     * @param glyph
     */
    void onClick(IFPoint2D offset, IFChartGlyph glyph);

    /**
     * 鼠标拖拽开始
     *
     * @param offset
     * @param glyph
     */
    void onDragStart(IFPoint2D offset, IFChartGlyph glyph);

    /**
     * 移动
     *
     * @param startOffset
     * @param endOffset
     * @param glyph
     */
    void doOnMove(IFPoint2D startOffset, IFPoint2D endOffset, IFChartGlyph glyph);

    /**
     * 鼠标拖拽停止
     *
     * @param startOffset
     * @param endOffset
     * @param glyph
     */
    void onDragEnd(IFPoint2D startOffset, IFPoint2D endOffset, IFChartGlyph glyph);

    /**
     * 长按开始拖动.
     *
     * @param offset 事件触发点.
     * @param glyph  对应的图元.
     */
    void longDragStart(IFPoint2D offset, IFChartGlyph glyph);

    /**
     * 长按开始旋转.
     *
     * @param offset 事件触发点.
     * @param glyph  对应的图元.
     */
    void onRotateStart(IFPoint2D offset, IFChartGlyph glyph);

    /**
     * 旋转
     */
    void onRotateEnd(IFPoint2D startOffset, IFPoint2D endOffset, IFChartGlyph glyph);

    /**
     * 是否可拖拽.
     *
     */
    boolean isDragEnable();

    /**
     * 获取长按拖拽的目标图元.
     *
     */
    void findLongPressDragTargetGlyph(IFChartGlyph glyph);

    /**
     * 获取拖拽的目标图元.
     *
     */
    void findDragTargetGlyph(IFChartGlyph glyph);
}
