/*
 * Draws a pinned header over a ListView without adding it as a child: setAdapter takes the header
 * view from the adapter, onMeasure and onLayout size it by hand, configureHeaderView decides from
 * the adapter state whether and where it shows, and dispatchDraw paints it after the rows.
 * headerVisible and headerOffset carry that decision from configureHeaderView to dispatchDraw.
 * Nothing is drawn while level is 0.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list of rows of a BI table (the left dimension column or the values). When its adapter is an
 * {@link IFBIPinnedHeadAdapter} that makes a pinned head view (getPinnedHeadView), the rows of the
 * tree levels above the first visible row stay pinned at the top; {@link #setLevel(int)} says how
 * many levels are pinned and {@link #configureHeaderView(int)} places them for the first visible
 * row.
 */
public class IFBITableListView extends ListView {

    private IFBITableView tableView;
    private View headerView;
    private int level;
    /**
     * Set by configureHeaderView and read by dispatchDraw; an unknown state leaves the last value.
     */
    private boolean headerVisible;
    /**
     * Vertical shift applied to the canvas when the header is drawn.
     */
    private int headerOffset;

    public IFBITableListView(Context context) {
        super(context);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
    }

    public void setTableView(IFBITableView tableView) {
        this.tableView = tableView;
    }

    public IFBITableView getTableView() {
        return tableView;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Cleared first so a header from a previous adapter is never drawn with the new one.
        headerView = null;
        if (adapter instanceof IFBIColListAdapter) {
            headerView = ((IFBIColListAdapter) adapter).getPinnedHeadView();
            // Triggers onMeasure and onLayout so the new header gets a size before it is drawn.
            requestLayout();
        }
    }

    /** How many tree levels are pinned. */
    public void setLevel(int level) {
        // Negative levels become 0, which keeps the header from being drawn.
        this.level = Math.max(0, level);
    }

    public int getLevel() {
        return level;
    }

    /** Places the pinned rows for the first visible row position. */
    public void configureHeaderView(int position) {
        ListAdapter adapter = getAdapter();
        if (headerView == null || !(adapter instanceof IFBIPinnedHeadAdapter)) {
            return;
        }
        IFBIPinnedHeadAdapter pinned = (IFBIPinnedHeadAdapter) adapter;
        int state = pinned.getPinnedHeaderState(position, level);
        switch (state) {
            case IFBIPinnedHeadAdapter.PINNED_HEADER_GONE:
                headerVisible = false;
                break;
            case IFBIPinnedHeadAdapter.PINNED_HEADER_VISIBLE:
                pinned.configurePinnedHeader(headerView, position, 255);
                headerOffset = pinned.getHeaderInitialTop(level);
                pinned.setHeaderOffset(headerView, position, 0, headerOffset);
                headerVisible = true;
                break;
            case IFBIPinnedHeadAdapter.PINNED_HEADER_PUSHED_UP:
                pinned.configurePinnedHeader(headerView, position, 255);
                View first = getChildAt(0);
                // The header slides up with the first row's bottom: a bottom of 40 with a header
                // height of 100 gives -60; a bottom of 120 gives 20, clamped to 0.
                int top = first == null ? 0 : first.getBottom() - headerView.getHeight();
                headerOffset = Math.min(0, top);
                pinned.setHeaderOffset(headerView, position, 0, headerOffset);
                headerVisible = true;
                break;
            default:
                break;
        }
        // The header is painted in dispatchDraw, so a redraw is needed for the new state to show.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not a child, so it has to be measured here by hand.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Laid out at the top-left; the offset is applied by translating the canvas when
            // drawing.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the rows, so it covers them.
        if (headerVisible && headerView != null && level > 0) {
            canvas.save();
            canvas.translate(0, headerOffset);
            drawChild(canvas, headerView, getDrawingTime());
            canvas.restore();
        }
    }
}
