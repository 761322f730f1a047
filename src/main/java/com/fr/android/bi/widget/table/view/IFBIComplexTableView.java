/*
 * Assembles a grouped table with frozen headers from four views placed in a frozen grid: a corner,
 * a dimension header row, a left column list and a right content list. setDataSource hands the
 * data to the corner and header and must come before reloadData, which reads the data's widths and
 * levels and rebuilds both lists and their adapters. The two lists keep their vertical positions
 * in step through their scroll listeners, with syncSource deciding which list leads, and
 * dispatchTouchEvent clears it on each touch. Pinned header text, icon and level stay in fields
 * across reloads, fed by the adapters in reloadData and by setPinnedCell and setPinnedContent.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.bi.widget.BIGroupTable;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.bi.widget.table.utils.OnRowClickedListener;
import com.fr.android.bi.widget.table.utils.OnRowLongClickedListener;
import com.fr.android.stable.IFHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFBIComplexTableView extends IFBITableView {

    private IFBITableCorner tableCorner;
    private IFBIDimensionView headView;
    private IFBITableListView contentListView;
    private IFBIColListAdapter contentAdapter;
    private IFBITableListView colListView;
    private IFBIColListAdapter colAdapter;
    private OnRowClickedListener listener;
    private OnRowLongClickedListener drillListener;
    private BIGroupTable.TableRelateInterface relateInterface;
    private String pinnedCellText;
    private String first;
    private int pinnedLevel;
    private int pinnedIcon;
    private String contentText;
    private String firstContent;
    private String pinnedContent;
    private IFBITableCellView.OnCellClickListener mColHeadClickListener;
    // 滚动同步来源: 0 无, 1 左侧列表, 2 右侧列表
    private int syncSource = 0;
    /**
     * Row height in pixels, 28 dp converted for the screen density; the header's height is this
     * value times the number of dimension levels.
     */
    private int cellHeight =  IFHelper.dip2px(getContext(), 28);

    public IFBIComplexTableView(Context context) {
        super(context);
    }

    /**
     * Creates the grid, the corner and the header once; the two lists are built anew on every
     * reloadData, so only the reused parts are prepared here.
     */
    @Override
	protected void initialize(Context context) {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        frozenGrid = new IFBIFrozenGridWithPinnedHead(getContext());
        frozenGrid.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frozenGrid);

        tableCorner = new IFBITableCorner(context);
        tableCorner.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        headView = new IFBIDimensionView(context);
    }

    @Override
    public void setDataSource(IFBITableData dataSource) {
        this.dataSource = dataSource;
        tableCorner.setTableData(this.dataSource);
        // The header keeps this reference and reads it in its own reloadData, so a new data source
        // shows only after reloadData is called.
        headView.setTableData(this.dataSource);
    }

    @Override
    public void reloadData() {
        tableCorner.reloadData();
        // The drill listener goes to the header before its reloadData because the header's cells
        // copy it when they are built.
        headView.setDrillListener(drillListener);
        headView.reloadData();
        // The header is as wide as the content area and stacks one row per dimension level; for
        // example three levels at 28 dp give 84 dp.
        headView.setLayoutParams(new LinearLayout.LayoutParams(dataSource.getRightWidth(), cellHeight * dataSource.getDimensionLevels()));
        headView.setOnCellClickListener(mColHeadClickListener);
        // Both lists and both adapters are replaced on every call, so listeners and scroll
        // positions on the previous lists go with them.
        colListView = new IFBITableListView(getContext());
        colListView.setTableView(this);
        colListView.setVerticalScrollBarEnabled(false);
        colAdapter = new IFBIColListAdapter(getContext(), dataSource);
        colAdapter.setListView(colListView);
        colListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, IFBIComplexTableView.class);
                // The list position is mapped to a cell through the adapter, and a null cell
                // reports nothing; setRowClickedListener is expected to have been called before
                // the first tap.
                IFBITableCell cell = colAdapter.getClickedCell(position);
                if (cell != null) {
                    listener.onRowClicked(cell);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        colListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                IFBITableCell cell = colAdapter.getClickedCell(position);
                if (cell != null) {
                    drillListener.onRowLongClicked(cell);
                }
                // Returning true consumes the long press so the list does not also treat it as a
                // click.
                return true;
            }
        });
        colListView.setLayoutParams(new LinearLayout.LayoutParams(dataSource.getLeftColWidth(), LayoutParams.WRAP_CONTENT));
        colListView.setAdapter(colAdapter);

        colListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 只由用户正在滑动的列表带动另一个列表
                if(syncSource == 0) {
                    syncSource = 1;
                }

                // setSelectionFromTop makes the content list report its own onScroll, but because
                // syncSource stays 1 that callback does not push back, so the two lists never
                // drive each other in a loop. The top child's offset carries the partial scroll: a
                // row scrolled 14 px off the top here is placed at -14 px in the other list too.
                if(syncSource == 1 && contentListView != null) {
                    View topView = view.getChildAt(0);
                    if(topView != null){
                        contentListView.setSelectionFromTop(firstVisibleItem, topView.getTop());
                    }
                }
                // Runs whichever list leads, so this list's pinned header follows its first
                // visible row.
                colListView.configureHeaderView(firstVisibleItem);
            }
        });

        // Only a non-null pinned text from the new adapter replaces the stored one; otherwise the
        // text, icon and level from an earlier reload or from setPinnedCell are passed on.
        if(colAdapter.getPinnedCellText() != null){
            pinnedCellText = colAdapter.getPinnedCellText();
            pinnedIcon = colAdapter.getPinnedCellIcon();
            pinnedLevel = colAdapter.getPinnedCelllevel();

        }
        // 设置悬停提示文字
        colAdapter.setPinnedCellView(pinnedCellText, pinnedIcon, pinnedLevel);


        contentListView = new IFBITableListView(getContext());
        contentListView.setTableView(this);
        contentListView.setLayoutParams(new LinearLayout.LayoutParams(dataSource.getRightWidth(), LayoutParams.WRAP_CONTENT));
        // The field has the column adapter type, so the cast below is needed to reach
        // setRelateInterface.
        contentAdapter = new IFBIContentListAdapter(getContext(), dataSource);
        contentAdapter.setListView(contentListView);

        if(contentAdapter.getPinnedCellContent() != null){
            contentText = contentAdapter.getPinnedCellContent();
        }
        // 设置悬停提示内容
        contentAdapter.setPinnedcellContent(contentText);
        ((IFBIContentListAdapter) contentAdapter).setRelateInterface(relateInterface);
        contentListView.setAdapter(contentAdapter);

        contentListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if(syncSource == 0) {
                    syncSource = 2;
                }

                // Same as the left list's handler with source 2: here the content list leads and
                // the left list follows.
                if(syncSource == 2 && colListView != null) {
                    View topView = view.getChildAt(0);
                    if(topView != null){
                        colListView.setSelectionFromTop(firstVisibleItem, topView.getTop());
                    }
                }
                contentListView.configureHeaderView(firstVisibleItem);
            }
        });


        // Removal is required because the corner and header are the same instances on every
        // reload, and a view that still has a parent cannot be added again.
        frozenGrid.removeViews();
        frozenGrid.addViews(tableCorner, headView, colListView, contentListView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, each move included, clears the leader so the next list to report a
        // scroll takes over; this lets the user switch between dragging either list.
        syncSource = 0;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stores the listener and passes it to the header at once; reloadData passes it to the header
     * again.
     */
    public void setColHeadClickListener(IFBITableCellView.OnCellClickListener clickListener) {
        this.mColHeadClickListener = clickListener;
        if (headView != null) {
            headView.setOnCellClickListener(mColHeadClickListener);
        }
    }


    public void setRowClickedListener(OnRowClickedListener listener){
        this.listener = listener;
    }

    public void setRowLongClickedListener(OnRowLongClickedListener drillListener){
        this.drillListener = drillListener;
    }

    public void setTableRelateInterface(BIGroupTable.TableRelateInterface relateInterface){
        this.relateInterface = relateInterface;
    }


    /**
     * The first text received is kept in firstContent, and later calls replace contentText only
     * when their text differs from it. For example after A, B, A the stored text stays B, since
     * the final A equals the first.
     */
    protected void setPinnedContent(String s){
        if(contentText == null){
            contentText = s;
            firstContent = s;
        }else if(!firstContent.equals(s)){
            contentText = s;
        }
    }


    /**
     * Same rule as setPinnedContent, applied to text, icon and level together: the first call
     * records its text in first, and later calls overwrite all three only when their text differs
     * from it. A call that repeats the first text with a new icon changes nothing.
     */
    protected void setPinnedCell(String s, int icon, int Level){
        if(pinnedCellText == null){
            pinnedCellText = s;
            pinnedIcon = icon;
            pinnedLevel = Level;
            first = s;
        }else if(!s.equals(first)){
            pinnedCellText = s;
            pinnedIcon = icon;
            pinnedLevel = Level;
        }
    }
}
