/*
 * Builds the table body as a vertical list of row layouts, each holding one cell view per column
 * from IFBITableData. reloadData needs setTableData first. It clears all rows, then loops over
 * contentRowsCount and contentColumnCount and asks contentAt for each position. contentAt must
 * return a cell for every pair in that range.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableColor;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.stable.IFHelper;

public class IFBITableGrid extends LinearLayout {

    protected IFBITableData tableData;

    public IFBITableGrid(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void reloadData(){
        IFBITableColor tableColor = tableData.getTableColor();
        this.removeAllViews();
        int rowCount = tableData.contentRowsCount();
        int colCount = tableData.contentColumnCount();

        for(int row=0; row<rowCount; row++){
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            // The row background comes from the group color for the row index, while each cell
            // draws its own border in the table's line color.
            rowLayout.setBackgroundColor(tableData.getTableColor().getGroupColor(row));
            LayoutParams rowLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, IFHelper.dip2px(getContext(), 28.0F));
            addView(rowLayout, rowLayoutParams);

            for(int col=0; col<colCount; col++){
                IFBITableCell tableCell = tableData.contentAt(row, col);
                IFBITableCellView cell = new IFBITableCellView(getContext());
                cell.setTableCell(tableCell);
                cell.setText(tableCell.getText());
                cell.setTextColor(tableCell.getColor());
                cell.setIcon(tableCell.getIcon());
                cell.setLineColor(tableColor.getLineColor());

                // A summary cell turns bold, and its text color set above is replaced by the
                // summary color.
                if(tableCell.isSummary()){
                    cell.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    cell.setTextColor(tableColor.getSummaryColor());
                }

                // The model sets the cell's width, and its height fills the 28dp row.
                ViewGroup.LayoutParams cellLayoutParams = new ViewGroup.LayoutParams(tableCell.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
                rowLayout.addView(cell, cellLayoutParams);
            }
        }
    }

    public void setTableData(IFBITableData tableData){
        this.tableData = tableData;
    }
}
