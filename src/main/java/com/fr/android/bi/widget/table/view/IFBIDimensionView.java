/*
 * Lays out the table's top header row: reloadData rebuilds it from the data's top row, adding one
 * dimension cell view per cell side by side, and paints the title background. setTableData must
 * come first. Cells copy the drill and click listeners when they are built, so listeners set after
 * reloadData reach only cells from a later reload.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableColor;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.bi.widget.table.utils.OnRowLongClickedListener;

import java.util.List;

public class IFBIDimensionView extends LinearLayout {

    private IFBITableData tableData;
    private IFBITableColor tableColor;
    // 点击完成回调接口
    private IFBITableCellView.OnCellClickListener mCellClickListener;
    private OnRowLongClickedListener drillListener;

    public IFBIDimensionView(Context context) {
        super(context);
    }

    public void setTableData(IFBITableData tableData){
        this.tableData = tableData;
    }

    public void reloadData(){
        // All children are removed first so repeated reloads do not stack old cells; an empty top
        // row leaves only the background.
        this.tableColor = tableData.getTableColor();
        removeAllViews();
        List<IFBITableCell> topRow = tableData.getTopRow();
        for(IFBITableCell cell : topRow){
            appendCell( cell);
        }
        setBackgroundColor(tableData.getTableColor().getTitleBg());
    }

    private void appendCell( IFBITableCell cell){
        IFBIComplexDimensionCellView cellView =  new IFBIComplexDimensionCellView(getContext(), tableData, cell);
        cellView.setRowLongClickedListener(drillListener);
        cellView.setOnCellClickListener(mCellClickListener);
        //有维度的情况这里是wrap_content 不是match_parent
        cellView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(cellView);
    }

    public void setDrillListener(OnRowLongClickedListener listener){
        this.drillListener = listener;
    }

    public void setOnCellClickListener(IFBITableCellView.OnCellClickListener clickListener){
        mCellClickListener = clickListener;
    }
}
