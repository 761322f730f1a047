/*
 * Adapts the left-hand dimension tree of a BI table to a flat list and drives the pinned headers
 * that keep ancestor levels on screen while scrolling. The tree in tableData.getLeftCol() is
 * flattened in pre-order: getVisibleCount sums each non-null root and its non-null descendants,
 * and getVisibleCell walks the same order to map a list position back to a cell, so getView, the
 * click helpers and the header logic share one indexing. getPinnedHeaderState compares the new
 * position with the previous one to learn the scroll direction, then sets one-shot decrease or
 * increase markers and the list view's level. configurePinnedHeader and setHeaderOffset fill and
 * place one header row per level inside the view built by getPinnedHeadView.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableColor;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.ifbase.IFConstants;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;

/**
 * 展示左侧维度树的地方
 */
public class IFBIColListAdapter extends BaseAdapter implements IFBIPinnedHeadAdapter {

    private static final int POSITION_INTERVAL = 2;
    /**
     * Row height in pixels for 28dp, set in the constructor; every header row and the tops in
     * getHeaderInitialTop and setHeaderOffset are multiples of it.
     */
    protected int cellHeight;
    /**
     * Written by configurePinnedHeader's backward search as it steps over cells; getView uses its
     * own local cell instead.
     */
    private IFBITableCell cell;
    /**
     * The list position minus level minus one from an earlier getPinnedHeaderState call; comparing
     * the next value with it decides isDownward.
     */
    private int prePosition;
    protected Context context;
    protected IFBITableData tableData;
    protected String contentText;

    protected IFBITableListView listView;
    private String tempName;
    /**
     * Text, icon code and level of the last cell shown in a pinned header, copied into every row
     * when getPinnedHeadView builds a new header.
     */
    private String pinnedCellText;
    private int pinnedCellIcon;
    private int pinnedCelllevel;

    /**
     * One-shot markers: when getPinnedHeaderState is later called with exactly this position, the
     * list view's level moves down (or up, for increasePoint) by one and the marker returns to -1,
     * which no valid position matches.
     */
    private int decreasePoint = -1;
    private int increasePoint = -1;
    /**
     * Starts true, so the scroll-down rules apply until a move toward the top is seen.
     */
    private boolean isDownward = true;
    protected IFBITableColor tableColor;
    /**
     * The table colors are read once here from the first data set; setDataSource replaces
     * tableData but keeps these colors.
     */
    public IFBIColListAdapter(Context context, IFBITableData data){
        this.context = context;
        tableData = data;
        tableColor = tableData.getTableColor();
        cellHeight = IFHelper.dip2px(IFContextHelper.getDeviceContext(), 28);
    }

    public void setDataSource(IFBITableData data) {
        this.tableData = data;
    }

    public void setListView(IFBITableListView listView){
        this.listView = listView;
    }

    /**
     * Top of the header row for a level; with a 56-pixel cell height, level 2 starts at 112, the
     * same base setHeaderOffset adds its offset to.
     */
    public int getHeaderInitialTop(int level) {
        return cellHeight * level;
    }

    @Override
    public int getCount() {
        return getVisibleCount();
    }

    @Override
    public Object getItem(int position) {
        return getVisibleCell(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IFBITableCell cell = getVisibleCell(position);
        ColViewHolder colViewHolder;
        // A row view and its holder are created only when the list has nothing to recycle.
        if(convertView == null){
            IFBITableCellView cellView = new IFBITableCellView(context);
            cellView.setTableCell(cell);
            convertView = cellView;
            convertView.setLayoutParams(new AbsListView.LayoutParams(tableData.getLeftColWidth(), IFHelper.dip2px(context, 28)));
            cellView.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
            colViewHolder = new ColViewHolder();
            colViewHolder.cellView = cellView;
            convertView.setTag(colViewHolder);
        } else {
            colViewHolder = (ColViewHolder) convertView.getTag();
        }
        // Everything from here on runs for every call, because a recycled view still carries the
        // previous cell's text, typeface, colors and icon.
        colViewHolder.cellView.setText(cell.getText());
        colViewHolder.cellView.setLineColor(tableColor.getLineColor());
        if(cell.isSummary())  {
            colViewHolder.cellView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            colViewHolder.cellView.setTextColor(tableColor.getSummaryColor());
            colViewHolder.cellView.setBackgroundColor(tableColor.getSummaryBackground());
        } else {
            colViewHolder.cellView.getPaint().setTypeface(Typeface.DEFAULT);
            colViewHolder.cellView.setTextColor(cell.getColor());
            colViewHolder.cellView.setBackgroundColor(tableColor.getContentColor(cell.getLevel()));
        }
        // Icon code 2 when collapsed, 1 when expanded, 0 for none; with maxLevel 3, non-summary
        // cells at levels 0 and 1 get an icon and level 2 does not.
        if(!cell.isSummary() && cell.getLevel() != tableData.getMaxLevel() - 1) {
            colViewHolder.cellView.setExpandIcon(cell.isCollapse() ? 2 : 1);

        } else {
            colViewHolder.cellView.setExpandIcon(0);
        }
        colViewHolder.cellView.setLevel(cell.getLevel());
        return convertView;
    }

    /**
     * Builds one row per level, each wrapping a cell view tagged with its level index;
     * configurePinnedHeader and setHeaderOffset find rows by that same index as child position.
     */
    public LinearLayout getPinnedHeadView() {
        LinearLayout linearLayout = new IFBIPinnedHeadView(context);
        linearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for(int i=0;i<tableData.getMaxLevel();i++){
            LinearLayout ll = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tableData.getLeftColWidth(), cellHeight);
            ll.setLayoutParams(params);
            ll.setBackgroundColor(Color.WHITE);
            IFBITableCellView view = new IFBITableCellView(context);
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellHeight);
            view.setLayoutParams(viewParams);
            view.setTag(i);
            view.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);

            view.setTextColor(IFConstants.BI_TABLE_TEXT_COLOR);
            view.setText(pinnedCellText);
            view.setLevel(pinnedCelllevel);
            view.setIcon(pinnedCellIcon);
            view.setLineColor(tableColor.getLineColor());
            view.setBackgroundColor(tableColor.getContentColor(i));
            ll.addView(view);
            linearLayout.addView(ll);
        }
        return linearLayout;
    }

    /**
     * Keeps the first non-null name passed in; later calls leave it unchanged.
     */
    protected void setName(String name){
        if(tempName == null) {
            this.tempName = name;
        }
    }

    /**
     * Count cache: computed on the first getVisibleCount call and reused until
     * notifyDataSetChanged clears the flag.
     */
    private boolean uesCachedCount;
    private int cahchedVisibleCount = 0;
    /**
     * Counts every non-null cell of the tree whatever its collapse flag, so positions shift only
     * when the tree itself changes; returns 0 while there is no data.
     */
    protected int getVisibleCount() {
        if(tableData == null) {
            return 0;
        }
        if(!uesCachedCount) {
            uesCachedCount = true;
            int size = 0;
            if (!tableData.getLeftCol().isEmpty()) {
                for (IFBITableCell cell : tableData.getLeftCol()) {
                    if (cell != null) {
                        size++;
                        size += getVisibleCountInChildren(cell);
                    }
                }

            }
            cahchedVisibleCount = size;
        }

        return cahchedVisibleCount;
    }

    /**
     * Number of non-null descendants at any depth; null children and their subtrees are skipped,
     * matching how getVisibleCell steps over them.
     */
    private int getVisibleCountInChildren(IFBITableCell cell) {
        int rst = 0;
        if(!cell.getChildren().isEmpty()) {
            for(IFBITableCell childCell : cell.getChildren()) {
                if(childCell != null) {
                    rst++;
                    rst += getVisibleCountInChildren(childCell);
                }
            }
        }
        return rst;
    }

    /**
     * For roots A (children B, C) and D, position 3: A holds 0 and tempPosition becomes 1, A's
     * children cover relative 0 and 1 so relative 2 finds nothing, then adding A's 2 descendants
     * gives 3 and D is returned. Positions outside 0 to count-1 return null.
     */
    public IFBITableCell getVisibleCell (int position) {
        if(position <= -1 || position >= getVisibleCount()) {
            return  null;
        }
        int tempPosition = 0;
        for(IFBITableCell cell : tableData.getLeftCol()) {
            if(cell != null) {
                if(position == tempPosition) {
                    return cell;
                }
                tempPosition++;
                IFBITableCell tempCell = getVisibleCellInChildren(position - tempPosition, cell);
                if(tempCell != null) {
                    return tempCell;
                }
                tempPosition += getVisibleCountInChildren(cell);
            }
        }
        return null;
    }


    /**
     * Same walk inside one parent, with positions relative to its first child; a negative relative
     * position matches nothing, so the search falls through to null.
     */
    private IFBITableCell getVisibleCellInChildren(int position, IFBITableCell parentCell) {
        int tempPosition = 0;
        if(parentCell == null || parentCell.getChildren().isEmpty()){
            return null;
        }
        for(IFBITableCell cell : parentCell.getChildren()){
            if(cell != null) {
                if(position == tempPosition){
                    return cell;
                }
                tempPosition++;
                IFBITableCell tempCell = getVisibleCellInChildren(position - tempPosition, cell);
                if(tempCell != null) {
                    return tempCell;
                }
                tempPosition += getVisibleCountInChildren(cell);
            }

        }
        return null;
    }

    @Override
    public int getPinnedHeaderState(int position, int level) {
        if(position < 0 || tableData.getLeftCol() == null){
            return 0;
        }
        // At the very top (previous and current position both 0) the state is 0 and the direction
        // is left as it was.
        if(prePosition == 0 && position == 0) {
            return 0;
        }
        // Subtracting the level and one gives the index compared between calls; the direction
        // changes only when that index moves, so repeated calls at one position keep the last
        // direction.
        int positionInTable = position - level -1;
        if(prePosition != positionInTable){
            isDownward = prePosition < positionInTable;
            prePosition = positionInTable;
        }
        IFBITableCell nextCell = getVisibleCell(position+1);
        IFBITableCell curtCell = getVisibleCell(position);
        IFBITableCell preCell = getVisibleCell(position -1);
        // Markers set on an earlier call win over the direction rules and are consumed once.
        if(position == decreasePoint) {
            listView.setLevel(level-1);
            decreasePoint = -1;
            return  0;
        }
        if(position == increasePoint) {
            listView.setLevel(level + 1);
            increasePoint = -1;
            return 1;
        }
        if(!isDownward) {
            return getHeadStatusOnScrollUp(preCell, curtCell, nextCell, position, level);
        } else {
            return getHeadStatusOnScrollDown(preCell, curtCell, nextCell, position, level);
        }
    }


    /**
     * Scrolling up: if the row above is not deeper than the current one and the header is at the
     * current level, the level drops at this position; if the row above is deeper and the header
     * is at or below the current level, 2 is returned and the drop is scheduled one position
     * later. A header more than one level above the current cell schedules an increase.
     */
    private int getHeadStatusOnScrollUp(IFBITableCell preCell, IFBITableCell curtCell, IFBITableCell nextCell, int position, int level) {
        if(preCell == null) {
            return 1;
        }
        if(preCell.getLevel() <= curtCell.getLevel()) {
            if (level == curtCell.getLevel()) {
                decreasePoint = position;
                return 0;
            } else if ( level < curtCell.getLevel() - 1) {
                increasePoint = position;
                return 1;
            }
        }
        if(preCell.getLevel() > curtCell.getLevel()) {
            if (level < curtCell.getLevel() - 1) {
                increasePoint = position;
                return 1;
            } else if (level >= curtCell.getLevel()) {
                decreasePoint = position + 1;
                return 2;
            }
        }

        return 1;
    }

    /**
     * Scrolling down with a deeper next row: e.g. current level 1, next level 2, header level 0
     * sets the list view to level 1 and returns 1, while header level 1 returns 2 and marks
     * position+1 for a decrease.
     */
    private int getHeadStatusOnScrollDown(IFBITableCell preCell, IFBITableCell curtCell, IFBITableCell nextCell, int position, int level) {
        if(preCell == null || nextCell == null) {
            return 1;
        }
        if (nextCell.getLevel() > curtCell.getLevel()) {
            if (level >= curtCell.getLevel()) {
                decreasePoint = position + 1;
                return 2;
            } else {
                listView.setLevel(curtCell.getLevel());
                return 1;
            }
        }
        // The current subtree ends here; a shallower header sets the list level to one above the
        // current cell and schedules the decrease two positions ahead.
        if (nextCell.getLevel() < curtCell.getLevel()) {
            if (level >= curtCell.getLevel()) {
                return 2;
            } else {
                listView.setLevel(curtCell.getLevel() - 1);
                decreasePoint = position + 1 + 1;
                return 1;
            }
        }
        // Next row at the same level: a header at or below the current level gets 0 and the list
        // level becomes one above the current cell.
        if (level >= curtCell.getLevel()) {
            listView.setLevel(curtCell.getLevel() - 1);
            return 0;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // alpha serves as the header row index, i.e. the level; if that row's first child is not a
        // cell view, the cast error is only logged and the header is left unchanged.
        if(getVisibleCount() > 0 && header != null && position >= 0 && alpha >= 0) {
            IFBITableCellView view = null;
            try {
                view = (IFBITableCellView) ((LinearLayout) ((LinearLayout) header).getChildAt(alpha)).getChildAt(0);
            } catch (Exception e) {
                IFLogger.error(e.getLocalizedMessage());
            }
            if (view == null) {
                return;
            }
            ((LinearLayout) header).getChildAt(alpha).setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            // Walks back from the row above position to the nearest preceding cell at this level
            // and copies its text, icon and level into the header and into the stored pinned
            // values that getPinnedHeadView reuses.
            for (int i = position-1; i >=0; i--) {
                cell = getVisibleCell(i);
                if (cell.getLevel() == alpha) {
                    view.setText(cell.getText());
                    int icon = 1;
                    if(cell.isCollapse()) {
                        icon = 2;
                    }
                    setPinnedCellView(cell.getText(), icon, cell.getLevel());
                    view.setExpandIcon(icon);
                    view.setLevel(cell.getLevel());
                    view.setText(cell.getText());
                    break;
                }
            }
        }
    }

    protected void setPinnedCellView(String pinnedCellText, int pinnedCellIcon, int pinnedCelllevel) {
        this.pinnedCellText = pinnedCellText;
        this.pinnedCellIcon = pinnedCellIcon;
        this.pinnedCelllevel = pinnedCelllevel;
    }

    protected String getPinnedCellText(){
        return pinnedCellText;
    }

    protected int getPinnedCellIcon(){
        return pinnedCellIcon;
    }

    protected int getPinnedCelllevel(){
        return pinnedCelllevel;
    }

    @Override
    public void setHeaderOffset(View header, int position, int y, int alpha) {
        // Lays the row for level alpha out directly at cellHeight * alpha + position, treating
        // position as a pixel offset; with a 56-pixel height, alpha 1 and position -20 give top 36
        // and bottom 92.
        ViewGroup group = ((LinearLayout) header);
        View childView = group.getChildAt(alpha);
        if(childView == null) {
            return;
        }
        int top = cellHeight * alpha + position;
        childView.layout(0, top, childView.getWidth(), top + cellHeight);
        childView.setVisibility(View.VISIBLE);
    }

    protected String getPinnedCellContent(){
        return this.contentText;
    }

    protected void setPinnedcellContent(String text){
        this.contentText = text;
    }

    public String getClickedCellText(int position) {
        IFBITableCell cell = getClickedCell(position);
        if(cell != null) {
            return cell.getText();
        }
        return "";
    }



    /**
     * Returns the cell only when its level does not exceed the table's maximum level; otherwise,
     * or for an out-of-range position, null, which getClickedCellText turns into an empty string
     * and getClickedCellLevel into 0.
     */
    public IFBITableCell getClickedCell(int position) {
        IFBITableCell cell = getVisibleCell(position);
        if(cell != null) {
            if(cell.getLevel() <= tableData.getMaxLevel()) {
                return cell;
            }
        }
        return null;
    }

    public int getClickedCellLevel(int position) {
        IFBITableCell cell = getClickedCell(position);
        if(cell != null) {
            return cell.getLevel();
        }
        return 0;
    }

    /**
     * Flips only the collapse flag; the count is unaffected and the row shows the new icon when
     * getView next runs for it.
     */
    public void setCellCollapse(int position) {
        IFBITableCell cell = getVisibleCell(position);
        if(cell != null) {
            cell.setCollapse(!cell.isCollapse());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // This is the one place the count cache is dropped, so a new data source or an edited tree
        // reaches getCount only after this call.
        uesCachedCount = false;
        super.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ColViewHolder {
        IFBITableCellView cellView;
    }
}
