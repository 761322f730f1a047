/*
 * Binds the right-hand data part of each grouped table row and drives the pinned header above it.
 * getView turns a visible row into a horizontal strip of cell views, one per data cell, with
 * linkage underlining, summary bolding and level colors. getPinnedHeadView stacks one strip per
 * level, and configurePinnedHeader fills the strip for one level from the nearest earlier row of
 * that level. A tap on a linked cell reaches the relate interface, which the table view sets
 * before it attaches the adapter.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.bi.widget.BIGroupTable;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IFBIContentListAdapter extends IFBIColListAdapter{

    /**
     * May be null; taps on linked cells then run only the tracking calls.
     */
    private BIGroupTable.TableRelateInterface relateInterface;

    public IFBIContentListAdapter(Context context, IFBITableData data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row cell supplies the level, the summary flag and the list of data cells shown
        // across the row; when that list is null or empty no cell views are bound.
        final IFBITableCell cell = getVisibleCell(position);
        final List<IFBITableCell> content = cell.getDataCells();
        ContentHolder contentHolder;
        if (convertView == null) {
            convertView = new LinearLayout(context);
            // Row views are recycled; child cell views are built here, and missing ones are added
            // when a later row has more data cells.
            convertView.setLayoutParams(new AbsListView.LayoutParams(tableData.getRightWidth(), cellHeight));

            contentHolder = new ContentHolder();
            contentHolder.linearLayout = (LinearLayout) convertView;
            convertView.setTag(contentHolder);
            if (content != null && !content.isEmpty()) {
                for (IFBITableCell dataCell : content) {
                    IFBITableCellView cellView = new IFBITableCellView(context);
                    // Each child is as wide as its own data cell so the columns line up with the
                    // header; every child gets the row cell, not the data cell, as its table cell.
                    cellView.setLayoutParams(new AbsListView.LayoutParams(dataCell.getWidth(), cellHeight));
                    cellView.setTableCell(cell);
                    cellView.setLineColor(tableColor.getLineColor());
                    contentHolder.linearLayout.addView(cellView);
                }
            }
        } else {
            contentHolder = (ContentHolder) convertView.getTag();
        }
        if (content != null && !content.isEmpty()) {
            for (int i = 0; i < content.size(); i++) {
                final IFBITableCell aCell = content.get(i);
                // A recycled row with fewer children than content.size() gets the missing child
                // cell views added here.
                IFBITableCellView childAt = (IFBITableCellView) contentHolder.linearLayout.getChildAt(i);
                if (childAt == null) {
                    childAt = new IFBITableCellView(context);
                    childAt.setLayoutParams(new AbsListView.LayoutParams(aCell.getWidth(), cellHeight));
                    childAt.setLineColor(tableColor.getLineColor());
                    contentHolder.linearLayout.addView(childAt);
                }
                // Every child is bound to the row cell, while its text, color and icon come from
                // the data cell at the same index.
                childAt.setTableCell(cell);
                childAt.setText(aCell.getText());
                // Linkage is set again on every bind because the view may be recycled from a row
                // with different linkage; the new listener captures this row's cell and data cell
                // and replaces any earlier one.
                if (aCell.hasLinkage()) {
                    childAt.getPaint().setUnderlineText(true);
                    childAt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, IFBIContentListAdapter.class);
                            if(relateInterface != null){
                                relateInterface.doRelate(aCell.getDimensionName(), cell);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }else{
                    childAt.getPaint().setUnderlineText(false);
                    childAt.setClickable(false);
                }
                // Summary rows are bold; a data cell with the default text color gets the table's
                // summary color, while one with its own color keeps it. Other rows have their
                // typeface set back to default because a recycled view may have been bold.
                if(cell.isSummary()){
                    childAt.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    if(aCell.getColor() != IFUIConstants.BI_TABLE_TEXT_COLOR){
                        childAt.setTextColor(aCell.getColor());
                    } else {
                        childAt.setTextColor(tableColor.getSummaryColor());
                    }
                }else{
                    childAt.getPaint().setTypeface(Typeface.DEFAULT);
                    childAt.setTextColor(aCell.getColor());
                }
                childAt.setIcon(aCell.getIcon());
            }
        }
        // The row background follows the same split: the summary background, or the content color
        // for the row's level.
        if (cell.isSummary()) {
            contentHolder.linearLayout.setBackgroundColor(tableColor.getSummaryBackground());
        } else {
            contentHolder.linearLayout.setBackgroundColor(tableColor.getContentColor(cell.getLevel()));
        }
        return convertView;
    }

    /**
     * The strips are stacked in level order so configurePinnedHeader can reach the strip for a
     * level with getChildAt(level).
     */
    @Override
    public LinearLayout getPinnedHeadView() {
        LinearLayout layout = new IFBIPinnedHeadView(context);
        layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

        layout.setOrientation(LinearLayout.VERTICAL);
        // One strip per level below the maximum level; with a maximum level of 2 and three data
        // cells in the first left-column row this builds two strips of three cells each.
        for(int level = 0; level < tableData.getMaxLevel(); level++){
            LinearLayout view = new LinearLayout(context);
            view.setLayoutParams(new AbsListView.LayoutParams(tableData.getRightWidth(), cellHeight));
            view.setBackgroundColor(Color.WHITE);

            List<IFBITableCell> firstCol = tableData.getLeftCol();

            // The cell count comes from the first row of the left column and each width from the
            // per-column content width; with an empty left column every strip stays empty. Cells
            // start with the stored pinned text until configurePinnedHeader overwrites them.
            if (!firstCol.isEmpty()) {
                List<IFBITableCell> pinnedContentCells = firstCol.get(0).getDataCells();
                if (pinnedContentCells != null && pinnedContentCells.size() > 0) {
                    for(int i = 0; i < pinnedContentCells.size(); i++){
                        IFBITableCellView cellView = new IFBITableCellView(context);
                        cellView.setLayoutParams(new LinearLayout.LayoutParams(tableData.getContentWidth(i), cellHeight));
                        cellView.setTag(level);
                        cellView.setText(contentText);
                        cellView.setLineColor(tableColor.getLineColor());
                        cellView.setBackgroundColor(tableColor.getContentColor(level));
                        view.addView(cellView);
                    }
                }
            }
            layout.addView(view);
        }
        return layout;
    }

    /**
     * alpha is used as a level here: it picks the strip at that index and the row level to search
     * for.
     */
    @Override
    public void configurePinnedHeader(View v, int position, int alpha) {
        // With no visible rows, a missing view or a negative argument the header is left as it is.
        if (getVisibleCount() < 1) {
            return;
        }

        if (v == null || position < 0 || alpha < 0) {
            return;
        }

        LinearLayout pinnedView = (LinearLayout) v;

        LinearLayout pinnedLayout = (LinearLayout) pinnedView.getChildAt(alpha);
        if(pinnedLayout == null){
            return;
        }
        pinnedLayout.setVisibility(View.VISIBLE);

        // Scans upward from the row above position and stops at the first row whose level equals
        // alpha; for position 5 and alpha 1 it checks rows 4, 3 and so on. If none matches, the
        // strip is shown with its old contents.
        for(int prev = position - 1; prev >= 0; prev--){
            final IFBITableCell cell = getVisibleCell(prev);

            if(cell.getLevel() == alpha){
                List<IFBITableCell> pinnedContentCells = cell.getDataCells();
                // A matching row without data cells ends the method without touching the strip.
                if (pinnedContentCells == null || pinnedContentCells.size() <= 0) {
                    return;
                }
                for(int i = 0; i < pinnedContentCells.size(); i++){
                    final IFBITableCell child = pinnedContentCells.get(i);
                    IFBITableCellView pinnedCell = (IFBITableCellView) pinnedLayout.getChildAt(i);
                    pinnedCell.setText(child.getText());
                    // Called for each cell, so the stored pinned content ends up as the text of
                    // the last data cell.
                    setPinnedcellContent(child.getText());
                    pinnedCell.setTextColor(child.getColor());
                    if (child.hasLinkage()) {
                        pinnedCell.getPaint().setUnderlineText(true);
                        // A tap on a linked pinned cell relates on behalf of the matched earlier
                        // row, not the row at position.
                        pinnedCell.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CrashTrail.getInstance().onClickEventEnter(view, IFBIContentListAdapter.class);
                                if (relateInterface != null) {
                                    relateInterface.doRelate(child.getDimensionName(), cell);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        pinnedCell.getPaint().setUnderlineText(false);
                        pinnedCell.setClickable(false);
                    }
                    pinnedCell.setIcon(child.getIcon());
                    pinnedCell.setLineColor(tableColor.getLineColor());
                    pinnedCell.setBackgroundColor(tableColor.getContentColor(alpha));
                }
                // Only the nearest matching row is used.
                break;

            }
        }
    }


    public void setRelateInterface(BIGroupTable.TableRelateInterface relateInterface) {
        this.relateInterface = relateInterface;
    }

    /**
     * Kept as the row view's tag, so a recycled row gives back its layout through getTag.
     */
    private class ContentHolder {
        LinearLayout linearLayout;
    }
}
