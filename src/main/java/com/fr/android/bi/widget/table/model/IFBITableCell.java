/*
 * Models one table cell, which may be a header or a data cell, as a node in a tree: each node
 * keeps its parent, its child header cells and a list of data cells. create() turns a raw backend
 * value plus its dimension JSON into a cell, choosing date or number formatting for the display
 * text while value keeps the cleaned raw string. Header widths roll up from the children through
 * getAllChildWidth, and equality follows the chain of parents.
 */
package com.fr.android.bi.widget.table.model;

import com.fr.android.bi.widget.table.utils.IFBITableCellUtils;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFUIConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 表格数据 可能是表头/可能是格子
 *
 * 分解表头信息数据
 */
public class IFBITableCell{
    private boolean isSummary;
    private String value;
    private String text;
    //行数 表头最底层的
    private int level;
    //宽度
    private int width;
    //是否有联动/钻取
    private boolean hasLinkage, hasDrill;
    //维度名
    private String dimensionName;
    //color
    private int color;
    //icon
    private int icon;

    /**
     * Raw value used for a numeric dimension's division by zero; create() shows it as InfinityMark
     * instead of formatting it.
     */
    private final static String Infinity = "Infinity";
    private final static String InfinityMark = "N/0";

    //parent
    private IFBITableCell mParent;
    //children
    private List<IFBITableCell> mChildren;
    //展开状态 是否折叠
    private boolean isCollapse;
    //单元格的数据
    private List<IFBITableCell> mDataCells;
    //从后台传回的维度等配置
    private JSONObject mDimension;

    /**
     * Builds a cell whose value is the null-cleaned raw string and whose text depends on the
     * dimension type. With a null dimension, or a type other than 2, 3 or 5, text stays equal to
     * value. Type 2 always formats, even with null settings, while type 5 keeps the raw text and
     * default style unless settings exist. For example, a type 2 value of "Infinity" gets the text
     * "N/0" and no style from settings.
     */
    public static IFBITableCell create(String rawValue, JSONObject dimension) {
        String value = IFStringUtils.removeNullStr(rawValue);
        IFBITableCell cell = new IFBITableCell(value);
        cell.setDimension(dimension);
        if (dimension != null) {
            cell.setDimensionName(dimension.optString("dimensionName"));
            int type = dimension.optInt("type", -1);
            // 3: 时间维度, 2: 数值, 5: 带设置的数值
            if (type == 3) {
                // -1 is passed to formatDate when the dimension has no group entry or the group
                // has no type.
                int dateGroupType = -1;
                if (dimension.has("group")) {
                  dateGroupType = dimension.optJSONObject("group").optInt("type", -1);
                }
                cell.setText(IFBITableCellUtils.formatDate(value, dateGroupType));
            } else if (type == 2) {
                if (IFStringUtils.equals(value, Infinity)) {
                    cell.setText(InfinityMark);
                } else {
                    JSONObject settings = dimension.optJSONObject("settings");
                    cell.setText(IFBITableCellUtils.formatNumber(value, settings));
                    IFBITableCellUtils.applyCellStyle(cell, settings);
                }
            } else if (type == 5) {
                JSONObject settings = dimension.optJSONObject("settings");
                if (settings != null) {
                    cell.setText(IFBITableCellUtils.formatNumber(value, settings));
                    IFBITableCellUtils.applyCellStyle(cell, settings);
                }
            }
        }
        return cell;
    }

    /**
     * Text and value start as the same cleaned string, and init() then resets every other field,
     * so a dimension or name must be set after construction, as create() does.
     */
    public IFBITableCell(String pValue){
        setText(pValue);
        setValue(pValue);
        init();
    }

    private void init(){
        isSummary = false;
        hasDrill = false;
        hasLinkage = false;
        dimensionName = "";
        color = IFUIConstants.BI_TABLE_TEXT_COLOR;
        icon = 0;
        level = 0;
        isCollapse = false;
        mChildren = new ArrayList<>();
        mDataCells = new ArrayList<>();
    }

    public void setWidth(int width){
        this.width = width;
    }

    public int getWidth(){
        return this.width;
    }

    /**
     * Returns the explicit width when it is positive; otherwise it sums the children's widths
     * recursively and stores the sum in width, so later calls return the cached total. For a
     * header whose leaf children have widths 40 and 60, the first call sets width to 100. A leaf
     * without a width, or children summing to 0, keeps returning 0 and is recomputed on each call.
     * A child width changed after a parent has cached its total does not update that parent.
     */
    public int getAllChildWidth(){
        if(this.width > 0){
            return this.width;
        }
        if(mChildren.size() > 0){
            for(IFBITableCell cell : mChildren){
                this.width += cell.getAllChildWidth();
            }
        }
        return this.width;
    }

    public int getIcon(){
        return this.icon;
    }

    public JSONObject getDimension() {
        return mDimension;
    }

    public void setDimension(JSONObject dimension) {
        this.mDimension = dimension;
    }

    public String getValue() {
        return value;
    }

    /**
     * The cleaned string is assigned inside the condition, and a result that isBlank reports as
     * blank is replaced by the empty string; setText follows the same rule.
     */
    public void setValue(String pValue) {
        if (IFStringUtils.isBlank(value = IFStringUtils.removeNullStr(pValue)))
            this.value = "";
    }

    public String getText() {
        return text;
    }

    public void setText(String pText) {
        if (IFStringUtils.isBlank(text = IFStringUtils.removeNullStr(pText)))
            this.text = "";
    }

    public void setSummary(boolean isSummary) {
        this.isSummary = isSummary;
    }

    public boolean isSummary() {
        return isSummary;
    }

    public void setColor(int color){
        this.color = color;
    }

    public void setIcon(int icon){
        this.icon = icon;
    }

    public int getColor(){
        return this.color;
    }


    /**
     * Keeps the given list itself and points each child's parent at this cell, which also changes
     * how those children compare in equals. Null becomes a new empty list, so getAllChildWidth can
     * call size() without a null check.
     */
    public void setChildren(List<IFBITableCell> children) {
        this.mChildren = children;
        if(children == null){
            mChildren = new ArrayList<IFBITableCell>();
        } else {
            for(IFBITableCell cell : children){
                cell.setParent(this);
            }
        }
    }

    public List<IFBITableCell> getChildren(){
        return this.mChildren;
    }

    public void setCollapse(boolean collapse){
        this.isCollapse = collapse;
    }

    public boolean isCollapse(){
        return this.isCollapse;
    }

    /**
     * Null is replaced by an empty list; unlike setChildren, the data cells do not get this cell
     * as their parent.
     */
    public void setDataCells(List<IFBITableCell> dataCells){
        this.mDataCells = dataCells;
        if(dataCells == null){
            this.mDataCells = new ArrayList<IFBITableCell>();
        }
    }

    public List<IFBITableCell> getDataCells(){
        return this.mDataCells;
    }

    public void setLevel(int level){
        this.level = level;
    }

    public int getLevel(){
        return this.level;
    }

    public boolean hasLinkage(){
        return this.hasLinkage;
    }

    public void setHasLinkage(boolean flag){
        this.hasLinkage = flag;
    }

    public boolean hasDrill(){
        return this.hasDrill;
    }

    public void setHasDrill(boolean flag){
        this.hasDrill = flag;
    }

    public String getDimensionName() {
        // Falls back to the dimension JSON's dimensionName when the field is empty, for example
        // for a cell built with the constructor that only had setDimension called.
        if (IFStringUtils.isEmpty(dimensionName)) {
            if (mDimension != null) {
                return mDimension.optString("dimensionName");
            }
        }
        return dimensionName;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public IFBITableCell getParent(){
        return this.mParent;
    }

    public void setParent(IFBITableCell parent){
        this.mParent = parent;
    }

    public boolean hasParent(){
        return this.mParent != null;
    }

    public boolean isLeaf(){
        return this.mChildren == null || this.mChildren.isEmpty();
    }

    public boolean isRoot(){
        return this.mParent == null;
    }

    @Override
    public boolean equals(Object obj){
        // Two cells are equal when their level, raw value and parent match, with parents compared
        // through this same method, so the check walks up both ancestor chains to their roots.
        if(obj != null && obj instanceof IFBITableCell){
            IFBITableCell o = (IFBITableCell)obj;
            if(this.level == o.level && IFComparatorUtils.equals(this.value,o.value)
                    && IFComparatorUtils.equals(this.mParent, o.mParent)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode(){
        // Mixes the level, the display text and the parent's hash, which is itself recursive up
        // the tree, using the usual multiplier of 31; a null text or a missing parent just skips
        // that term.
        int hc = 1;
        hc = hc * 31 + this.level;
        if(this.text != null){
            hc = hc * 31 + this.text.hashCode();
        }
        if(this.mParent != null){
            hc = hc * 31 + this.mParent.hashCode();
        }

        return hc;
    }
}
