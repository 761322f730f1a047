/*
 * Builds the header block for one table cell and its subtree. A summary cell becomes a single
 * weighted cell view on the summary background; any other cell becomes a vertical stack made by
 * addItems, with the cell's own view on top and a horizontal row of its children beneath, built
 * recursively so the whole subtree is drawn. Long clicks and cell clicks on the generated views
 * are forwarded to listeners read only when the event fires, so the setters still take effect
 * although every view is built in the constructor.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBIComplexTableData;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.bi.widget.table.utils.OnRowLongClickedListener;
import com.fr.android.stable.IFHelper;

import java.util.List;

public class IFBIComplexDimensionCellView extends LinearLayout {
    private IFBITableCell cell;
    private IFBITableData tableData;
    private OnRowLongClickedListener drillListener;
    private IFBITableCellView.OnCellClickListener mCellClickListener;

    public IFBIComplexDimensionCellView(Context context, IFBITableData tableData, IFBITableCell cell) {
        super(context);
        this.tableData = tableData;
        this.cell = cell;
        initUI();
    }

    private void initUI() {
        if(cell.isSummary()) {// 汇总
            IFBITableCellView view = new IFBITableCellView(getContext());
            view.setTextColor(tableData.getTableColor().getSummaryColor());
            // Weight 1 lets the summary view stretch past its own width to fill this horizontal
            // layout.
            view.setLayoutParams(new LinearLayout.LayoutParams(cell.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT, 1));
            addView(view);
            view.setTableCell(cell);
            view.setText(cell.getText());
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(drillListener != null) {
                        drillListener.onRowLongClicked(cell);
                    }
                    return true;
                }
            });
            view.setTextColor(tableData.getTableColor().getTitleColor());
            view.setLineColor(tableData.getTableColor().getHeadLineColor());
            setBackgroundColor(tableData.getTableColor().getSummaryBackground());
        } else {
            // Bottom gravity keeps the stack against the bottom edge when this block is taller
            // than its content.
            this.setGravity(Gravity.BOTTOM);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(layout);
            addItems(cell, layout);
            setBackgroundColor(tableData.getTableColor().getTitleBg());
        }

    }

    /**
     * For cell A with children B and C, the result is A's view above a row holding B's stack and
     * C's stack, each in its own wrapper layout and built by the same method.
     */
    private void addItems(final IFBITableCell cell, LinearLayout layout) {
        layout.setOrientation(LinearLayout.VERTICAL);
        IFBITableCellView view = new IFBITableCellView(getContext());
        view.setText(cell.getText());
        view.setTableCell(cell);
        view.setTextColor(tableData.getTableColor().getTitleColor());
        view.setLineColor(tableData.getTableColor().getHeadLineColor());
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(drillListener != null) {
                    drillListener.onRowLongClicked(cell);
                }
                return true;
            }
        });
        view.setOnCellClickListener(new IFBITableCellView.OnCellClickListener() {
            @Override
            public void onClick(IFBITableCellView cellView, IFBITableCell cell) {
                if(mCellClickListener != null) {
                    mCellClickListener.onClick(cellView, cell);
                }

            }
        });
        // Icon code 2 when collapsed, 1 when expanded; shown only on non-leaf, non-summary cells
        // of complex table data whose level is below the last column level.
        if(!(cell.isLeaf() || cell.isSummary())) {
            if(tableData instanceof IFBIComplexTableData) {
                IFBIComplexTableData ctData = (IFBIComplexTableData) tableData;
                if(cell.getLevel() < ctData.getColLevel() - 1) {
                    view.setExpandIcon(cell.isCollapse()? 2 : 1);
                }
            }
        }
        List<IFBITableCell> children = cell.getChildren();
        LinearLayout.LayoutParams cellViewParams = new LinearLayout.LayoutParams(cell.getWidth(), IFHelper.dip2px(getContext(), 28));
        // A collapsed cell, or a non-leaf summary cell, gets zero height and weight 1 so its view
        // fills the stack's height instead of the fixed 28dp row.
        if(cell.isCollapse() || (cell.isSummary() && !cell.isLeaf())) {
            cellViewParams.weight = 1;
            cellViewParams.height = 0;
        }

        layout.addView(view, cellViewParams);

        if(!children.isEmpty()) {
            LinearLayout childrenLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams childrenParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // For an expanded non-summary cell the children row takes the weight instead, so it
            // absorbs the remaining height while the cell itself keeps 28dp.
            if(!cell.isSummary() && !cell.isCollapse()) {
                childrenParams.weight = 1;
                childrenParams.height = 0;
            }
            childrenLayout.setLayoutParams(childrenParams);
            layout.addView(childrenLayout);

            for(IFBITableCell childCell : children) {
                LinearLayout itemLayout = new LinearLayout(getContext());
                itemLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                childrenLayout.addView(itemLayout);
                addItems(childCell, itemLayout);
            }
        }
    }

    private int getRowSize(IFBITableCell cell) {
        if(tableData instanceof IFBIComplexTableData) {
            IFBIComplexTableData ctData = (IFBIComplexTableData) tableData;
            if(cell.getLevel() < ctData.getColLevel()) {
                cell.isLeaf();
            }
        }
        return 1;
    }

    /**
     * Receives the cell of any long-pressed view in this block, summary or nested.
     */
    public void setRowLongClickedListener(OnRowLongClickedListener listener) {
        this.drillListener = listener;
    }

    /**
     * Receives clicks from the cell views built by addItems; the summary view forwards long clicks
     * only.
     */
    public void setOnCellClickListener(IFBITableCellView.OnCellClickListener listener) {
        this.mCellClickListener = listener;
    }
}
