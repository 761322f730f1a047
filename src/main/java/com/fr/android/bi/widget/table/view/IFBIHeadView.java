/*
 * Renders one header strip of table cells from IFBITableData. It reads the top row when horizontal
 * and the left column when vertical. setTableData must be called before reloadData, which throws
 * away all child views, rebuilds them and styles them with the data's colors. setVertical sets the
 * direction and also picks the styling branch in appendCell.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableColor;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.stable.IFHelper;

import java.util.List;

public class IFBIHeadView extends LinearLayout {

    private boolean isVertical;

    private IFBITableColor tableColor;

    private IFBITableData tableData;

    public IFBIHeadView(Context context) {
        super(context);
        // isVertical is still false here, so a new view starts horizontal.
        setVertical(isVertical);
    }

    public void setVertical(boolean vertical){
        this.isVertical = vertical;
        setOrientation(isVertical ? VERTICAL : HORIZONTAL);
    }

    public void setTableData(IFBITableData tableData){
        this.tableData = tableData;
    }

    public void reloadData(){
        this.tableColor = tableData.getTableColor();

        this.removeAllViews();
        List<IFBITableCell> topCells = tableData.getTopRow();
        // The same index later goes to appendCell as the group-color index, so in vertical mode
        // each left-column cell gets its own group color.
        int len = isVertical ? tableData.leftColCount() : topCells.size();

        for(int col=0; col<len; col++){
            IFBITableCell tableCell = isVertical ? tableData.leftColAt(col) : topCells.get(col);
            appendCell(tableCell, col);
        }

        // Only the horizontal strip gets the title background, because in vertical mode each cell
        // carries its own group color.
        if(!isVertical){
            this.setBackgroundColor(tableData.getTableColor().getTitleBg());
        }
    }

    private void appendCell(IFBITableCell tableCell,  int col){
        IFBITableCellView cell = new IFBITableCellView(getContext());

        LayoutParams cellLayoutParams = new LayoutParams(tableCell.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        cell.setLayoutParams(cellLayoutParams);
        cell.setTableCell(tableCell);
        cell.setText(tableCell.getText());

        if(isVertical){
            //垂直显示时使用分组背景色，并包一层固定行高的容器
            cell.setBackgroundColor(tableColor.getGroupColor(col));
            cell.setLineColor(tableColor.getLineColor());
            LinearLayout cellContainer = new LinearLayout(getContext());
            // This 28dp height is the same row height that IFBITableGrid and IFBITableCorner use,
            // so the left-column cells line up with the content rows.
            LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, IFHelper.dip2px(getContext(), 28.0F));
            cellContainer.setLayoutParams(containerParams);
            cellContainer.addView(cell);
            addView(cellContainer);
        }else{
            cell.setTextColor(tableColor.getTitleColor());
            cell.setLineColor(tableColor.getHeadLineColor());
            addView(cell);
        }
    }
}
