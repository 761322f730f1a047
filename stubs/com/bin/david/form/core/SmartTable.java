// Stand-in for SmartTable (com.bin.david.form), which no registry here serves:
// a view that draws a TableData: the table title, the column titles and one row per bean, with
// grid lines; cells of an auto-merge column that equal the cell above are drawn as one.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private boolean zoom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();

    public SmartTable(Context context) {
        super(context);
        init();
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0xFFE0E0E0);
        gridPaint.setStrokeWidth(1f);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setZoom(boolean zoom) {
        // Stored only: this table never zooms, unlike the library, where true turns on pinch zoom.
        this.zoom = zoom;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private void contentPaint() {
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF333333);
        paint.setStyle(Paint.Style.FILL);
    }

    private int rowHeight() {
        contentPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) ((fm.bottom - fm.top) + 16 * density());
    }

    private int columnWidth(Column column) {
        if (column.getWidth() > 0) {
            return (int) (column.getWidth() * density());
        }
        contentPaint();
        float w = paint.measureText(column.getColumnName() == null ? "" : column.getColumnName());
        for (T row : tableData.getT()) {
            w = Math.max(w, paint.measureText(column.format(row)));
        }
        return (int) (w + 16 * density());
    }

    private boolean showsTitle() {
        return config.showTableTitle && tableData != null && tableData.getTableName() != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (tableData != null) {
            for (Column column : tableData.getColumns()) {
                width += columnWidth(column);
            }
            int rows = tableData.getT().size() + 1 + (showsTitle() ? 1 : 0);
            height = rows * rowHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        int rowH = rowHeight();
        int top = getPaddingTop();
        int left = getPaddingLeft();
        List<Column> columns = tableData.getColumns();
        int total = 0;
        for (Column column : columns) {
            total += columnWidth(column);
        }
        if (showsTitle()) {
            if (config.tableTitleStyle != null) config.tableTitleStyle.fillPaint(paint); else contentPaint();
            drawText(canvas, tableData.getTableName(), left, top, left + total, top + rowH);
            top += rowH;
        }
        int x = left;
        for (Column column : columns) {
            int w = columnWidth(column);
            rect.set(x, top, x + w, top + rowH);
            if (config.columnTitleBackground != null) config.columnTitleBackground.drawBackground(canvas, rect, paint);
            if (config.columnTitleStyle != null) config.columnTitleStyle.fillPaint(paint); else contentPaint();
            drawText(canvas, column.getColumnName(), rect.left, rect.top, rect.right, rect.bottom);
            canvas.drawRect(rect, gridPaint);
            x += w;
        }
        top += rowH;
        List<T> rows = tableData.getT();
        x = left;
        for (Column column : columns) {
            int w = columnWidth(column);
            int i = 0;
            while (i < rows.size()) {
                String text = column.format(rows.get(i));
                int span = 1;
                if (column.isAutoMerge()) {
                    while (i + span < rows.size() && text.equals(column.format(rows.get(i + span)))) {
                        span++;
                    }
                }
                rect.set(x, top + i * rowH, x + w, top + (i + span) * rowH);
                if (config.contentBackground != null) config.contentBackground.drawBackground(canvas, rect, paint);
                contentPaint();
                drawText(canvas, text, rect.left, rect.top, rect.right, rect.bottom);
                canvas.drawRect(rect, gridPaint);
                i += span;
            }
            x += w;
        }
    }

    private void drawText(Canvas canvas, String text, int l, int t, int r, int b) {
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float tx = (l + r) / 2f - paint.measureText(text) / 2f;
        float ty = (t + b) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, tx, ty, paint);
    }
}
