/*
 * Turns a widget's JSON options and a data response into table cells with pixel widths. It handles
 * two table kinds: type 4 is a flat detail table and type 1 is a group table whose left column is
 * a tree of row headers, each carrying its own data cells. The constructor and refreshOptions read
 * the settings, theme colour and linkages. setData then clears the last result, runs readTableHead
 * and then parseTableContent. readTableHead fills colWidthList and the index lists showList,
 * visibleCols and visibleRows, which content parsing reads by position. Every width is derived
 * from tableWidth, so setTableWidth comes before setData.
 */
package com.fr.android.bi.widget.table.model;

import android.graphics.Color;

import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFBITableData {
    /**
     * Raw widget JSON; the keys read are type, settings, dimensions, view, linkages, page and
     * widgetName.
     */
    private JSONObject options;
    /**
     * Header cells, one per shown data column; each takes the width at its own index in
     * colWidthList.
     */
    private List<IFBITableCell> topRow = new ArrayList<IFBITableCell>();
    /**
     * Detail table: one row-number cell per row. Group table: the top-level tree nodes, which
     * replace the whole list.
     */
    private List<IFBITableCell> leftCol = new ArrayList<IFBITableCell>();
    /**
     * Cells drawn above the left column: the number header and/or row-dimension names, cut down to
     * a single row-header cell when there is more than one level.
     */
    private List<IFBITableCell> leftCorner = new ArrayList<IFBITableCell>();
    /**
     * Filled for detail tables only; each inner list is one data row of shown columns.
     */
    private List<List<IFBITableCell>> contentRows = new ArrayList<List<IFBITableCell>>();
    /**
     * 4 selects the detail path and 1 the group path; any other value builds no header and no
     * content.
     */
    private int tableType;
    /**
     * The dimension JSON for each header column when it has settings, otherwise null; on detail
     * tables it is indexed by view position.
     */
    private List<JSONObject> styleInfo = new ArrayList<JSONObject>();
    /**
     * View positions, not ids, of detail columns whose dimension has used set to true.
     */
    private List<Integer> showList = new ArrayList<Integer>();
    private boolean showNumber = false;
    private IFBITableColor tableColor;
    private JSONObject dimensions;
    /**
     * Pixel widths of the data columns, by position; reset leaves it alone, so a later setData
     * reuses these widths when the column count matches.
     */
    private List<Integer> colWidthList = new ArrayList<Integer>();
    private boolean freezeDim = true;
    private boolean showRowTotal = true;
    private boolean showColTotal = true;
    private boolean openRowNode = false;
    private boolean openColNode = false;
    private int style = 1;
    /**
     * Ids from view "30000" marked used on group tables; position j here gives the meaning of
     * value j in each s array.
     */
    private List<String> visibleCols = new ArrayList<String>();
    /**
     * Ids of used row dimensions on group tables, one per tree level, in view order.
     */
    private List<String> visibleRows = new ArrayList<String>();
    /**
     * Maps a source field id to the distinct target ids it links to.
     */
    private Map<String, List<String>> linkageMap = new HashMap<String, List<String>>();
    /**
     * Detail: the number of view columns. Group: the number of used row dimensions, which is also
     * the depth used for collapse flags.
     */
    private int maxLevel;
    /**
     * Set to 110dp in refreshOptions, to 0 when a group table has no used row dimension, and to
     * tableWidth when there are no data columns.
     */
    private int leftColWidth;
    /**
     * Set when a group view lists a row dimension that is not used; reset does not clear it.
     */
    private boolean hasDrill;
    private int tableWidth;

    /**
     * Unlike refreshOptions, the constructor leaves leftColWidth at 0 unless setLeftColWidth is
     * called.
     */
    public IFBITableData(JSONObject option) {
        options = option;
        tableType = option.optInt("type");
        readBaseSettings();
    }

    /**
     * Puts leftColWidth back to 110dp in pixels before rereading the settings; cells already built
     * keep their widths until setData runs again.
     */
    public void refreshOptions(JSONObject option) {
        options = option;
        leftColWidth = IFHelper.dip2px(IFContextHelper.getDeviceContext(), 110);
        readBaseSettings();
    }

    /**
     * The order matters: reset empties the last result, and readTableHead builds the widths and
     * index lists that parseTableContent reads; with the order swapped, content would be parsed
     * against empty lists.
     */
    public void setData(JSONObject valueInfo) {
        reset();
        readTableHead(valueInfo);
        parseTableContent(valueInfo);
    }

    /**
     * When settings is absent, the flags and style keep their current values and only the theme
     * falls back to the default colour.
     */
    private void readBaseSettings() {
        tableType = options.optInt("type");
        JSONObject setting = options.optJSONObject("settings");
        dimensions = options.optJSONObject("dimensions");
        int themeColor = IFUIConstants.BI_TABLE_DEFAULT_THEME;
        if (setting != null) {
            showNumber = setting.optBoolean("show_number", false);
            showRowTotal = setting.optBoolean("show_row_total", true);
            showColTotal = setting.optBoolean("show_col_total", true);
            openRowNode = setting.optBoolean("open_row_node", false);
            openColNode = setting.optBoolean("open_col_node", false);
            String colorOfSet = setting.optString("theme_color");
            themeColor = IFStringUtils.isEmpty(colorOfSet) ? IFUIConstants.BI_TABLE_DEFAULT_THEME : Color.parseColor(colorOfSet);
            style = setting.optInt("table_style", 1);
            freezeDim = setting.optBoolean("freeze_dim", true);
        }
        tableColor = new IFBITableColor(themeColor, style);
        initLinkage();
    }

    /**
     * Each target is appended to any list already held for the same source and skipped if it is
     * already there; entries with an empty from are ignored.
     */
    private void initLinkage() {
        JSONArray linkage = options.optJSONArray("linkages");
        List<String> temp;
        if (linkage != null && linkage.length() > 0) {
            for (int i = 0; i < linkage.length(); i++) {
                JSONObject link = linkage.optJSONObject(i);
                if (link != null && link.length() > 0) {
                    String from = link.optString("from");
                    if (IFStringUtils.isNotEmpty(from)) {
                        if (linkageMap.containsKey(from)) {
                            temp = linkageMap.get(from);
                        } else {
                            temp = new ArrayList<String>();
                        }
                        String to = link.optString("to");
                        if (!temp.contains(to)) {
                            temp.add(to);
                        }
                        linkageMap.put(from, temp);
                    }
                }
            }
        }
    }

    /**
     * adjustColWidth runs before the early returns because it fills showList and visibleCols,
     * which content parsing also needs.
     */
    private void readTableHead(JSONObject value) {
        String type = tableType + "";
        adjustColWidth(value);
        if (dimensions.length() < 1) {
            return;
        }
        JSONObject view = options.optJSONObject("view");
        if (view == null) {
            return;
        }
        if (IFStringUtils.equals(type, "4")) {
            int size = value.optInt("size");
            // First row number for this page; for example, page 3 with size 20 gives (3-1)*20+1 =
            // 41.
            int start_num = (options.optInt("page", 1) - 1) * size + 1;
            JSONArray v = value.optJSONObject("data").optJSONArray("value");
            // Numbers one cell per returned row, and falls back to size when value is missing or
            // empty.
            int realCount = v != null && v.length() > 0 ? v.length() : size;
            isShowNumber(realCount, start_num);
            if (view.length() <= 0) {
                return;
            }
            JSONArray viewCol = view.optJSONArray("10000");
            if (viewCol == null) {
                return;
            }
            maxLevel = viewCol.length();
            for (int i = 0; i < viewCol.length(); i++) {
                // Only used columns that still have a stored width get a header; topRow.size() is
                // the index of the next width, so widths are consumed in order of shown columns.
                if (showList.contains(i) && colWidthList.size() > topRow.size()) {
                    JSONObject colObj;
                    String id = viewCol.optString(i);
                    if (IFStringUtils.isNotEmpty(id)) {
                        colObj = dimensions.optJSONObject(id);
                        IFBITableCell tableCell = new IFBITableCell(colObj.optString("name", ""));
                        tableCell.setWidth(colWidthList.get(topRow.size()));
                        topRow.add(tableCell);
                        // Pads with nulls so that add(i, ...) lands at view index i; for example,
                        // an empty list with i = 2 gets nulls at 0 and 1 and the alert at 2.
                        for (int k = styleInfo.size(); k < i; k++) {
                            styleInfo.add(k, null);
                        }
                        styleInfo.add(i, getCellAlert(id));
                    }
                }
            }
        } else if (IFStringUtils.equals(type, "1")) {
            JSONArray s = value.optJSONObject("data").optJSONArray("c");
            // Row numbers count only the top-level nodes in c and start at 1.
            isShowNumber(s != null ? s.length() : 0, 1);
            JSONArray array = view.optJSONArray("10000");
            if (array != null && array.length() > 0) {
                addLeftCorner4Group(array, dimensions);
            }

            if (visibleCols == null || visibleCols.size() <= 0) {
                return;
            }

            for (String id : visibleCols) {
                // Headers follow visibleCols order and stop once there are no widths left.
                if (IFStringUtils.isNotEmpty(id) && colWidthList.size() > topRow.size()) {
                    JSONObject colObj = dimensions.optJSONObject(id);
                    IFBITableCell tableCell = new IFBITableCell(colObj.optString("name", ""));
                    tableCell.setWidth(colWidthList.get(topRow.size()));
                    topRow.add(tableCell);
                    styleInfo.add(getCellAlert(id));
                }
            }
        }
    }

    /**
     * 添加序列号
     */
    protected void isShowNumber(int realCount, int start_num) {
        // With showNumber off nothing is added; otherwise the corner gets a number header and the
        // left column gets realCount cells labelled from start_num, e.g. start 41 and count 3 give
        // 41, 42, 43.
        if (showNumber) {
            IFBITableCell tableCell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_table_number"));
            tableCell.setWidth(leftColWidth);
            leftCorner.add(tableCell);
            for (int i = 0; i < realCount; i++) {
                tableCell = new IFBITableCell((i + start_num) + "");
                tableCell.setWidth(leftColWidth);
                leftCol.add(tableCell);
            }
        }
    }

    /**
     * Each used dimension adds a level, a visibleRows id and a corner name; each unused one sets
     * hasDrill instead.
     */
    private void addLeftCorner4Group(JSONArray array, JSONObject dims) {
        maxLevel = 0;
        for (int i = 0; i < array.length(); i++) {
            String id = array.optString(i);
            JSONObject obj = dims.optJSONObject(id);
            if (obj != null && obj.optBoolean("used")) {
                maxLevel++;
                IFBITableCell tableCell = new IFBITableCell(obj.optString("name", ""));
                tableCell.setWidth(leftColWidth);
                visibleRows.add(id);
                leftCorner.add(tableCell);
            } else {
                hasDrill = true;
            }
        }
        // With two or more levels the corner shows one row-header cell; clear also drops a number
        // header that isShowNumber may have added.
        if (maxLevel > 1) {
            IFBITableCell cell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_row_header"));
            cell.setWidth(leftColWidth);
            leftCorner.clear();
            leftCorner.add(cell);
        }
    }

    /**
     * Records view positions; for example, view [a, b, c] with b unused gives [0, 2].
     */
    private void getShowList(JSONObject dims, JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            String id = array.optString(i);
            if (id != null) {
                JSONObject obj = dims.optJSONObject(id);
                if (obj.optBoolean("used")) {
                    showList.add(i);
                }

            }
        }
    }

    /**
     * Works out the number of data columns, gives them widths, clamps the widths on phones and
     * then stretches them to fill tableWidth.
     */
    private void adjustColWidth(JSONObject info) {
        int dimCount = 0;
        JSONObject view = options.optJSONObject("view");
        if (view == null) {
            return;
        }
        JSONArray array = view.optJSONArray("30000");
        String type = tableType + "";
        if (IFStringUtils.equals(type, "4")) {
            JSONArray viewCol = view.optJSONArray("10000");
            if (viewCol == null) {
                dimCount = 0;
            } else {
                // showList is appended to here; reset empties it before each setData, so positions
                // are not doubled.
                getShowList(dimensions, viewCol);
                dimCount = showList.size();
            }
        } else if (IFStringUtils.equals(type, "1")) {
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String id = array.optString(i);
                    if (IFStringUtils.isNotEmpty(id)) {
                        JSONObject obj = dimensions.optJSONObject(id);
                        if (obj.optBoolean("used")) {
                            visibleCols.add(id);
                        }
                    }
                }
            }
            // With no used row dimension the left column collapses to width 0 and the data columns
            // get its space.
            JSONArray array1 = view.optJSONArray("10000");
            boolean hasVisibleCol = false;
            for (int i = 0; i < array1.length(); i++) {
                String colId = array1.optString(i);
                if (IFStringUtils.isNotEmpty(colId)) {
                    JSONObject obj = dimensions.optJSONObject(colId);
                    if (obj.optBoolean("used")) {
                        hasVisibleCol = true;
                    }
                }
            }
            if (!hasVisibleCol) {
                leftColWidth = 0;
            }
            // Group column count is the number of values in data.s, capped at the visible columns
            // when there are any; for example, 5 values and 3 visible columns give 3.
            JSONArray jsonArray = info.optJSONObject("data").optJSONArray("s");
            dimCount = jsonArray != null ? jsonArray.length() : 0;
            if (dimCount > visibleCols.size() && visibleCols.size() > 0) {
                dimCount = visibleCols.size();
            }
        }
        // With no data columns the left column spans the whole table and the stored widths are
        // left as they are.
        if (dimCount == 0) {
            leftColWidth = tableWidth;
            return;
        }
        List<Integer> tempColList = new ArrayList<Integer>();
        // When more columns are needed than widths are stored, fresh equal widths replace the
        // stored ones. Example: tableWidth 900, left width 300, and 3 columns on a group table
        // give 200 each.
        if (dimCount > colWidthList.size()) {
            //分组表，单元格尽量填充
            int width = IFStringUtils.equals(type, "4") && !showNumber ? tableWidth / dimCount : (tableWidth - leftColWidth) / dimCount;
            for (int i = 0; i < dimCount; i++) {
                tempColList.add(width);
            }
            colWidthList = tempColList;
        } else if (dimCount < colWidthList.size()) {
            for (int i = 0; i < dimCount; i++) {
                tempColList.add(colWidthList.get(i));
            }
            colWidthList = tempColList;
        }

        List<Integer> widthList = new ArrayList<Integer>();

        // On phones each width is held between a quarter and a half of tableWidth; with tableWidth
        // 800, 150 becomes 200 and 500 becomes 400.
        if (!IFContextManager.isPad()) {
            for (int i = 0; i < colWidthList.size(); i++) {
                int width = colWidthList.get(i);
                if (width < tableWidth / 4) {
                    widthList.add(tableWidth / 4);
                } else if (width > tableWidth / 2) {
                    widthList.add(tableWidth / 2);
                } else {
                    widthList.add(width);
                }
            }
            colWidthList = widthList;
        }
        widthList = new ArrayList<Integer>();

        int tempCol = 0;
        for (int i = 0; i < colWidthList.size(); i++) {
            tempCol = tempCol + colWidthList.get(i);
        }
        // The left column counts toward the total whenever it is drawn, meaning when a number
        // column is shown or the table is a group table.
        if (showNumber || !IFStringUtils.equals(type, "4")) {
            tempCol += leftColWidth;
        }

        // Widths are stretched only when their total falls short of tableWidth by more than half
        // the column count, leaving 4dp of margin on each side.
        if (tempCol < (tableWidth - colWidthList.size() / 2)) {
            float radio;
            if (!showNumber && IFStringUtils.equals(type, "4")) {
                // Scales every column; for example, tableWidth 1000, 4dp = 8px and widths [250,
                // 250] give radio 984/500 = 1.968 and widths of 492 each.
                radio = (float) ((tableWidth - IFHelper.dip2px(IFContextHelper.getDeviceContext(), 4) * 2)) / tempCol;
            } else {
                // Only the right-hand part is scaled; for example, tableWidth 900, left 300, 4dp =
                // 8px and widths [200, 200] give 584/400 = 1.46 and widths of 292 each.
                radio = (float) ((tableWidth - IFHelper.dip2px(IFContextHelper.getDeviceContext(), 4) * 2) - leftColWidth) / (float)
                        (tempCol - leftColWidth);
            }
            for (int i = 0; i < colWidthList.size(); i++) {
                // Adding 0.50f before the int cast rounds to the nearest pixel.
                widthList.add((int) (colWidthList.get(i) * radio + 0.50f));
            }
            colWidthList = widthList;
        }
    }

    /**
     * Types other than 4 and 1 leave the content empty.
     */
    protected void parseTableContent(JSONObject info) {
        JSONObject data = info.optJSONObject("data");
        String type = tableType + "";
        if (IFStringUtils.equals(type, "4")) {
            parseDetailData(data);
        } else if (IFStringUtils.equals(type, "1")) {
            parseGroupData(data);
        }

    }

    /**
     * 明细表，解析数据
     */
    private void parseDetailData(JSONObject data) {
        // Empty or missing rows are skipped; in each row only positions in showList become cells,
        // and the dimension is looked up through the same view position.
        JSONArray dataArray = data.optJSONArray("value");
        JSONObject view = options.optJSONObject("view");
        if (view == null) {
            return;
        }
        JSONArray viewCol = view.optJSONArray("10000");
        if (dataArray != null && dataArray.length() > 0) {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONArray array1 = dataArray.optJSONArray(i);
                if (array1 != null && array1.length() > 0) {
                    List<IFBITableCell> rowList = new ArrayList<IFBITableCell>();
                    for (int j = 0; j < array1.length(); j++) {
                        if (showList.contains(j)) {
                            String id = viewCol.optString(j);
                            JSONObject obj = dimensions.optJSONObject(id);
                            IFBITableCell tableCell = IFBITableCell.create(IFStringUtils.removeNullStr(array1.optString(j)), obj);
                            //设置单元格宽度
                            if (colWidthList != null && colWidthList.size() > rowList.size()) {
                                tableCell.setWidth(colWidthList.get(rowList.size()));
                            }
                            rowList.add(tableCell);
                        }
                    }
                    contentRows.add(rowList);
                }
            }
        }
    }

    /**
     * The result replaces leftCol outright, including any row-number cells that isShowNumber
     * added.
     */
    private void parseGroupData(JSONObject data) {
        JSONArray s = data.optJSONArray("s");
        JSONArray c = data.optJSONArray("c");
        if (s != null || c != null) {
            leftCol = putGroupLeftCol(c, s, 0);
        }
    }

    /**
     * Each node in c has a name n, optional children c and values s; level picks the row dimension
     * from visibleRows and the recursion adds one level per nesting.
     */
    private List<IFBITableCell> putGroupLeftCol(JSONArray c, JSONArray summary, int level) {
        List<IFBITableCell> list = new ArrayList<IFBITableCell>();
        if (c != null) {
            int count = c.length();
            for (int i = 0; i < count; i++) {
                JSONObject cObj = c.optJSONObject(i);
                JSONObject dimension = level < visibleRows.size() ? dimensions.optJSONObject(visibleRows.get(level)) : null;
                IFBITableCell cell = IFBITableCell.create(cObj.optString("n"), dimension);
                cell.setWidth(leftColWidth);
                cell.setLevel(level);
                // A node is marked collapsed when it sits above the last level and has no loaded
                // children; for example, with maxLevel 3, a level-0 node without c is collapsed,
                // and a level-2 node never is.
                cell.setCollapse(level < maxLevel - 1 && !cObj.has("c"));
                JSONArray s = cObj.optJSONArray("s");
                List<IFBITableCell> children = null;
                if (cObj.has("c")) {
                    // The node's own s is passed as summary, but the total row is only built at
                    // level 0, so nested calls do not use it.
                    children = putGroupLeftCol(cObj.optJSONArray("c"), s, level + 1);
                }
                List<IFBITableCell> dataCells = null;
                if (s != null && s.length() > 0) {
                    dataCells = new ArrayList<IFBITableCell>();
                    for (int j = 0; j < s.length(); j++) {
                        dimension = j < visibleCols.size() ? dimensions.optJSONObject(visibleCols.get(j)) : null;
                        IFBITableCell dataCell = IFBITableCell.create(s.optString(j), dimension);
                        dataCell.setLevel(level);
                        // Data cells take their widths by position j from colWidthList, and their
                        // linkage from visibleCols. Values beyond either list get no width or no
                        // linkage.
                        if (j < colWidthList.size()) {
                            dataCell.setWidth(colWidthList.get(j));
                        }
                        dataCell.setHasLinkage(j < visibleCols.size() && linkageMap.containsKey(visibleCols.get(j)));
                        dataCells.add(dataCell);
                    }
                }
                cell.setChildren(children);
                cell.setDataCells(dataCells);
                cell.setHasDrill(hasDrill);
                list.add(cell);
            }
        }
        // The grand-total row is added only at the top level, when showRowTotal is on and s is
        // present, and it is appended after all the nodes.
        if (summary != null && showRowTotal && level == 0) {
            IFBITableCell cell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_table_summary"));
            cell.setSummary(true);
            cell.setWidth(leftColWidth);
            cell.setLevel(level);
            List<IFBITableCell> cells = new ArrayList<IFBITableCell>();
            for (int i = 0; i < summary.length(); i++) {
                JSONObject dimension = i < visibleCols.size() ? dimensions.optJSONObject(visibleCols.get(i)) : null;
                IFBITableCell tableCell = IFBITableCell.create(summary.optString(i), dimension);
                tableCell.setLevel(level);
                if (i < colWidthList.size()) {
                    tableCell.setWidth(colWidthList.get(i));
                }
                tableCell.setHasLinkage(i < visibleCols.size() && linkageMap.containsKey(visibleCols.get(i)));
                cells.add(tableCell);
            }
            cell.setDataCells(cells);
            list.add(cell);
        }
        return list;
    }


    /**
     * Returns the dimension of the given field if it carries settings, otherwise null.
     */
    private JSONObject getCellAlert(String field) {
        if (dimensions != null && dimensions.length() > 0) {
            JSONObject cell = dimensions.optJSONObject(field);
            if (cell != null && cell.has("settings")) {
                return cell;
            }
        }
        return null;
    }

    /**
     * colWidthList, linkageMap, hasDrill and leftColWidth survive reset, so they carry over
     * between data loads.
     */
    private void reset() {
        showList.clear();
        styleInfo.clear();
        visibleCols.clear();
        visibleRows.clear();
        topRow.clear();
        contentRows.clear();
        leftCol.clear();
        leftCorner.clear();
        maxLevel = 0;
    }


    /**
     * Used by adjustColWidth on the next setData; widths already computed are not recalculated.
     */
    public void setTableWidth(int width) {
        tableWidth = width;
    }


    public int leftColCount() {
        return this.leftCol.size();
    }

    public IFBITableCell leftColAt(int i) {
        return leftCol.get(i);
    }

    public int contentRowsCount() {
        return contentRows.size();
    }

    /**
     * Counted from the first row only.
     */
    public int contentColumnCount() {
        if (contentRows.isEmpty()) {
            return 0;
        }
        return contentRows.get(0).size();
    }

    public IFBITableCell contentAt(int i, int j) {
        return this.contentRows.get(i).get(j);
    }

    public boolean showNumber() {
        return this.showNumber;
    }

    public boolean isFreeze() {
        return this.freezeDim;
    }

    public IFBITableColor getTableColor() {
        return tableColor;
    }

    public int getTableStyle() {
        return style;
    }

    public List<IFBITableCell> getLeftCol() {
        return leftCol;
    }


    public String getTableType() {
        return "" + tableType;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setLeftColWidth(int width) {
        leftColWidth = width;
    }

    public int getLeftColWidth() {
        return leftColWidth;
    }

    /**
     * Sum of all data-column widths, which excludes the left column.
     */
    public int getRightWidth() {
        int width = 0;
        if (colWidthList != null) {
            for (int i = 0; i < colWidthList.size(); i++) {
                width += colWidthList.get(i);
            }
        }
        return width;
    }

    /**
     * Returns 0 for an index past the stored widths.
     */
    public int getContentWidth(int index) {
        if (colWidthList == null || index >= colWidthList.size()) {
            return 0;
        }
        return colWidthList.get(index);
    }

    /**
     * Never below 1, even when the corner is empty.
     */
    public int getDimensionLevels() {
        return leftCorner.size() > 0 ? leftCorner.size() : 1;
    }

    public boolean isOpenRowNode() {
        return this.openRowNode;
    }

    public boolean isOpenColNode() {
        return this.openColNode;
    }

    /**
     * Null when the key has no linkage entry.
     */
    public List<String> getTargets(String key) {
        return linkageMap.get(key);
    }

    /**
     * An empty object when there are no dimensions at all; a field missing from non-empty
     * dimensions gives null.
     */
    public JSONObject getDimension(String field) {
        if (dimensions == null || dimensions.length() == 0) {
            return new JSONObject();
        } else {
            //得到的是我们node上对应ID的描述对象 ：如:{"merge":false,"type":4,"filterValue":{"endNode":true},"used":true,"text":"6","id":"9"}
            return dimensions.optJSONObject(field);
        }

    }

    public JSONObject getCateDrillInfo(JSONObject node, String fieldId) {
        return new JSONObject();
    }

    public String getWidgetName() {
        return options.optString("widgetName");
    }

    public JSONObject getWidgetOption() {
        return options;
    }

    public boolean isFreezeDim() {
        return freezeDim;
    }

    public void setFreezeDim(boolean freezeDim) {
        this.freezeDim = freezeDim;
    }

    public boolean isShowRowTotal() {
        return showRowTotal;
    }

    public void setShowRowTotal(boolean showRowTotal) {
        this.showRowTotal = showRowTotal;
    }

    public boolean isShowColTotal() {
        return showColTotal;
    }

    public void setShowColTotal(boolean showColTotal) {
        this.showColTotal = showColTotal;
    }

    public void setOpenRowNode(boolean openRowNode) {
        this.openRowNode = openRowNode;
    }

    public void setOpenColNode(boolean openColNode) {
        this.openColNode = openColNode;
    }

    public JSONObject getDimensions() {
        return dimensions;
    }

    /**
     * Replacing dimensions does not rebuild cells until setData runs again.
     */
    public void setDimensions(JSONObject dimensions) {
        this.dimensions = dimensions;
    }

    public List<IFBITableCell> getTopRow() {
        return topRow;
    }

    public void setTopRow(List<IFBITableCell> topRow) {
        this.topRow = topRow;
    }

    public void setLeftCol(List<IFBITableCell> leftCol) {
        this.leftCol = leftCol;
    }

    public List<List<IFBITableCell>> getContentRows() {
        return contentRows;
    }

    public void setContentRows(List<List<IFBITableCell>> contentRows) {
        this.contentRows = contentRows;
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }

    public int getTableWidth() {
        return tableWidth;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTableColor(IFBITableColor tableColor) {
        this.tableColor = tableColor;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public Map<String, List<String>> getLinkageMap() {
        return linkageMap;
    }

    public void setLinkageMap(Map<String, List<String>> linkageMap) {
        this.linkageMap = linkageMap;
    }

    public List<IFBITableCell> getLeftCorner() {
        return leftCorner;
    }

    public void setLeftCorner(List<IFBITableCell> leftCorner) {
        this.leftCorner = leftCorner;
    }

    public boolean isHasDrill() {
        return hasDrill;
    }

    public void setHasDrill(boolean hasDrill) {
        this.hasDrill = hasDrill;
    }

    public JSONObject getOptions() {
        return options;
    }

    public void setOptions(JSONObject options) {
        this.options = options;
    }
}
