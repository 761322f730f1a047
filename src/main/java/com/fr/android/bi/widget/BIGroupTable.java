/*
 * Shows grouped table data in an IFBIComplexTableView, where a tap expands a row and a long press
 * opens the drill dialog. Row expansion lives in an IFBITableExpander that is also filed per page
 * number. updateOptions writes that expansion, a paging-direction code and a page marker into
 * widgetOptions. onDataLoaded renders the returned data, sets the page count from the "page" array
 * and resizes the widget once layout has measured it. The two filter methods clear the expansion
 * before passing on to the base class.
 */
package com.fr.android.bi.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fr.android.bi.utils.IFBIRelateInterface;
import com.fr.android.bi.utils.IFBIRelateUtils;
import com.fr.android.bi.utils.drill.IFBIDrillSelectorTableHelper;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableExpander;
import com.fr.android.bi.widget.table.utils.OnRowClickedListener;
import com.fr.android.bi.widget.table.utils.OnRowLongClickedListener;
import com.fr.android.bi.widget.table.view.IFBIComplexTableView;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class BIGroupTable extends BIBaseTable {

    /**
     * Set after the first drill hint and never reset in this class, so the long-press hint appears
     * at most once per table instance.
     */
    private boolean hasHint;

    /**
     * Callback the table view uses when a cell asks to relate to another widget;
     * setRelateInterface supplies the implementation used here.
     */
    public interface TableRelateInterface{
        void doRelate(String value, IFBITableCell rightCell);
    }

    public static final String TAG = "BIGroupTable";
    /**
     * Row expansion state for the current page; getExpander serialises it into the options, and
     * the filter methods clear it.
     */
    private IFBITableExpander mYExpander;
    /**
     * Expander per page number, filled by addClickedRows and read back by refreshExpander so the
     * state sent matches the page being shown.
     */
    private SparseArray<IFBITableExpander> pageArray = new SparseArray<IFBITableExpander>();


    //统计上一页码
    private int previousPage;

    public BIGroupTable(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject newOptions, String id, int width, int height, int index, boolean showTitle) {
        super(context, rhino, scope, newOptions, id, width, height, index, showTitle);
    }

    protected void initData() {
        super.initData();
        mYExpander = new IFBITableExpander();
    }

    /**
     * Records the page before advancing so updateOptions can tell whether paging moved forward or
     * back.
     */
    protected void gotoNextPage(){
        previousPage = currentPage;
        super.gotoNextPage();
    }

    @Override
    protected void initView() {
        this.setLayoutTransition(new LayoutTransition());
        int padding = IFHelper.dip2px(getContext(), 4);
        tableView = new IFBIComplexTableView(getContext());
        container.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams containerLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(tableView, containerLayout);
        container.setGravity(Gravity.TOP);
        ((IFBIComplexTableView) tableView).setRowClickedListener(new OnRowClickedListener() {
            @Override
            public void onRowClicked(IFBITableCell cell) {
                if (!cell.isSummary()){
                    //点的不是合计且未到最底层时展开该行
                    if (cell.getLevel() < tableData.getMaxLevel() - 1 || tableData.getMaxLevel() == 0){
                        addClickedRows(cell);
                        // Reload so the table reflects the expansion just recorded.
                        refreshData();
                    }
                }

                if(cell.hasDrill() && !hasHint){
                    //如果点的是可下钻的，且没有显示过长按提示，就提示长按触发下钻
                    IFUITopMessager.topInfo(
                            getContext(),
                            IFInternationalUtil.getString("fr_bi_long_press_for_trigger_digging"),
                            IFUIConstants.TEXT_COLOR_BLUE);
                    hasHint = true;
                }
            }
        });
        ((IFBIComplexTableView) tableView).setRowLongClickedListener(new OnRowLongClickedListener() {
            @Override
            public void onRowLongClicked(IFBITableCell cell) {
                // Exceptions from the drill dialog are printed and swallowed, so a failed long
                // press ends there.
                try{
                    if (!cell.isSummary() && cell.hasDrill()){
                        //点的不是合计且可下钻
                        IFBIDrillSelectorTableHelper.showDrillDialog(getContext(), BIGroupTable.this, cell);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDataLoaded(JSONObject data){
        // Any "error" key shows the empty state and returns, leaving the table contents, options
        // and page count as they were.
        Object error = data.opt("error");
        if (error == null) {
            tableView.doWhenNoData(false);
        } else {
            tableView.doWhenNoData(true);
            return;
        }
        tableData.refreshOptions(widgetOptions);
        tableData.setData(data);
        tableView.setDataSource(tableData);
        tableView.reloadData();
        // Posted so it runs after the next layout pass, when the measured heights of the table and
        // container are available.
        tableView.post(new Runnable() {
            @Override
            public void run() {
                setWidgetHeight(tableView.getMeasuredHeight(), container.getMeasuredHeight());
            }
        });
        if (showTitle) {
            // The array is used only with exactly five entries: index 0 is a paging flag, index 1
            // a type, index 4 the total. Type 0 with flag 1 takes the total from index 4, type 0
            // otherwise means one page, and any other type sets the total to one past the current
            // page so a next page stays reachable. The page numbers are refreshed even when the
            // array is absent.
            JSONArray array = data.optJSONArray("page");
            if (array != null) {
                if (array.length() == 5) {
                    int paged = array.optInt(0);
                    int type = array.optInt(1);
                    if (type == 0){
                        //显示总共页码
                        if (paged == 1) {
                            totalPage = array.optInt(4);
                        } else {
                            totalPage = 1;
                        }
                    }else{
                        totalPage = currentPage +1;
                    }
                }
            }
            titleBar.refreshPageNum(currentPage, totalPage);
        }
    }

    @Override
    public void setWidgetHeight(int viewHeight, int md) {
        // Equal heights need no change, and a table taller than the visible area keeps its current
        // height.
        if (viewHeight == md) {
            return;
        }
        if (viewHeight <= IFUIHelper.getActiveShowHeight(getContext())) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            int titleHeight = IFHelper.dip2px(getContext(), 28);
            int padding = IFHelper.dip2px(getContext(), 4);
            // Height is the smaller of the two plus 4dp padding on each side and a 28dp title.
            // Example at density 2: viewHeight 300, md 500 gives 300 + 16 + 56 = 372 px.
            if(viewHeight < md) {
                layoutParams.height = viewHeight + padding * 2 + titleHeight;
            } else {
                layoutParams.height = md + padding *2 + titleHeight;
            }
            requestLayout();
        }
    }

    private void addClickedRows(IFBITableCell cell) {
        mYExpander.adjust(cell);
        // Filed under the current page so refreshExpander finds it when that page is requested
        // again.
        pageArray.put(currentPage, mYExpander);
    }

    /**
     * Produces {"x":{"type":..,"value":[]},"y":{"type":..,"value":[expander array]}}; for columns
     * only the open flag is sent. A JSON failure is logged and the partly built object is
     * returned.
     */
    public JSONObject getExpander(){
        refreshExpander();
        JSONObject result = new JSONObject();
        JSONObject xObj = new JSONObject();
        try {
            xObj.put("type", tableData.isOpenColNode());
            xObj.put("value", new JSONArray());

            JSONObject yObj = new JSONObject();
            yObj.put("type", tableData.isOpenRowNode());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(mYExpander.toJSONArray());
            yObj.put("value", jsonArray);

            result.put("x", xObj);
            result.put("y", yObj);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return result;
    }

    private void refreshExpander() {
        // If the current page has no stored expander, the one already held stays in use.
        if (pageArray != null && pageArray.get(currentPage) != null) {
            mYExpander = pageArray.get(currentPage);
        }
    }

    @Override
    public void setRelateInterface(final IFBIRelateInterface relateInterface) {
        super.setRelateInterface(relateInterface);
        ((IFBIComplexTableView) tableView).setTableRelateInterface(new TableRelateInterface() {
            @Override
            public void doRelate(String widgetId, IFBITableCell rightCell) {
                IFBIRelateUtils.doTableRelate(widgetId, rightCell, relateInterface, tableData);
            }
        });
    }

    @Override
    public void doFilterParameter(final JSONObject params){
        // Expansion is cleared first so the filtered request starts with no rows expanded.
        clearExpander();
        super.doFilterParameter(params);
    }

    @Override
    public void doFilterDimensions(final JSONObject dimension,final JSONObject dimValue, final JSONObject useParamId) {
        clearExpander();
        super.doFilterDimensions(dimension,dimValue,useParamId);
    }

    /**
     * Only the current expander object is cleared; pageArray keeps its entries.
     */
    protected void clearExpander(){
        mYExpander.clear();
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(int previousPage) {
        this.previousPage = previousPage;
    }

    protected void updateOptions(){
        super.updateOptions();
        try {
            widgetOptions.put("real_data", true);
            widgetOptions.put("expander", getExpander());
            // Page code: 0 on the first page, 4 when moving forward, 3 when moving back, 5 when
            // staying. Example: previousPage 2 and currentPage 3 give 4.
            if(currentPage == 1) {
                widgetOptions.put("page",0);
            } else if(currentPage > previousPage){
                widgetOptions.put("page", 4);
            } else if(currentPage < previousPage){
                widgetOptions.put("page", 3);
            } else {
                widgetOptions.put("page", 5);
            }

            // Updated here so the next call compares against this page; the "_page_" value below
            // therefore equals currentPage.
            previousPage = currentPage;
            widgetOptions.put("clickvalue", "");
            // From page 3 on, the page number is also sent as {"h":1,"v":page}, e.g. {"h":1,"v":3}
            // on page 3.
            if(currentPage > 2){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("h",1);
                jsonObject.put("v",previousPage);
                widgetOptions.put("_page_", jsonObject);
            }
        } catch (JSONException e) {
            IFLogger.error("BIGroupTable updateOptions", e);
        }
    }
}
