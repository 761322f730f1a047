/*
 * Turns a JSON widget description into a pivot-style table of header and data cells.
 * refreshOptions sorts the dimensions listed in the view into column, row and target lists, then
 * fills the top-left corner cells. setData then reads the widget's "data" object in a fixed order:
 * it computes one shared cell width, builds the top header tree from the column tree, and builds
 * the left column, with each row's data cells, from the row tree. The dimension lists, the target
 * name list and mCellWidth are shared by every builder, so refreshOptions must run before setData.
 * Parent header widths are derived from their children's widths.
 */
package com.fr.android.bi.widget.table.model;

import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFBIComplexTableData extends IFBITableData {

    /**
     * Used dimensions from the view's "30000" array; index i here pairs with the i-th value of
     * every summary "s" array when data cells are built.
     */
    private List<JSONObject> mTargetDimensionList = new ArrayList<JSONObject>();
    private List<JSONObject> mColDimensionList = new ArrayList<JSONObject>();
    private List<JSONObject> mRowDimensionList = new ArrayList<JSONObject>();

    /**
     * Parallel to mTargetDimensionList by index; parseDataCells and both putLeftCol overloads look
     * up the linkage map by these names.
     */
    private List<String> mTargetDimensionNameList = new ArrayList<String>();
    private List<String> mRowDimensionNameList = new ArrayList<String>();

    /**
     * Width given to every data cell and leaf header cell; stays 0 until calculateColWith runs
     * inside setData.
     */
    private int mCellWidth = 0;
    /**
     * Set to cellWidth times column count by calculateColWith; getRightWidth falls back to it when
     * the left column is empty. The colSize 0 branch leaves it unchanged.
     */
    private int mTotalContentWidth;

    public IFBIComplexTableData(JSONObject options) {
        super(options);
        // Runs after field initializers, so the lists it clears and fills already exist here.
        refreshOptions(options);
    }

    @Override
    public void refreshOptions(JSONObject options) {
        // The superclass refresh goes first so getOptions and getDimensions reflect the new
        // options before the lists are rebuilt.
        super.refreshOptions(options);
        initDimensionList();
        // The row dimension count becomes the max level, so this must follow initDimensionList.
        setMaxLevel(mRowDimensionList.size());
        initLeftCorner();
    }

    /**
     * Rebuilds all five lists from scratch; an id in the column or row array that doesn't resolve
     * to a dimension with "used" true marks the table as having drill. Target ids never set it.
     */
    private void initDimensionList() {
        JSONObject dimensions = getDimensions();
        mColDimensionList.clear();
        mRowDimensionList.clear();
        mTargetDimensionList.clear();
        mTargetDimensionNameList.clear();
        mRowDimensionNameList.clear();

        int i = 0;
        // Reset before scanning so a previous refresh's drill flag does not survive.
        setHasDrill(false);

        JSONObject view = getOptions().optJSONObject("view");
        // Without a view every list stays empty and drill stays false.
        if (view == null) {
            return;
        }

        JSONArray dims = view.optJSONArray("20000");
        if (dims != null) {
            for (i = 0; i < dims.length(); i++) {
                String dimensionId = dims.optString(i);
                // Empty column ids are skipped without flagging drill, unlike row ids, which are
                // looked up as they are.
                if (IFStringUtils.isNotEmpty(dimensionId)) {
                    JSONObject obj = dimensions.optJSONObject(dimensionId);
                    if (obj != null && obj.optBoolean("used")) {
                        mColDimensionList.add(obj);
                    } else {
                        setHasDrill(true);
                    }
                }
            }
        }

        dims = view.optJSONArray("10000");
        if (dims != null) {
            for (i = 0; i < dims.length(); i++) {
                String dimension = dims.optString(i);
                JSONObject obj = dimensions.optJSONObject(dimension);
                if (obj != null && obj.optBoolean("used")) {
                    mRowDimensionList.add(obj);
                } else {
                    setHasDrill(true);
                }
            }
        }

        dims = view.optJSONArray("30000");
        if (dims != null && dims.length() > 0) {
            for (i = 0; i < dims.length(); i++) {
                String dimension = dims.optString(i);
                JSONObject obj = dimensions.optJSONObject(dimension);
                if (obj != null && obj.optBoolean("used")) {
                    mTargetDimensionList.add(obj);
                }
            }
        }

        // Names are taken after filtering so their indexes line up with the filtered target list.
        for (JSONObject dim : mTargetDimensionList) {
            mTargetDimensionNameList.add(dim.optString("dimensionName"));
        }

        for (JSONObject dim : mRowDimensionList) {
            mRowDimensionNameList.add(dim.optString("dimensionName"));
        }

    }

    // 设置左上角
    private void initLeftCorner() {
        // Adds one cell per column dimension, then one for the rows: the dimension's own name for
        // exactly one row dimension, a generic row-header label for more, nothing for none. For
        // example 2 column and 3 row dimensions give 3 corner cells, all at the current left
        // column width.
        List<IFBITableCell> leftCorner = getLeftCorner();
        leftCorner.clear();

        int leftColWidth = getLeftColWidth();
        for (JSONObject dim : mColDimensionList) {
            String dimensionName = dim.optString("name", "");
            IFBITableCell tableCell = new IFBITableCell(dimensionName);
            tableCell.setWidth(leftColWidth);

            leftCorner.add(tableCell);
        }

        if (mRowDimensionList.size() > 1) {
            IFBITableCell tableCell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_row_header"));
            tableCell.setWidth(leftColWidth);
            leftCorner.add(tableCell);
        } else if (mRowDimensionList.size() == 1) {
            String dimensionName = mRowDimensionList.get(0).optString("name", "");
            IFBITableCell tableCell = new IFBITableCell(dimensionName);
            tableCell.setWidth(leftColWidth);
            leftCorner.add(tableCell);
        }
    }

    /**
     * The width must be computed first, because setupTopRow and parseTableContent copy mCellWidth
     * into every cell they create.
     */
    @Override
    public void setData(JSONObject widgetData) {
        // 公共 t l
        JSONObject obj = widgetData.optJSONObject("data");

        // 计算列宽
        calculateColWith(obj);

        // 公共 t(top) 设置每列顶部的表头单元格
        setupTopRow(obj);

        // 独有 l (left col)
        parseTableContent(obj);

    }

    // 设置每列顶部的表头单元格
    private void setupTopRow(JSONObject data) {
        // Without column dimensions the header is just one cell per target, already at mCellWidth,
        // so no width pass is needed.
        List<IFBITableCell> tableRowList = getTopRow();
        tableRowList.clear();
        if (mColDimensionList.isEmpty()) {
            tableRowList.addAll(createTargetCellList());
            return;
        }
        JSONArray tTree = null;
        // The column tree's children are read from data.t.c, or from data.c when there is no "t".
        JSONObject t = data.optJSONObject("t");
        if (t == null) {
            tTree = data.optJSONArray("c");
        } else {
            tTree = t.optJSONArray("c");
        }

        if (tTree == null) {
            return;
        }
        int length = tTree.length();
        for (int i = 0; i < length; i++) {
            JSONObject node = tTree.optJSONObject(i);
            IFBITableCell cell = parseTopRowCell(node, 0);
            cell.setHasDrill(isHasDrill());
            tableRowList.add(cell);
        }
        // The column total adds one summary cell per target when rows exist, otherwise a single
        // summary cell.
        if (isShowColTotal()) {
            if (!mRowDimensionList.isEmpty()) {
                tableRowList.addAll(createColSummaryList());
            } else {
                IFBITableCell cell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_table_summary"));
                cell.setSummary(true);
                cell.setWidth(mCellWidth);
                tableRowList.add(cell);
            }
        }


        // Widths are set after the whole tree exists, since parent widths depend on children.
        adjustTopRowWidth(tableRowList);
    }

    // 更新表头单元格的宽。
    private void adjustTopRowWidth(List<IFBITableCell> rowList) {
        // Post-order pass: leaves take mCellWidth, parents the sum of their children once those
        // are sized. With mCellWidth 100, a parent holding two leaves and a total cell with two
        // children gets 100+100+200 = 400.
        for (IFBITableCell cell : rowList) {
            List<IFBITableCell> subList = cell.getChildren();
            if (subList == null || subList.isEmpty()) {
                cell.setWidth(mCellWidth);
            } else {
                adjustTopRowWidth(subList);
                int width = 0;
                for (IFBITableCell thisCell : subList) {
                    width += thisCell.getWidth();
                }
                cell.setWidth(width);
            }
        }

    }

    // 计算列宽。根据公共数据计算。
    private void calculateColWith(JSONObject data) {
        int w = 0;
        boolean hasRowDimension = !mRowDimensionList.isEmpty();
        boolean hasColDimension = !mColDimensionList.isEmpty();

        // Content width is the table width less 4dp on each side.
        int contentWidth = getTableWidth() - IFHelper.dip2px(IFContextHelper.getDeviceContext(), 4.0f) * 2;
        int colSize = 0;
        // With column dimensions the count comes from the column tree's leaves; otherwise each
        // target is one column.
        if (hasColDimension) {
            JSONObject t = data.optJSONObject("t");
            colSize = calculateColSize(t != null ? t : data);
        } else {
            colSize = mTargetDimensionList.size();
        }

        // With neither rows nor columns the left column width is forced to 0 so targets span the
        // content.
        if (!hasRowDimension && !hasColDimension) {
            colSize = mTargetDimensionList.size();
            setLeftColWidth(0);
        }

        // No columns: the left column and every corner cell take the whole content width;
        // mCellWidth and mTotalContentWidth keep their old values.
        if (colSize == 0) {
            setLeftColWidth(contentWidth);
            List<IFBITableCell> leftCorner = getLeftCorner();
            for (IFBITableCell cell : leftCorner) {
                cell.setWidth(contentWidth);
            }
            return;
        }

        // Each column gets an equal share of what the left column leaves, clamped to between a
        // quarter and a half of the content width.
        w = (contentWidth - getLeftColWidth()) / colSize;
        int minWidth = contentWidth / 4;
        int maxWidth = contentWidth / 2;
        if (w < minWidth) {
            w = minWidth;
        } else if (w > maxWidth) {
            w = maxWidth;
        }
        // If the columns plus the left column fall short, only the column width is scaled up,
        // rounded. With content 1000, left 0, one column: 1000 clamps to 500, sw is 500, ratio 2,
        // width 1000. With five columns: 200 rises to 250, sw 1250, no scaling, and the table is
        // wider than the content.
        int sw = w * colSize + getLeftColWidth();
        if (sw < contentWidth) {
            float ratio = ((float) contentWidth / sw);
            w = (int) (w * ratio + 0.5f);
        }

        setCellWidth(w);
        mTotalContentWidth = w * colSize;
    }

    // 计算列数
    private int calculateColSize(JSONObject tTree) {
        // Counts leaf columns recursively; a null tree or a node without "c" counts 0.
        int colSize = 0;
        if (tTree == null) {
            return colSize;
        }

        if (tTree.has("c")) {
            JSONArray cs = tTree.optJSONArray("c");
            int length = cs.length();
            boolean hasSubGroup = false;
            for (int i = 0; i < length; i++) {
                JSONObject sub = cs.optJSONObject(i);
                if (sub.has("c")) {
                    colSize += calculateColSize(sub);
                    hasSubGroup = true;
                } else {
                    // With row dimensions each leaf adds one; without them the running count is
                    // set to 1 rather than incremented.
                    if (!mRowDimensionList.isEmpty()) {
                        colSize++;
                    } else {
                        colSize = 1;
                    }
                }
            }
            // A level that had subgroups gets a total block when column totals are shown: one
            // column per target with rows, one without. Rows present, 2 targets, tree
            // [{c:[a,b]},{c:[x]}]: 2 + 1, plus 2 = 5.
            if (isShowColTotal() && hasSubGroup) {
                if (!mRowDimensionList.isEmpty()) {
                    colSize += mTargetDimensionList.size();
                } else {
                    colSize += 1;
                }
            }

        }
        return colSize;
    }

    @Override
    protected void parseTableContent(JSONObject data) {
        // Two layouts: when "l" holds entries, rows come from l.c and totals from the l.s object;
        // otherwise from data.c and the data.s array through the other overload.
        JSONObject l = data.optJSONObject("l");
        List<IFBITableCell> left = new ArrayList<IFBITableCell>();
        if (l != null && l.length() > 0) {
            JSONObject lcs = l.optJSONObject("s");
            if (!mRowDimensionList.isEmpty()) {
                left = putLeftCol(l.optJSONArray("c"), 0);
                IFBITableCell opt = parseSummaryIfHasRowTableHead(lcs);
                if (opt != null) {
                    left.add(opt);
                }
            } else {
                // Without row dimensions each target becomes one summary row instead of a row
                // tree.
                List<IFBITableCell> result = parseSummaryIfNoRowTableHead(lcs);
                left.addAll(result);
            }

        } else if (!mRowDimensionList.isEmpty() || !mTargetDimensionList.isEmpty()) {
            left = putLeftCol(data.optJSONArray("c"), data.optJSONArray("s"), 0);
        }

        // getRightWidth sizes the data area from the first of these cells' data cells.
        setLeftCol(left);
    }

    // 设置左侧的表头列。有 行表头的时候设置。
    private List<IFBITableCell> putLeftCol(JSONArray cs, int level) {
        List<IFBITableCell> mToRst = new ArrayList<IFBITableCell>();
        if (cs == null || cs.length() == 0) {
            return mToRst;
        }
        int rowSize = mRowDimensionList.size();
        // Row dimension for this depth, or null when the tree is deeper than the row list.
        JSONObject dim = rowSize > level ? mRowDimensionList.get(level) : null;
        int length = cs.length();
        for (int i = 0; i < length; i++) {
            JSONObject cR = cs.optJSONObject(i);
            String name = cR.optString("n");
            IFBITableCell cell = IFBITableCell.create(name, dim);
            List<IFBITableCell> tableCellChildList = new ArrayList<IFBITableCell>();
            cell.setWidth(getLeftColWidth());
            cell.setLevel(level);
            JSONObject s = cR.optJSONObject("s");

            if (cR.has("c")) {
                tableCellChildList = putLeftCol(cR.optJSONArray("c"), level + 1);
            }
            // A row is collapsed only when row totals are hidden and it has no child rows.
            cell.setCollapse(!isShowRowTotal() && tableCellChildList.isEmpty());

            // A row's "s" here is an object, possibly nested, flattened by parseDataCells.
            if (s != null && s.length() > 0) {
                List<IFBITableCell> subCells = parseDataCells(s, level);
                cell.setDataCells(subCells);
            }
            cell.setChildren(tableCellChildList);
            cell.setHasDrill(isHasDrill());
            mToRst.add(cell);
        }

        return mToRst;
    }

    /**
     * Flattens nested groups depth-first, then appends this node's own values.
     * {c:[{s:[1,2]},{s:[3,4]}], s:[4,6]} gives 1,2,3,4,4,6 with column totals shown and 1,2,3,4
     * without.
     */
    private List<IFBITableCell> parseDataCells(JSONObject s, int level) {
        List<IFBITableCell> dataCells = new ArrayList<IFBITableCell>();
        Map<String, List<String>> linkageMap = getLinkageMap();
        JSONArray sub = s.optJSONArray("c");
        int i = 0;
        if (sub != null && sub.length() > 0) {
            for (i = 0; i < sub.length(); i++) {
                JSONObject obj = sub.optJSONObject(i);
                List<IFBITableCell> mm = parseDataCells(obj, level);
                dataCells.addAll(mm);
            }
        }
        // A node with subgroups drops its own totals when column totals are hidden; a node without
        // "c" always keeps its values.
        if (!isShowColTotal() && sub != null) {
            return dataCells;
        }

        JSONArray sv = s.optJSONArray("s");
        if (sv == null || sv.length() <= 0) {
            return dataCells;
        }
        for (i = 0; i < sv.length(); i++) {
            String val = sv.optString(i);
            JSONObject obj = null;
            // Value i pairs with target i; surplus values get a null dimension and no linkage
            // flag.
            if (i < mTargetDimensionList.size()) {
                obj = mTargetDimensionList.get(i);
            }
            IFBITableCell dataCell = IFBITableCell.create(val, obj);
            dataCell.setLevel(level);
            dataCell.setWidth(mCellWidth);

            if (i < mTargetDimensionList.size()) {
                String id = mTargetDimensionNameList.get(i);
                boolean hasLinkage = linkageMap.containsKey(id);
                dataCell.setHasLinkage(hasLinkage);
            }
            dataCells.add(dataCell);
        }
        return dataCells;
    }

    /**
     * In this layout each node's "s" is a flat value array, and the array passed in is used only
     * for the level-0 total row.
     */
    private List<IFBITableCell> putLeftCol(JSONArray cs, JSONArray s, int level) {
        List<IFBITableCell> mToRst = new ArrayList<IFBITableCell>();
        JSONObject dim = level < mRowDimensionList.size() ? mRowDimensionList.get(level) : null;
        if (cs != null) {
            int length = cs.length();
            for (int i = 0; i < length; i++) {
                JSONObject cR = cs.optJSONObject(i);
                // Null or empty nodes are skipped instead of producing blank rows.
                if (cR == null || cR.length() == 0) {
                    continue;
                }
                String name = cR.optString("n");
                IFBITableCell cell = IFBITableCell.create(name, dim);
                List<IFBITableCell> tableCellChildList = new ArrayList<IFBITableCell>();
                JSONArray childS = cR.optJSONArray("s");

                if (cR.has("c")) {
                    tableCellChildList = putLeftCol(cR.optJSONArray("c"), childS, level + 1);
                }
                cell.setWidth(getLeftColWidth());
                cell.setLevel(level);
                // Collapse here depends on isOpenRowNode, not on row totals.
                cell.setCollapse(!isOpenRowNode() && tableCellChildList.isEmpty());

                // Stays null when the node has no values, and that null is what setDataCells
                // receives.
                List<IFBITableCell> dataCells = null;
                if (childS != null && childS.length() > 0) {
                    dataCells = new ArrayList<IFBITableCell>();
                    for (int indx = 0; indx < childS.length(); indx++) {
                        JSONObject obj = null;
                        if (indx < mTargetDimensionList.size()) {
                            obj = mTargetDimensionList.get(indx);
                        }
                        IFBITableCell dataCell = IFBITableCell.create(childS.optString(indx), obj);
                        dataCell.setLevel(level);
                        dataCell.setWidth(mCellWidth);
                        dataCell.setCollapse(true);
                        if (indx < mTargetDimensionList.size()) {
                            String id = mTargetDimensionNameList.get(indx);
                            boolean hasLinkage = getLinkageMap().containsKey(id);
                            dataCell.setHasLinkage(hasLinkage);
                        }
                        dataCells.add(dataCell);
                    }
                }
                cell.setChildren(tableCellChildList);
                cell.setDataCells(dataCells);
                mToRst.add(cell);
            }
        }
        // Only at the top level, when a total array exists, one summary row is appended holding
        // one cell per value, without linkage flags.
        if (s != null && level == 0) { // 加一个列统计
            IFBITableCell lCell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_table_summary"));
            lCell.setSummary(true);
            lCell.setWidth(getLeftColWidth());
            lCell.setLevel(level);
            List<IFBITableCell> lIstIFBI = new ArrayList<IFBITableCell>();
            if (s.length() > 0) {
                for (int indx = 0; indx < s.length(); indx++) {
                    JSONObject obj = indx < mTargetDimensionList.size() ? mTargetDimensionList.get(indx) : null;
                    IFBITableCell dataCell = IFBITableCell.create(s.optString(indx), obj);
                    dataCell.setLevel(level);
                    dataCell.setWidth(mCellWidth);
                    lIstIFBI.add(dataCell);
                }
            }
            lCell.setDataCells(lIstIFBI);
            mToRst.add(lCell);
        }
        return mToRst;
    }

    /**
     * Returns null unless row totals are shown and a total object exists; its cells are flattened
     * like any row's.
     */
    private IFBITableCell parseSummaryIfHasRowTableHead(JSONObject s) {
        if (isShowRowTotal() && s != null) {
            IFBITableCell cell = new IFBITableCell(IFInternationalUtil.getString("fr_bi_table_summary"));
            cell.setSummary(true);
            cell.setWidth(getLeftColWidth());
            cell.setLevel(0);

            List<IFBITableCell> dataCells = parseDataCells(s, 0);

            cell.setDataCells(dataCells);
            return cell;
        }
        return null;
    }

    /**
     * Transposes column groups into rows: row i takes value i from each group's "s" array, then
     * total i when column totals are shown. With 2 targets, groups [{s:[1,2]},{s:[3,4]}] and
     * totals [4,6], rows are 1,3,4 and 2,4,6.
     */
    private List<IFBITableCell> parseSummaryIfNoRowTableHead(JSONObject s) {
        List<IFBITableCell> rst = new ArrayList<IFBITableCell>();
        if (s == null) {
            return rst;
        }
        Map<String, List<String>> linkageMap = getLinkageMap();
        JSONArray sv = s.optJSONArray("s");
        JSONArray childs = s.optJSONArray("c");
        JSONObject obj = null;

        for (int i = 0; i < mTargetDimensionList.size(); i++) {
            obj = mTargetDimensionList.get(i);
            String id = mTargetDimensionNameList.get(i);
            IFBITableCell cell = new IFBITableCell(obj.optString("name", ""));
            cell.setSummary(true);
            cell.setWidth(getLeftColWidth());
            cell.setLevel(0);
            List<IFBITableCell> dataCells = new ArrayList<IFBITableCell>();
            IFBITableCell dataCell = null;
            JSONArray targetS = null;
            for (int indx = 0; childs != null && indx < childs.length(); indx++) {
                targetS = childs.optJSONObject(indx).optJSONArray("s");
                dataCell = IFBITableCell.create(targetS.optString(i), obj);
                dataCell.setLevel(0);
                dataCell.setWidth(mCellWidth);
                dataCell.setHasLinkage(linkageMap.containsKey(id));
                dataCells.add(dataCell);
            }
            if (isShowColTotal() && sv != null) {
                dataCell = IFBITableCell.create(sv.optString(i), obj);
                dataCell.setLevel(0);
                dataCell.setWidth(mCellWidth);
                dataCell.setHasLinkage(linkageMap.containsKey(id));
                dataCells.add(dataCell);
            }

            cell.setDataCells(dataCells);
            rst.add(cell);
        }
        return rst;
    }

    // 解析顶部表头单元格。
    private IFBITableCell parseTopRowCell(JSONObject rRow, int level) {
        boolean hasRowDimension = !mRowDimensionList.isEmpty();
        // Column dimension for this depth, or null beyond the column list.
        JSONObject dim = level < mColDimensionList.size() ? mColDimensionList.get(level) : null;
        String description = rRow.optString("n");
        IFBITableCell cell = IFBITableCell.create(description, dim);
        cell.setCollapse(false);
        cell.setLevel(level);

        List<IFBITableCell> tableCellChildList = new ArrayList<IFBITableCell>();
        boolean hasLev = false;

        // Children with their own non-empty "c" recurse one level down; the first child without
        // stops the loop.
        JSONArray cs = rRow.optJSONArray("c");
        if (cs != null) {
            for (int i = 0; i < cs.length(); i++) {
                JSONObject node = cs.optJSONObject(i);
                JSONArray sub = node.optJSONArray("c");
                if (sub != null && sub.length() > 0) {
                    hasLev = true;
                    IFBITableCell sc = parseTopRowCell(node, level + 1);
                    tableCellChildList.add(sc);
                } else {
                    if (hasRowDimension) {
                        // With row dimensions this replaces any children built so far with one
                        // cell per target.
                        tableCellChildList = createTargetCellList();
                    }
                    // A cell whose children are leaves, above the deepest column level, is marked
                    // collapsed.
                    if (level < mColDimensionList.size() - 1) {
                        cell.setCollapse(true);
                    }
                    break;
                }

            }

            // A level with subgroups gets a total cell when column totals are shown; with rows it
            // holds one summary cell per target. Widths come later from adjustTopRowWidth.
            if (hasLev && isShowColTotal()) {
                IFBITableCell top = new IFBITableCell(IFInternationalUtil.getString("fr_bi_table_summary"));
                top.setSummary(true);
                if (hasRowDimension) {
                    top.setChildren(createColSummaryList());
                }
                tableCellChildList.add(top);
            }
        } else {
            // A node with no "c" at all is collapsed unless it sits at the deepest column level.
            if (level < mColDimensionList.size() - 1) {
                cell.setCollapse(true);
            }
        }

        cell.setChildren(tableCellChildList);
        return cell;
    }

    private List<IFBITableCell> createColSummaryList() {
        List<IFBITableCell> summary = new ArrayList<IFBITableCell>();
        for (JSONObject dim : mTargetDimensionList) {
            // Label is the localized summary text, a colon and the target's name.
            String des = IFInternationalUtil.getString("fr_bi_table_summary") + ":" + dim.optString("name");
            IFBITableCell cell = new IFBITableCell(des);
            cell.setSummary(true);
            cell.setWidth(mCellWidth);
            summary.add(cell);
        }
        return summary;
    }

    /**
     * One header cell per target, labelled by its "name" and flagged as summary, at the current
     * cell width.
     */
    private List<IFBITableCell> createTargetCellList() {
        List<IFBITableCell> tableCellList = new ArrayList<IFBITableCell>();
        for (JSONObject dim : mTargetDimensionList) {
            String name = dim.optString("name", "");
            IFBITableCell tableCell = new IFBITableCell(name);
            tableCell.setWidth(mCellWidth);
            tableCell.setSummary(true);

            tableCellList.add(tableCell);
        }
        return tableCellList;
    }

    public int getCellWidth() {
        return mCellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.mCellWidth = cellWidth;
    }

    public List<JSONObject> getTargetDimensionList() {
        return mTargetDimensionList;
    }

    /**
     * The list is kept by reference and its name list is not rebuilt; the next refreshOptions
     * clears and refills it in place.
     */
    public void setTargetDimensionList(List<JSONObject> targetDimensionList) {
        this.mTargetDimensionList = targetDimensionList;
    }

    public List<JSONObject> getColDimensionList() {
        return mColDimensionList;
    }

    /**
     * Kept by reference; the next refreshOptions clears and refills it in place.
     */
    public void setColDimensionList(List<JSONObject> colDimensionList) {
        this.mColDimensionList = colDimensionList;
    }

    public List<JSONObject> getRowDimensionList() {
        return mRowDimensionList;
    }

    /**
     * Kept by reference; the next refreshOptions clears and refills it in place.
     */
    public void setRowDimensionList(List<JSONObject> rowDimensionList) {
        this.mRowDimensionList = rowDimensionList;
    }

    @Override
    public int getRightWidth() {
        // Data width is the first left row's data cell count times the cell width; with no left
        // rows it falls back to mTotalContentWidth.
        List<IFBITableCell> left = getLeftCol();
        if (!left.isEmpty()) {
            return left.get(0).getDataCells().size() * mCellWidth;
        }
        return mTotalContentWidth;
    }

    @Override
    public int getContentWidth(int colIndex) {
        // Every column has the same width, so the index is not used.
        return mCellWidth;
    }

    public int getColLevel() {
        // Header depth equals the number of column dimensions.
        return mColDimensionList.size();
    }
}
