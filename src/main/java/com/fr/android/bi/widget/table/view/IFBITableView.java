/*
 * Hosts one frozen grid built from four parts: a corner, a dimension header, vertical row heads
 * and a value grid, all fed the same table data. setDataSource hands the data to every part and
 * then calls reloadData. reloadData has each part rebuild before the frozen grid's views are
 * replaced, so the parts must already exist (initialize has run) when data arrives. doWhenNoData
 * swaps the grid for a notice view made on first use and leaves the data untouched.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.ifbase.IFInternationalUtil;

/**
 * The view of a BI table: a frozen grid whose top-left corner, top header, left column and values
 * scroll in step. This base lays out a plain table (corner, dimension header, row heads, value
 * grid) from its {@link IFBITableData}; the complex / grouped tables override
 * {@link #initialize(Context)}, {@link #setDataSource(IFBITableData)} and {@link #reloadData()}.
 */
public class IFBITableView extends LinearLayout {

    protected IFBITableData dataSource;
    protected IFBIFrozenGrid frozenGrid;

    private IFBITableCorner corner;
    private IFBIDimensionView dimensionView;
    private IFBIHeadView rowHeads;
    private IFBITableGrid grid;
    private TextView noDataView;

    public IFBITableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // initialize runs from the constructor, so an override executes before any subclass field
        // initialisers have run. A subclass that skips the base parts leaves corner null, and the
        // data methods test for that.
        initialize(context);
    }

    /** Makes the grid and its parts. */
    protected void initialize(Context context) {
        frozenGrid = new IFBIFrozenGrid(context);
        frozenGrid.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frozenGrid);
        corner = new IFBITableCorner(context);
        dimensionView = new IFBIDimensionView(context);
        rowHeads = new IFBIHeadView(context);
        rowHeads.setVertical(true);
        grid = new IFBITableGrid(context);
    }

    public IFBITableData getDataSource() {
        return dataSource;
    }

    public void setDataSource(IFBITableData dataSource) {
        this.dataSource = dataSource;
        // corner stands for all four parts; initialize makes them together, so one null check
        // covers them.
        if (corner != null) {
            corner.setTableData(dataSource);
            dimensionView.setTableData(dataSource);
            rowHeads.setTableData(dataSource);
            grid.setTableData(dataSource);
        }
        reloadData();
    }

    /** Draws the table again from the data source. */
    public void reloadData() {
        // Returns early without data, and also for a subclass that builds its own parts and leaves
        // corner null; such a subclass gets no drawing from this base.
        if (dataSource == null || corner == null) {
            return;
        }
        corner.reloadData();
        dimensionView.reloadData();
        rowHeads.reloadData();
        grid.reloadData();
        // The old views are cleared first, so each reload hands the frozen grid a fresh set of the
        // four parts instead of adding them again.
        frozenGrid.removeViews();
        frozenGrid.addViews(corner, dimensionView, rowHeads, grid);
    }

    /** Shows a "no data" notice instead of the table (true), or the table again (false). */
    public void doWhenNoData(boolean noData) {
        // The notice is made once, on the first true call, and kept; later calls only switch the
        // visibility of the notice and the grid.
        if (noData && noDataView == null) {
            noDataView = new TextView(getContext());
            noDataView.setGravity(Gravity.CENTER);
            noDataView.setTextColor(Color.GRAY);
            noDataView.setText(IFInternationalUtil.getString(getContext(), "fr_no_data"));
            addView(noDataView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A false call made before any true call finds no notice, so it only makes the grid
        // visible.
        if (noDataView != null) {
            noDataView.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
        if (frozenGrid != null) {
            frozenGrid.setVisibility(noData ? View.GONE : View.VISIBLE);
        }
    }
}
