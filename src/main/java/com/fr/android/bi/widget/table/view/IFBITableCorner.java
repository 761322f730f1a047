/*
 * Builds the table's top-left corner as a vertical stack of header cells from the data's
 * left-corner list, using the title colors. setTableData must be called before reloadData, which
 * clears and rebuilds the children on each call.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableColor;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.stable.IFHelper;

import java.util.List;

public class IFBITableCorner extends LinearLayout {

    private IFBITableData tableData;

    public IFBITableCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IFBITableCorner(Context context) {
        super(context);
    }

    public void reloadData(){
        this.setOrientation(VERTICAL);
        this.removeAllViews();

        IFBITableColor tableColor = tableData.getTableColor();
        List<IFBITableCell> cornerCells = tableData.getLeftCorner();
        // An empty list hides the corner with GONE so it takes no layout space, but the background
        // below is still set.
        if(cornerCells.isEmpty()){
            this.setVisibility(View.GONE);
        }else{
            this.setVisibility(View.VISIBLE);
        }
        for(IFBITableCell tableCell : cornerCells){
            IFBITableCellView cell = new IFBITableCellView(getContext());
            cell.setTableCell(tableCell);
            cell.setText(tableCell.getText());
            cell.setTextColor(tableColor.getTitleColor());
            cell.setLineColor(tableColor.getHeadLineColor());


            // Each cell takes its width from the model and uses the same 28dp row height as
            // IFBITableGrid and the vertical IFBIHeadView.
            LayoutParams cellLayoutParams = new LayoutParams(tableCell.getWidth(), IFHelper.dip2px(getContext(), 28.0F));
            cell.setLayoutParams(cellLayoutParams);

            this.addView(cell);
        }

        this.setBackgroundColor(tableColor.getTitleBg());
    }

    public void setTableData(IFBITableData tableData){
        this.tableData = tableData;
    }
}
